/*
 * Callbacks the upcoming-trip view receives: a raw response, a parsed list of trip data, or an
 * error.
 */
package com.zenrevo.user.ui.fragment.upcoming_trip;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.Datum;

import java.util.List;

public interface UpcomingTripIView extends MvpView {
    void onSuccess(Object resp);

    @Override
    void onError(Throwable e);

    void onSuccess(List<Datum> historyDataList);
}
