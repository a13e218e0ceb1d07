package com.zenrevo.user.ui.activity.main;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.Datum;

import java.util.List;

public interface MainIView extends MvpView {
    /**
     * The user's current ride, or none.
     */
    void onSuccess(List<Datum> rides);
}
