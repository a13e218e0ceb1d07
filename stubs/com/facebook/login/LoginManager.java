/*
 * Stand-in for Facebook login, a sign-in service that can't be had here. It hands back the access
 * token of the account that a run or test has set, and reports "cancelled" when none is set.
 */
package com.facebook.login;

import android.app.Activity;

public class LoginManager {

    public interface Callback {
        void onSuccess(String accessToken);

        void onCancel();
    }

    private static final LoginManager INSTANCE = new LoginManager();

    /**
     * The signed-in Facebook account's access token; null when nobody signs in.
     */
    public static String accountToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logIn(Activity activity, Callback callback) {
        if (accountToken == null) callback.onCancel();
        else callback.onSuccess(accountToken);
    }
}
