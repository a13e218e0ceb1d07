/*
 * Declares the rental booking presenter calls: load the services, estimate a fare from a parameter
 * map, and send a ride request from a parameter map.
 */
package com.zenrevo.user.ui.activity.rental;

import com.zenrevo.user.base.MvpPresenter;

import java.util.HashMap;

public interface RentBookingIPresenter<V extends RentBookingIView>
        extends MvpPresenter<V> {
    void services();

    void estimateFare(HashMap<String, Object> hashMap);

    void sendRequest(HashMap<String, Object> hashMap);


}
