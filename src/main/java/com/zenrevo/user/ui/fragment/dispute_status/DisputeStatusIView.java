/*
 * Adds no callbacks to MvpView; it serves as the view type bound for the dispute-status presenter
 * types.
 */
package com.zenrevo.user.ui.fragment.dispute_status;

import com.zenrevo.user.base.MvpView;

public interface DisputeStatusIView extends MvpView {
}
