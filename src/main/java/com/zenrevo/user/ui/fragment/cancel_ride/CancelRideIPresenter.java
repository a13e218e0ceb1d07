/*
 * Declares two presenter calls for a CancelRideIView: cancelRequest with a parameter map, and
 * getReasons.
 */
package com.zenrevo.user.ui.fragment.cancel_ride;

import com.zenrevo.user.base.MvpPresenter;

import java.util.HashMap;

public interface CancelRideIPresenter<V extends CancelRideIView> extends MvpPresenter<V> {
    void cancelRequest(HashMap<String, Object> params);

    void getReasons();
}
