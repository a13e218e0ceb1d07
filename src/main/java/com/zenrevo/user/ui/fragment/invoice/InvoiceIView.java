/*
 * Callbacks the invoice presenter reports to; onSuccess is overloaded for Object and Message, and
 * a null literal resolves to the Message version as the more specific type.
 */
package com.zenrevo.user.ui.fragment.invoice;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.Message;
import com.zenrevo.user.data.network.model.instamojokey;

public interface InvoiceIView extends MvpView {

    void onSuccessInsta(instamojokey response);

    void onSuccessPayment(Object response);

    void onSuccess(Object object);

    @Override
    void onError(Throwable e);

    void onSuccess(Message message);
}
