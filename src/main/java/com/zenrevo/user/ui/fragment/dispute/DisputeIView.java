/*
 * Callbacks the dispute presenter reports to; onSuccess is overloaded, so a Help-typed argument
 * selects the Help version and other static types select the Object one.
 */
package com.zenrevo.user.ui.fragment.dispute;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.DisputeResponse;
import com.zenrevo.user.data.network.model.Help;

import java.util.List;

public interface DisputeIView extends MvpView {

    void onSuccess(Object object);

    void onSuccessDispute(List<DisputeResponse> disputes);

    void onSuccess(Help help);

    @Override
    void onError(Throwable e);
}
