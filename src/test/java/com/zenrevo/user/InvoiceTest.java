/*
 * Tests the invoice that home shows after a rental ride is dropped: the listed fares, changing the
 * payment mode, adding a tip, paying, and closing with Done. A ride set to card must be paid
 * before Done is accepted. A gateway payment counts only once the gateway reports one. After Done,
 * home again asks where to go and the invoice is gone.
 */
package com.zenrevo.user;

import android.app.Activity;
import android.widget.EditText;

import com.instamojo.android.Instamojo;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class InvoiceTest extends AppTestBase {

    /**
     * Home of a signed-in user whose rental ride was just dropped (756 to pay, cash).
     */
    private Activity droppedRide(String mobile) throws Exception {
        signIn(mobile);
        driveTo(requestRide(false), "DROPPED");
        return home();
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so a view inside a
     * hidden container counts as not shown.
     */
    private static boolean shown(Activity home, int id) {
        return home.findViewById(id).isShown();
    }

    /**
     * Changes the ride's payment mode from the invoice: 0 cash, 1 card, 2 the gateway.
     */
    private static void payBy(Activity home, int mode) {
        click(home, R.id.tvChange);
        choose(mode);
    }

    @Test
    public void invoiceShowsTheFaresThenTipCardPaymentAndDone() throws Exception {
        Activity home = droppedRide("5550901");
        // The fares add up: base 500 + distance 100 + time 120 = 720, the same as the package
        // price 500 plus 220 extras; adding 36 tax gives the 756 total and payable.
        assertEquals(List.of("Booking id", "ZR1002", "Distance", "30.0 km", "Travel time", "150 min",
                "Package", "2 hr / 20 km", "Package price", "500.00", "Extra hours and km", "220.00", "Total distance",
                "30.0 km", "Riding time", "150 min", "Hours", "3", "Base fare", "500.00", "Distance fare", "100.00",
                "Time fare", "120.00", "Tax", "36.00", "Total", "756.00", "Payable", "756.00",
                "Payment mode", "CASH", "Change", "Ravi", "Sedan", "KA 01 AB 1234", "Sedan", "Done"),
                visibleTexts(home.findViewById(R.id.container)));

        payBy(home, 1);
        assertEquals("CARD", text(home, R.id.payment_mode));
        click(home, R.id.tvGiveTip);
        ((EditText) dialog().findViewById(R.id.etAmount)).setText("50");
        dialog().findViewById(R.id.tvSubmit).performClick();
        assertEquals("50.00", text(home, R.id.tvTipAmt));
        click(home, R.id.pay_now);
        // The 50 tip is added to the 756 payable, so the card charge is 806 and the payable field
        // shows it too.
        assertEquals("Paid 806.0", toast());
        assertEquals("806.00", text(home, R.id.payable));
        assertTrue(shown(home, R.id.llTipContainer));
        // After paying, the tip line stays and pay now is hidden.
        assertFalse(shown(home, R.id.pay_now));

        click(home, R.id.done);
        assertEquals(home.getString(R.string.where_to), text(home, R.id.status));
        assertNull(home.findViewById(R.id.fragment_invoice));
    }

    @Test
    public void unpaidCardRideCantBeDoneAndTheGatewayMustConfirm() throws Exception {
        Activity home = droppedRide("5550902");
        payBy(home, 1);
        click(home, R.id.done);
        // Card was chosen but not yet paid, so Done is refused.
        assertEquals("Pay the ride first", toast());

        payBy(home, 2);
        click(home, R.id.pay_now);
        // With no gateway payment set, the payment is not confirmed and pay now stays; after
        // setNextPaymentForTest the next attempt is paid for the full 756.
        assertEquals(home.getString(R.string.payment_not_confirmed), toast());
        assertTrue(shown(home, R.id.pay_now));
        Instamojo.setNextPaymentForTest("pay_42");
        click(home, R.id.pay_now);
        assertEquals("Paid 756.0", toast());
        click(home, R.id.done);
        assertEquals(home.getString(R.string.where_to), text(home, R.id.status));
    }
}
