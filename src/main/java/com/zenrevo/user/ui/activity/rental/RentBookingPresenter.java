/*
 * Sends the rental screen's three requests (car types, fare estimate, ride request) and hands each
 * reply to the rental view.
 */
package com.zenrevo.user.ui.activity.rental;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class RentBookingPresenter<V extends RentBookingIView> extends BasePresenter<V> implements RentBookingIPresenter<V> {

    @Override
    public void services() {
        call(APIClient.getAPIClient().services(), getMvpView()::onSuccess);
    }

    @Override
    public void estimateFare(HashMap<String, Object> hashMap) {
        call(APIClient.getAPIClient().estimateFare(hashMap), getMvpView()::onSuccess);
    }

    @Override
    public void sendRequest(HashMap<String, Object> hashMap) {
        // Its reply goes to onSuccessRequest rather than an onSuccess overload, so the view can
        // tell a booked ride apart from the other replies.
        call(APIClient.getAPIClient().sendRequest(hashMap), getMvpView()::onSuccessRequest);
    }
}
