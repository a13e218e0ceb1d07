/*
 * Callbacks for the sign-up screen, one per presenter request. The three onSuccess overloads are
 * told apart by argument type: settings, the registered user, and the login token.
 */
package com.zenrevo.user.ui.activity.register;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.SettingsResponse;
import com.zenrevo.user.data.network.model.Token;
import com.zenrevo.user.data.network.model.User;

public interface RegisterIView extends MvpView {
    void onSuccess(SettingsResponse settings);

    void onSuccessEmail(Object object);

    /**
     * The server refuses an email that is taken already.
     */
    void onVerifyEmailError(Throwable e);

    void onSuccess(User user);

    void onSuccess(Token token);
}
