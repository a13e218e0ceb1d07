/*
 * Splash screen callbacks: the overloaded onSuccess receives the user profile, the service list or
 * the version check result, while the other two report a language change or a failure.
 */
package com.zenrevo.user.ui.activity.splash;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.CheckVersion;
import com.zenrevo.user.data.network.model.Service;
import com.zenrevo.user.data.network.model.User;

import java.util.List;

public interface SplashIView extends MvpView {
    void onSuccess(User data);
    void onSuccess(List<Service> data);
    void onSuccess(CheckVersion data);
    void onLanguageChanged(Object data);
    void onError(Throwable e);
}
