/*
 * Presenter-to-view callbacks; an argument typed List<CancelResponse> selects the list overload of
 * onSuccess, and other static types select the Object one.
 */
package com.zenrevo.user.ui.fragment.cancel_ride;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.CancelResponse;

import java.util.List;

public interface CancelRideIView extends MvpView {
    void onSuccess(Object object);

    @Override
    void onError(Throwable e);

    void onSuccess(List<CancelResponse> response);

    void onReasonError(Throwable e);
}
