/*
 * Sends the startup requests (version check, profile, language, services). SplashActivity calls
 * each one from the previous reply.
 */
package com.zenrevo.user.ui.activity.splash;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class SplashPresenter<V extends SplashIView> extends BasePresenter<V> implements SplashIPresenter<V> {

    @Override
    public void profile() {
        call(APIClient.getAPIClient().profile(), getMvpView()::onSuccess);
    }

    @Override
    public void changeLanguage(String language) {
        // The reply goes to onLanguageChanged, not an onSuccess overload, because it is untyped.
        call(APIClient.getAPIClient().changeLanguage(language), getMvpView()::onLanguageChanged);
    }

    @Override
    public void checkVersion(HashMap<String, Object> hashMap) {
        call(APIClient.getAPIClient().checkVersion(hashMap), getMvpView()::onSuccess);
    }

    @Override
    public void services() {
        call(APIClient.getAPIClient().services(), getMvpView()::onSuccess);
    }
}
