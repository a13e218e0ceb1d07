/*
 * Declares the splash screen's startup calls: load the profile, set the language, check the app
 * version, and load the services.
 */
package com.zenrevo.user.ui.activity.splash;

import com.zenrevo.user.base.MvpPresenter;

import java.util.HashMap;

public interface SplashIPresenter<V extends SplashIView>
        extends MvpPresenter<V> {
    void profile();
    void changeLanguage(String language);
    void checkVersion(HashMap<String, Object> hashMap);
    void services();
}
