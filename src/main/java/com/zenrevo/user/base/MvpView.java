/*
 * Callbacks a presenter drives on its view: loading state, errors, the host activity and logout
 * success.
 */
package com.zenrevo.user.base;

import android.app.Activity;

public interface MvpView {
    void showLoading();

    void hideLoading() throws Exception;

    void onError(Throwable e);

    Activity baseActivity();

    void onSuccessLogout(Object logoutResponse);
}
