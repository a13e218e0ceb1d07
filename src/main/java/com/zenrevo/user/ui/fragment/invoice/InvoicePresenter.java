/*
 * Sends the invoice screen's requests: paymentInsta fetches a gateway order for onSuccessInsta,
 * while payment and updateRide both reply through the view's onSuccess overloads.
 */
package com.zenrevo.user.ui.fragment.invoice;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class InvoicePresenter<V extends InvoiceIView> extends BasePresenter<V> implements InvoiceIPresenter<V> {

    @Override
    public void paymentInsta(HashMap<String, Object> params) {
        call(APIClient.getAPIClient().paymentInsta(params), getMvpView()::onSuccessInsta);
    }

    @Override
    public void payment(HashMap<String, Object> params) {
        call(APIClient.getAPIClient().payment(params), getMvpView()::onSuccess);
    }

    @Override
    public void updateRide(HashMap<String, Object> params) {
        call(APIClient.getAPIClient().updateRide(params), getMvpView()::onSuccess);
    }
}
