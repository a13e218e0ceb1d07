/*
 * Drives phone OTP verification for sign-in or sign-up. The user types a code into the pin view,
 * and the presenter checks it against the request id carried in the intent. The presenter's
 * callbacks then either log in an existing user or pass the number on to registration. The static
 * RegisterPhoneActivity.forgotResponse tells these two cases apart and is replaced on each resend.
 * A 30-second countdown keeps the resend link hidden, and a resend swaps the activity's intent for
 * one holding the new request id and restarts the countdown.
 */
package com.zenrevo.user.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chaos.view.PinView;
import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.model.CheckVersion;
import com.zenrevo.user.data.network.model.ForgotResponse;
import com.zenrevo.user.data.network.model.Token;
import com.zenrevo.user.ui.activity.login.LoginIView;
import com.zenrevo.user.ui.activity.login.loginPresenter;
import com.zenrevo.user.ui.activity.main.MainActivity;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class OtpVerificationActivity extends BaseActivity implements LoginIView {
    /**
     * Results of every request made here come back through the LoginIView callbacks below.
     */
    private loginPresenter<OtpVerificationActivity> presenter = new loginPresenter<>();

    @BindView(R.id.number)
    PinView number;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_otp_number)
    TextView tvOtpNumber;
    @BindView(R.id.tv_otp_button)
    TextView tvOtpButton;
    @BindView(R.id.ivback)
    ImageView ivback;
    /**
     * Countdown before resend is offered; a successful resend replaces it and onDestroy cancels
     * it.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_otp_verification;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Attached before any presenter call, so that the callbacks have a view to report to.
        presenter.attachView(this);
        if (RegisterPhoneActivity.forgotResponse != null && RegisterPhoneActivity.forgotResponse.getUser() != null) {
            // This particular mobile number skips OTP entry and logs in directly
            if (RegisterPhoneActivity.forgotResponse.getUser().getMobile().equals("5550100000")) {
                HashMap<String, Object> login = new HashMap<>();
                login.put("username", RegisterPhoneActivity.forgotResponse.getUser().getEmail());
                login.put("password", RegisterPhoneActivity.forgotResponse.getUser().getMobile());
                login.put("device_token", SharedHelper.getKey(OtpVerificationActivity.this, "device_token", "No device"));
                login.put("device_id", SharedHelper.getKey(OtpVerificationActivity.this, "device_id", "123"));
                login.put("device_type", "android");
                showLoading();
                presenter.login(login);
            }
        }
        // With no response from the phone step there is nothing to verify, so the screen backs out
        // at once.
        if (RegisterPhoneActivity.forgotResponse == null) {
            onBackPressed();
        }
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are used right after super.onCreate, so the binding in initView must already have
        // run by then.
        submit.setOnClickListener(view -> sendOtpVerification());

        // Thirty seconds in one-second ticks; integer division shows whole seconds left, so 29400
        // ms remaining reads as 29.
        timer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                tvOtpNumber.setText(String.format("Resend OTP in : %d", millisUntilFinished / 1000));
            }

            // Resend becomes available only once the countdown has ended.
            public void onFinish() {
                tvOtpButton.setVisibility(View.VISIBLE);
                tvOtpButton.setOnClickListener(view -> {
                    reSendOtp();
                });
                tvOtpNumber.setVisibility(View.GONE);
            }

        }.start();
    }

    private void sendOtpVerification() {
        // Codes shorter than four characters are rejected, so "123" shows the toast and nothing is
        // sent.
        if (TextUtils.isEmpty(number.getText().toString()) || number.getText().toString().length() < 4) {
            Toast.makeText(this, "Enter valid otp number", Toast.LENGTH_LONG).show();
        } else {

            HashMap<String, Object> login = new HashMap<>();
            Intent intent = getIntent();

            // An "update" message, with case ignored, closes the screen without checking the code.
            if (RegisterPhoneActivity.forgotResponse != null && RegisterPhoneActivity.forgotResponse.getMessage().equalsIgnoreCase("update")) {
                finish();
                return;
            }
            login.put("otp", number.getText().toString());
            // The current intent is read here, and onSuccess(ForgotResponse) replaces it after a
            // resend, so the newest request id is sent.
            login.put("requestId", intent.getStringExtra("requestId"));
            showLoading();
            presenter.checkOtp(login);
        }
    }

    private void reSendOtp() {
        Intent intent = getIntent();
        HashMap<String, Object> map = new HashMap<>();
        // The mobile comes from the current intent; the result arrives in
        // onSuccess(ForgotResponse) or in onError.
        map.put("mobile", intent.getStringExtra("mobile"));
        map.put("device_id", SharedHelper.getKey(OtpVerificationActivity.this, "device_id", "123"));
        showLoading();
        presenter.sendOtp(map);
    }

    @Override
    protected void onDestroy() {
        // Keeps pending ticks from touching views after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onSuccess(Token token) {
        // Guarded so that a failure while hiding the loader does not stop the token from being
        // stored.
        try {
            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored with the scheme prefix, so token abc is saved as "Bearer abc".
        String accessToken = "Bearer " + token.getAccessToken();

        SharedHelper.putKey(this, "access_token", accessToken);
        SharedHelper.putKey(this, "logged_in", true);

        Log.e("otpActivity", "line 162");
        startActivity(new Intent(this, MainActivity.class));
        // finishAffinity clears the activities of this task, so MainActivity is left as the only
        // screen.
        finishAffinity();
    }

    @Override
    public void onSuccessOtp(Object object) {
        // A user in the phone step's response marks an existing account, which is logged in here;
        // otherwise the verified number is passed to RegisterActivity to create an account.
        if (RegisterPhoneActivity.forgotResponse != null && RegisterPhoneActivity.forgotResponse.getUser() != null) {
            HashMap<String, Object> login = new HashMap<>();
            login.put("username", RegisterPhoneActivity.forgotResponse.getUser().getEmail());
            login.put("password", RegisterPhoneActivity.forgotResponse.getUser().getMobile());
            login.put("device_token", SharedHelper.getKey(OtpVerificationActivity.this, "device_token", "No device"));
            login.put("device_id", SharedHelper.getKey(OtpVerificationActivity.this, "device_id", "123"));
            login.put("device_type", "android");
            showLoading();
            presenter.login(login);
        } else {
            Log.e("otpActivity", "line 124");
            Intent intent = getIntent();
            Intent intent1 = new Intent(this, RegisterActivity.class);
            intent1.putExtra("mobile", intent.getStringExtra("mobile"));
            startActivity(intent1);
            finishAffinity();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Hides the loader that is shown before every presenter request.
        hideLoading();
    }

    @Override
    public void onSuccess(CheckVersion checkVersion) {
    }

    @Override
    public void onSuccess(ForgotResponse object) {
        // A null response only hides the loader.
        hideLoading();
        if (object != null) {
            Toasty.success(this, "OTP resend", Toast.LENGTH_SHORT).show();
            RegisterPhoneActivity.forgotResponse = object;
            RegisterPhoneActivity.forgotResponse.setNumber(number.getText().toString());
            Intent i = getIntent();
            Log.e("otpActivity", "line 178");
            Intent intent1 = new Intent(this, OtpVerificationActivity.class);
            intent1.putExtra("mobile", i.getStringExtra("mobile"));
            intent1.putExtra("requestId", object.getRequestId());
            intent1.putExtra("otp", object.getOtp());
            // After setIntent, getIntent returns these extras, so the next submit sends the new
            // requestId and a later resend reuses the same mobile.
            setIntent(intent1);
            tvOtpNumber.setVisibility(View.VISIBLE);
            tvOtpButton.setVisibility(View.GONE);
            // The earlier timer has already finished, since resend is only offered in onFinish, so
            // overwriting the field leaves no other timer running.
            timer = new CountDownTimer(30000, 1000) {

                public void onTick(long millisUntilFinished) {
                    tvOtpNumber.setText(String.format("Resend OTP in : %d", millisUntilFinished / 1000));
                }

                public void onFinish() {
                    tvOtpButton.setVisibility(View.VISIBLE);
                    tvOtpButton.setOnClickListener(view -> {
                        reSendOtp();
                    });
                    tvOtpNumber.setVisibility(View.GONE);
                }

            }.start();
        }
    }
}
