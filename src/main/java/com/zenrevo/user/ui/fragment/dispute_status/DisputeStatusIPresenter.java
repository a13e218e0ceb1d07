/*
 * Adds no calls; it only ties MvpPresenter to a DisputeStatusIView view type.
 */
package com.zenrevo.user.ui.fragment.dispute_status;

import com.zenrevo.user.base.MvpPresenter;

public interface DisputeStatusIPresenter<V extends DisputeStatusIView> extends MvpPresenter<V> {
}
