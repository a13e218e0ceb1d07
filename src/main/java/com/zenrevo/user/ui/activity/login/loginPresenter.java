/*
 * Sign-in presenter; Java picks the onSuccess overload from each observable's type: Token for
 * login and ForgotResponse for sendOtp.
 */
package com.zenrevo.user.ui.activity.login;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class loginPresenter<V extends LoginIView> extends BasePresenter<V> {

    public void login(HashMap<String, Object> obj) {
        call(APIClient.getAPIClient().login(obj), getMvpView()::onSuccess);
    }

    public void sendOtp(HashMap<String, Object> obj) {
        call(APIClient.getAPIClient().sendOtp(obj), getMvpView()::onSuccess);
    }

    public void checkOtp(HashMap<String, Object> obj) {
        // checkOtp's result is an Object, so it goes to onSuccessOtp.
        call(APIClient.getAPIClient().checkOtp(obj), getMvpView()::onSuccessOtp);
    }
}
