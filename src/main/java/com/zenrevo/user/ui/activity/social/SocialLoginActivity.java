/*
 * Starts a Facebook login through LoginManager and sends the token it receives, with this device's
 * details, to the server. The server's Token reply goes to the shared signIn helper, which opens
 * the home screen. A cancelled login only shows a toast.
 */
package com.zenrevo.user.ui.activity.social;

import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.model.Token;
import com.zenrevo.user.ui.activity.register.RegisterPhoneActivity;

import java.util.HashMap;

public class SocialLoginActivity extends BaseActivity implements SocialIView {
    private SocialPresenter<SocialLoginActivity> presenter = new SocialPresenter<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_login;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        presenter.attachView(this);
    }

    @OnClick(R.id.facebook)
    void onViewClicked(View view) {
        // The callback runs later, when the login finishes; it uses SocialLoginActivity.this
        // because plain this would mean the callback object.
        LoginManager.getInstance().logIn(this, new LoginManager.Callback() {
            @Override
            public void onSuccess(String accessToken) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("accessToken", accessToken);
                map.put("device_type", "android");
                // Uses the same stored device values and defaults as the other sign-in screens.
                map.put("device_token", SharedHelper.getKey(SocialLoginActivity.this, "device_token", "No device"));
                map.put("device_id", SharedHelper.getKey(SocialLoginActivity.this, "device_id", "123"));
                map.put("login_by", "facebook");
                // Loading is shown only once a token exists, and it is hidden in onSuccess(Token).
                showLoading();
                presenter.loginFacebook(map);
            }

            @Override
            public void onCancel() {
                Toast.makeText(SocialLoginActivity.this, R.string.please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSuccess(Token data) {
        hideLoading();
        // Stores the session and clears the back stack, so Back does not return here.
        RegisterPhoneActivity.signIn(this, data);
    }
}
