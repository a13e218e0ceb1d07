/*
 * Collects sign-up details, checks them on the device, and then runs a chain of server calls in
 * which each reply starts the next. The chain is verifyEmail, then onSuccessEmail builds the form
 * and calls register, then onSuccess(User) logs in with the same credentials, and finally
 * onSuccess(Token) signs the user in. The settings reply decides whether the referral field is
 * shown, and that visibility later decides whether a referral code is sent. The loading indicator
 * goes up on Next and comes down only on an email error or on the final token.
 */
package com.zenrevo.user.ui.activity.register;

import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.model.SettingsResponse;
import com.zenrevo.user.data.network.model.Token;
import com.zenrevo.user.data.network.model.User;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity implements RegisterIView {
    /**
     * Attached in initView before any request, because its callbacks are bound to this view when
     * each call starts.
     */
    private RegisterPresenter<RegisterActivity> presenter = new RegisterPresenter<>();

    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_confirmation)
    EditText passwordConfirmation;
    @BindView(R.id.chkTerms)
    CheckBox chkTerms;
    @BindView(R.id.countryImage)
    ImageView countryImage;
    @BindView(R.id.countryNumber)
    TextView countryNumber;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.lnrReferralCode)
    LinearLayout lnrReferralCode;
    @BindView(R.id.txtReferralCode)
    EditText txtReferalCode;
    @BindView(R.id.sexy_spinner)
    AppCompatSpinner sexy_Spinner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Binding must come first so the @BindView fields are set before the lines below use them.
        ButterKnife.bind(this);
        presenter.attachView(this);
        phoneNumber.setText(getIntent().getStringExtra("mobile"));
        // The code shown beside the number is the fixed value from RegisterPhoneActivity, and it
        // is sent back as country_code on register.
        countryNumber.setText(RegisterPhoneActivity.COUNTRY_CODE);
        sexy_Spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.gender_list, android.R.layout.simple_spinner_dropdown_item));
        // The reply lands in onSuccess(SettingsResponse), which shows or hides the referral field.
        presenter.getSettings();
    }

    @OnClick({R.id.next, R.id.lblTerms})
    void onViewClicked(View view) {
        // The terms label only shows a dialog and skips all validation.
        if (view.getId() == R.id.lblTerms) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.terms_and_conditions)
                    .setMessage(R.string.by_continuing_you_agree_that_you_have_read_and_accept_our_t_amp_cs_and_privacy_policy)
                    .setPositiveButton(R.string.close, null)
                    .show();
            return;
        }
        String pass = password.getText().toString();
        // Checks run in order and the first failure wins; with an empty first name and a bad
        // email, only invalid_first_name is shown. 0 means every check passed.
        int error = firstName.getText().toString().trim().isEmpty() ? R.string.invalid_first_name
                : lastName.getText().toString().trim().isEmpty() ? R.string.invalid_last_name
                : !Patterns.EMAIL_ADDRESS.matcher(email.getText().toString().trim()).matches() ? R.string.invalid_email
                : pass.length() < 6 ? R.string.invalid_password_length
                : !pass.equals(passwordConfirmation.getText().toString()) ? R.string.password_should_be_same
                : !chkTerms.isChecked() ? R.string.please_accept_terms_condition
                : 0;
        if (error != 0) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays visible across verifyEmail, register and login, and is hidden in
        // onVerifyEmailError or onSuccess(Token).
        showLoading();
        presenter.verifyEmail(email.getText().toString().trim());
    }

    @Override
    public void onSuccess(SettingsResponse settings) {
        // Boolean.TRUE.equals treats a null flag as false, so the field is hidden unless the
        // server sends true.
        lnrReferralCode.setVisibility(Boolean.TRUE.equals(settings.getReferral()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccessEmail(Object object) {
        // Field values are read when the email check succeeds, not when Next was tapped; the
        // password and mobile are sent untrimmed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("first_name", firstName.getText().toString().trim());
        map.put("last_name", lastName.getText().toString().trim());
        map.put("email", email.getText().toString().trim());
        map.put("password", password.getText().toString());
        map.put("mobile", phoneNumber.getText().toString());
        map.put("country_code", countryNumber.getText().toString());
        map.put("gender", sexy_Spinner.getSelectedItem().toString());
        // The referral code is sent only while its field is visible, which the settings reply
        // decides.
        if (lnrReferralCode.getVisibility() == View.VISIBLE) map.put("referral_code", txtReferalCode.getText().toString().trim());
        map.put("device_type", "android");
        // When no device token or id has been stored, the defaults "No device" and "123" are sent
        // instead.
        map.put("device_token", SharedHelper.getKey(this, "device_token", "No device"));
        map.put("device_id", SharedHelper.getKey(this, "device_id", "123"));
        presenter.register(map);
    }

    @Override
    public void onVerifyEmailError(Throwable e) {
        hideLoading();
        // Every failure of the email check is shown as an already-taken email, whatever its cause.
        Toast.makeText(this, R.string.email_already_exist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(User user) {
        // Registration does not return a token, so the new account logs in with the same email and
        // password to get one.
        presenter.verifyCredentials(email.getText().toString().trim(), password.getText().toString());
    }

    @Override
    public void onSuccess(Token token) {
        hideLoading();
        // Loading is hidden before signIn, which finishes this screen.
        RegisterPhoneActivity.signIn(this, token);
    }
}
