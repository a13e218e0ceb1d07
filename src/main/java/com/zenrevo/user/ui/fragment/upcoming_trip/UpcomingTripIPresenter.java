/*
 * Presenter contract for upcoming trips: load them, or send a cancel request built from a
 * parameter map.
 */
package com.zenrevo.user.ui.fragment.upcoming_trip;

import com.zenrevo.user.base.MvpPresenter;

import java.util.HashMap;

public interface UpcomingTripIPresenter<V extends UpcomingTripIView> extends MvpPresenter<V> {
    void upcomingTrip();

    void cancelRequest(HashMap<String, Object> paramsData);
}
