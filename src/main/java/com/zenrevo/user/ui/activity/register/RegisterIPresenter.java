/*
 * Presenter contract for registration: checks an email or credentials, submits sign-up data and
 * loads settings.
 */
package com.zenrevo.user.ui.activity.register;

import com.zenrevo.user.base.MvpPresenter;

import java.util.HashMap;

public interface RegisterIPresenter<V extends RegisterIView> extends MvpPresenter<V> {

    void verifyEmail(String email);

    void verifyCredentials(String email, String password);

    void register(HashMap<String, Object> data);

    void getSettings();
}
