/*
 * Declares the main screen's one request: checking the rider's current status.
 */
package com.zenrevo.user.ui.activity.main;

import com.zenrevo.user.base.MvpPresenter;

public interface MainIPresenter<V extends MainIView> extends MvpPresenter<V> {
    void checkStatus();
}
