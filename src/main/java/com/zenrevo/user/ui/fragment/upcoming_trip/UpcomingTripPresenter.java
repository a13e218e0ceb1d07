/*
 * Backs the upcoming-trip list: upcomingTrip fetches the scheduled rides for the view's list
 * callback, and cancelRequest posts a cancellation whose reply reaches the view's onSuccess.
 */
package com.zenrevo.user.ui.fragment.upcoming_trip;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class UpcomingTripPresenter<V extends UpcomingTripIView> extends BasePresenter<V> implements UpcomingTripIPresenter<V> {

    @Override
    public void upcomingTrip() {
        call(APIClient.getAPIClient().upcomingTrip(), getMvpView()::onSuccess);
    }

    @Override
    public void cancelRequest(HashMap<String, Object> paramsData) {
        call(APIClient.getAPIClient().cancelRequest(paramsData), getMvpView()::onSuccess);
    }
}
