/*
 * Turns the dispute screen's three actions into backend calls: the reason list goes to
 * onSuccessDispute, and both the support-contact fetch and dispute creation reply through the
 * view's onSuccess overloads.
 */
package com.zenrevo.user.ui.fragment.dispute;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class DisputePresenter<V extends DisputeIView> extends BasePresenter<V> implements DisputeIPresenter<V> {

    @Override
    public void getDispute() {
        call(APIClient.getAPIClient().getDispute(), getMvpView()::onSuccessDispute);
    }

    @Override
    public void help() {
        call(APIClient.getAPIClient().help(), getMvpView()::onSuccess);
    }

    @Override
    public void dispute(HashMap<String, Object> params) {
        call(APIClient.getAPIClient().dispute(params), getMvpView()::onSuccess);
    }
}
