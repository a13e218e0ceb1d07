/*
 * Forwards the cancel-ride screen's actions to the backend: cancelRequest posts the given params
 * and hands the reply to the view's onSuccess, while getReasons also sends failures to
 * onReasonError.
 */
package com.zenrevo.user.ui.fragment.cancel_ride;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class CancelRidePresenter<V extends CancelRideIView> extends BasePresenter<V> implements CancelRideIPresenter<V> {

    @Override
    public void cancelRequest(HashMap<String, Object> params) {
        call(APIClient.getAPIClient().cancelRequest(params), getMvpView()::onSuccess);
    }

    @Override
    public void getReasons() {
        call(APIClient.getAPIClient().getReasons(), getMvpView()::onSuccess, getMvpView()::onReasonError);
    }
}
