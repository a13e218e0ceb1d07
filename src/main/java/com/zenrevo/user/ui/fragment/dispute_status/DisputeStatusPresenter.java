/*
 * Inherits all behavior from BasePresenter and declares nothing of its own, which satisfies its
 * empty interface.
 */
package com.zenrevo.user.ui.fragment.dispute_status;

import com.zenrevo.user.base.BasePresenter;

public class DisputeStatusPresenter<V extends DisputeStatusIView> extends BasePresenter<V>
        implements DisputeStatusIPresenter<V> {
}
