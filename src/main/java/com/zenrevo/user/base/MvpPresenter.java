/*
 * Contract for a presenter bound to a typed view, covering attach, detach, logout and the host
 * activity.
 */
package com.zenrevo.user.base;

import android.app.Activity;

public interface MvpPresenter<V extends MvpView> {

    void onDetach();

    void logout(final String userId);

    void attachView(V mvpView);

    Activity activity();

}
