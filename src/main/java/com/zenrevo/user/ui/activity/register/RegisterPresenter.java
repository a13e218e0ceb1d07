/*
 * Runs the sign-up server calls and routes each reply to the matching RegisterIView callback.
 * RegisterActivity orders the calls: email check, register, then login.
 */
package com.zenrevo.user.ui.activity.register;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class RegisterPresenter<V extends RegisterIView> extends BasePresenter<V> implements RegisterIPresenter<V> {

    @Override
    public void verifyEmail(String email) {
        // verifyEmail is the only call here with an error handler, so a rejected email reaches
        // onVerifyEmailError.
        call(APIClient.getAPIClient().verifyEmail(email), getMvpView()::onSuccessEmail, getMvpView()::onVerifyEmailError);
    }

    @Override
    public void verifyCredentials(String email, String password) {
        HashMap<String, Object> login = new HashMap<>();
        // The email is sent under "username" for the login request.
        login.put("username", email);
        login.put("password", password);
        // Uses the same stored device values and defaults as the register form.
        login.put("device_token", SharedHelper.getKey(activity(), "device_token", "No device"));
        login.put("device_id", SharedHelper.getKey(activity(), "device_id", "123"));
        login.put("device_type", "android");
        // The onSuccess overload is picked at compile time from the type this API call yields;
        // here it is the Token one.
        call(APIClient.getAPIClient().login(login), getMvpView()::onSuccess);
    }

    @Override
    public void register(HashMap<String, Object> data) {
        call(APIClient.getAPIClient().register(data), getMvpView()::onSuccess);
    }

    @Override
    public void getSettings() {
        call(APIClient.getAPIClient().getSettings(), getMvpView()::onSuccess);
    }
}
