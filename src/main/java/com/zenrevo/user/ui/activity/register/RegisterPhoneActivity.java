/*
 * The first sign-in screen: it takes a mobile number, asks the server for a one-time code through
 * loginPresenter, and on reply opens OtpVerificationActivity with the number, request id and code.
 * Of the LoginIView callbacks, only onSuccess(ForgotResponse) acts. It also holds the country code
 * used by RegisterActivity and the static signIn helper that the register and social screens call
 * once they have a token.
 */
package com.zenrevo.user.ui.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.model.CheckVersion;
import com.zenrevo.user.data.network.model.ForgotResponse;
import com.zenrevo.user.data.network.model.Token;
import com.zenrevo.user.ui.activity.login.LoginIView;
import com.zenrevo.user.ui.activity.login.loginPresenter;
import com.zenrevo.user.ui.activity.main.MainActivity;
import com.zenrevo.user.ui.activity.social.SocialLoginActivity;

import java.util.HashMap;

public class RegisterPhoneActivity extends BaseActivity implements LoginIView {

    /**
     * The country code shown beside the mobile number (one fixed default).
     */
    static final String COUNTRY_CODE = "+1";

    /**
     * Static, so the last OTP reply outlives this screen and can be read elsewhere; each new reply
     * overwrites it.
     */
    public static ForgotResponse forgotResponse;

    private loginPresenter<RegisterPhoneActivity> presenter = new loginPresenter<>();
    private EditText phoneNumber;

    /**
     * Keeps the session of a signed-in user and opens the home screen.
     */
    public static void signIn(Activity activity, Token token) {
        // The token is stored with the "Bearer " prefix already added; a token "abc" is saved as
        // "Bearer abc".
        SharedHelper.putKey(activity, "access_token", "Bearer " + token.getAccessToken());
        // Marks the session for SplashActivity, which reads logged_in on the next launch.
        SharedHelper.putKey(activity, "logged_in", true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishes the calling screen and those below it in the task, so Back from the home screen
        // does not return to sign-in.
        activity.finishAffinity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_phone;
    }

    @Override
    protected void initView() {
        presenter.attachView(this);
        phoneNumber = findViewById(R.id.phoneNumber);
        ((TextView) findViewById(R.id.countryNumber)).setText(COUNTRY_CODE);
        // Wired by hand with findViewById; this screen does not call ButterKnife.
        findViewById(R.id.next).setOnClickListener(v -> sendOtp());
        findViewById(R.id.social_login).setOnClickListener(v -> startActivity(new Intent(this, SocialLoginActivity.class)));
    }

    private void sendOtp() {
        String mobile = phoneNumber.getText().toString().trim();
        // Only the length is checked, after trimming: "12345" is rejected and "123456" is
        // accepted.
        if (mobile.length() < 6) {
            Toast.makeText(this, R.string.invalid_mobile, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("device_id", SharedHelper.getKey(this, "device_id", "123"));
        // Hidden in onSuccess(ForgotResponse).
        showLoading();
        presenter.sendOtp(map);
    }

    @Override
    public void onSuccess(ForgotResponse response) {
        hideLoading();
        forgotResponse = response;
        Intent intent = new Intent(this, OtpVerificationActivity.class);
        // The number is read again from the field when the reply arrives.
        intent.putExtra("mobile", phoneNumber.getText().toString().trim());
        intent.putExtra("requestId", response.getRequestId());
        intent.putExtra("otp", response.getOtp());
        startActivity(intent);
    }

    @Override
    public void onSuccess(Token token) {
    }

    @Override
    public void onSuccess(CheckVersion checkVersion) {
    }

    @Override
    public void onSuccessOtp(Object object) {
    }
}
