/*
 * Looks up the OTP screen's five views by id and stores them in the activity's fields, then clears
 * those fields again on unbind. Because each view is looked up as required, a missing id or a
 * wrong view type makes binding fail at once.
 */
package com.zenrevo.user.ui.activity.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.zenrevo.user.R;

public class OtpVerificationActivity_ViewBinding implements Unbinder {
    private OtpVerificationActivity target;

    public OtpVerificationActivity_ViewBinding(OtpVerificationActivity target) {
        // The window's decor view is the root that the ids are searched under.
        this(target, target.getWindow().getDecorView());
    }

    public OtpVerificationActivity_ViewBinding(OtpVerificationActivity target, View source) {
        this.target = target;
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", PinView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.tvOtpNumber = Utils.findRequiredViewAsType(source, R.id.tv_otp_number, "field 'tvOtpNumber'", TextView.class);
        target.tvOtpButton = Utils.findRequiredViewAsType(source, R.id.tv_otp_button, "field 'tvOtpButton'", TextView.class);
        target.ivback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'ivback'", ImageView.class);
    }

    @Override
    public void unbind() {
        OtpVerificationActivity target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.number = null;
        target.submit = null;
        target.tvOtpNumber = null;
        target.tvOtpButton = null;
        target.ivback = null;
    }
}
