package com.zenrevo.user.ui.activity.login;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.CheckVersion;
import com.zenrevo.user.data.network.model.ForgotResponse;
import com.zenrevo.user.data.network.model.Token;

/**
 * Callbacks for the sign-in presenter: one onSuccess overload per result type (Token,
 * ForgotResponse, CheckVersion), and onSuccessOtp for checkOtp's untyped result.
 */
public interface LoginIView extends MvpView {
    void onSuccess(Token token);

    void onSuccess(ForgotResponse forgotResponse);

    void onSuccess(CheckVersion checkVersion);

    void onSuccessOtp(Object object);

    void onError(Throwable e);
}
