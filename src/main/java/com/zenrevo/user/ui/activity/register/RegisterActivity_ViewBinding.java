/*
 * Looks up the registration form's fields by id and stores them in RegisterActivity. Clicks on the
 * next button and on the terms label are sent to the activity's onViewClicked. Both click
 * listeners are debounced. The two clickable views are kept so that unbind can detach their
 * listeners after it has nulled every field, leaving no view references in the activity.
 */
package com.zenrevo.user.ui.activity.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevo.user.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Held only so that unbind can remove the click listeners.
     */
    private View nextView;
    private View lblTermsView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final so that the anonymous listeners below can call it.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.passwordConfirmation = Utils.findRequiredViewAsType(source, R.id.password_confirmation, "field 'passwordConfirmation'", EditText.class);
        target.chkTerms = Utils.findRequiredViewAsType(source, R.id.chkTerms, "field 'chkTerms'", CheckBox.class);
        target.countryImage = Utils.findRequiredViewAsType(source, R.id.countryImage, "field 'countryImage'", ImageView.class);
        target.countryNumber = Utils.findRequiredViewAsType(source, R.id.countryNumber, "field 'countryNumber'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
        target.lnrReferralCode = Utils.findRequiredViewAsType(source, R.id.lnrReferralCode, "field 'lnrReferralCode'", LinearLayout.class);
        // The field keeps its own spelling, txtReferalCode, while the view id is txtReferralCode.
        target.txtReferalCode = Utils.findRequiredViewAsType(source, R.id.txtReferralCode, "field 'txtReferalCode'", EditText.class);
        target.sexy_Spinner = Utils.findRequiredViewAsType(source, R.id.sexy_spinner, "field 'sexy_Spinner'", AppCompatSpinner.class);

        view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        nextView = view;
        // A debouncing listener drops repeat clicks fired in quick succession, so a double tap on
        // next leads to one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on, so that onViewClicked can tell the next button
                // from the terms label.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lblTerms, "method 'onViewClicked'");
        lblTermsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Unbinding twice throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email = null;
        target.firstName = null;
        target.lastName = null;
        target.password = null;
        target.passwordConfirmation = null;
        target.chkTerms = null;
        target.countryImage = null;
        target.countryNumber = null;
        target.phoneNumber = null;
        target.lnrReferralCode = null;
        target.txtReferalCode = null;
        target.sexy_Spinner = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the activity.
        nextView.setOnClickListener(null);
        nextView = null;
        lblTermsView.setOnClickListener(null);
        lblTermsView = null;
    }
}
