/*
 * Asks the server for the rider's status and hands the returned rides to the main view's
 * onSuccess.
 */
package com.zenrevo.user.ui.activity.main;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

public class MainPresenter<V extends MainIView> extends BasePresenter<V> implements MainIPresenter<V> {

    @Override
    public void checkStatus() {
        // getMvpView() is evaluated here, when the request starts, and a bound method reference on
        // null throws, so the view must be attached before checkStatus is called.
        call(APIClient.getAPIClient().checkStatus(), getMvpView()::onSuccess);
    }
}
