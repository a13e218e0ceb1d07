/*
 * Presenter calls for a DisputeIView: getDispute and help take no input, and dispute takes a
 * parameter map.
 */
package com.zenrevo.user.ui.fragment.dispute;

import com.zenrevo.user.base.MvpPresenter;

import java.util.HashMap;

public interface DisputeIPresenter<V extends DisputeIView> extends MvpPresenter<V> {

    void getDispute();

    void help();

    void dispute(HashMap<String, Object> params);
}
