/*
 * Declares paymentInsta, payment and updateRide for an InvoiceIView-bound presenter, each taking a
 * String-to-Object parameter map.
 */
package com.zenrevo.user.ui.fragment.invoice;

import com.zenrevo.user.base.MvpPresenter;

import java.util.HashMap;

public interface InvoiceIPresenter<V extends InvoiceIView> extends MvpPresenter<V> {
    void paymentInsta(HashMap<String, Object> params);

    void payment(HashMap<String, Object> params);

    void updateRide(HashMap<String, Object> params);
}
