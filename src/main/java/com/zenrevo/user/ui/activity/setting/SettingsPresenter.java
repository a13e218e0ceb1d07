/*
 * Sends the settings screen's requests for the address list, address changes and language change.
 * Add and delete both report to onSuccessAddress, which tells the view to reload.
 */
package com.zenrevo.user.ui.activity.setting;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class SettingsPresenter<V extends SettingsIView> extends BasePresenter<V> implements SettingsIPresenter<V> {

    @Override
    public void address() {
        call(APIClient.getAPIClient().address(), getMvpView()::onSuccess);
    }

    @Override
    public void changeLanguage(String language) {
        call(APIClient.getAPIClient().changeLanguage(language), getMvpView()::onLanguageChanged);
    }

    @Override
    public void addAddress(HashMap<String, Object> hashMap) {
        call(APIClient.getAPIClient().addAddress(hashMap), getMvpView()::onSuccessAddress);
    }

    @Override
    public void deleteAddress(Integer id, HashMap<String, Object> hashMap) {
        // Shares the add callback, so the view does not tell the two apart; it just reloads.
        call(APIClient.getAPIClient().deleteAddress(id, hashMap), getMvpView()::onSuccessAddress);
    }
}
