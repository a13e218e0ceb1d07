/*
 * Declares settings actions: fetch saved addresses, switch the app language, add an address, and
 * delete one by id with extra parameters.
 */
package com.zenrevo.user.ui.activity.setting;

import com.zenrevo.user.base.MvpPresenter;

import java.util.HashMap;

public interface SettingsIPresenter<V extends SettingsIView>
        extends MvpPresenter<V> {
    void address();

    void changeLanguage(String language);

    void addAddress(HashMap<String, Object> hashMap);

    void deleteAddress(Integer id, HashMap<String, Object> hashMap);
}
