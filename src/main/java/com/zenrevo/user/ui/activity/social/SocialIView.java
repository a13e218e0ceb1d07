/*
 * Receives the token from a successful social login, or the error.
 */
package com.zenrevo.user.ui.activity.social;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.Token;

public interface SocialIView extends MvpView {
    void onSuccess(Token data);
    void onError(Throwable e);
}
