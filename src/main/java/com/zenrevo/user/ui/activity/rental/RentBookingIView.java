/*
 * Callbacks the rental booking view receives: the service list, a fare estimate, or the result of
 * a sent request, told apart by overload and name.
 */
package com.zenrevo.user.ui.activity.rental;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.EstimateFare;
import com.zenrevo.user.data.network.model.Service;

import java.util.List;

public interface RentBookingIView extends MvpView {
    void onSuccess(List<Service> data);

    void onSuccess(EstimateFare data);

    void onSuccessRequest(Object data);
}
