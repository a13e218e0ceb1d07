/*
 * Stand-in for the Instamojo payment gateway, a payment service that can't be had here. It
 * answers "not paid" unless a test's own call has set the payment that the next order gets.
 */
package com.instamojo.android;

import android.app.Activity;

public class Instamojo {

    public interface Callback {
        void onPaid(String paymentId);

        void onNotPaid();
    }

    private static String nextPaymentId;

    /**
     * Only tests call this: the next order is then reported paid with this payment id.
     */
    public static void setNextPaymentForTest(String paymentId) {
        nextPaymentId = paymentId;
    }

    public static void initiatePayment(Activity activity, String orderId, Callback callback) {
        String paymentId = nextPaymentId;
        nextPaymentId = null;
        if (paymentId == null) callback.onNotPaid();
        else callback.onPaid(paymentId);
    }
}
