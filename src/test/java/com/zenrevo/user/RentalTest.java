/*
 * Tests booking a rental from home. rental() signs in, opens the rental screen from home and
 * returns it. chooseSedanAndPickup picks the first car type, the spinner's second package and a
 * pickup address typed into a dialog. Ride now finishes the screen and leaves a searching ride on
 * the server with the chosen payment and address. Scheduling walks a date picker, then a time
 * picker, and stores an upcoming trip. A missing car type, package or pickup is refused with its
 * own message, and nothing reaches the server.
 */
package com.zenrevo.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.user.data.network.APIClient;
import com.zenrevo.user.data.network.model.Datum;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RentalTest extends AppTestBase {

    private Activity rental() throws Exception {
        signIn("5550601");
        Activity home = home();
        click(home, R.id.rental);
        Activity rental = next(home);
        idle();
        return rental;
    }

    private static void chooseSedanAndPickup(Activity rental) {
        ((RecyclerView) rental.findViewById(R.id.car_type_rv)).getChildAt(0).performClick();
        ((Spinner) rental.findViewById(R.id.rental)).setSelection(1);
        click(rental, R.id.source);
        answer("12 Park Street", true);
    }

    @Test
    public void rideNowBooksTheRentalAndHomeShowsItSearching() throws Exception {
        Activity rental = rental();
        chooseSedanAndPickup(rental);
        assertEquals("Four seats, air conditioned", text(rental, R.id.description_service));
        click(rental, R.id.payment_type);
        choose(1);
        click(rental, R.id.get_pricing);
        assertEquals("525.00", text(rental, R.id.price_value));
        click(rental, R.id.ride_now);
        // Booking closes the rental screen; home then shows the new ride searching for a driver.
        assertTrue(rental.isFinishing());

        assertEquals(rental.getString(R.string.finding_driver), text(home(), R.id.status));
        Datum ride = APIClient.getAPIClient().checkStatus().blockingFirst().get(0);
        assertEquals("CARD", ride.getPaymentMode());
        assertEquals("12 Park Street", ride.getSAddress());
    }

    @Test
    public void scheduleRideAsksDateAndTimeThenBooks() throws Exception {
        Activity rental = rental();
        chooseSedanAndPickup(rental);
        click(rental, R.id.schedule_ride);
        DatePickerDialog date = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months count from 0, so month 0 is January; with 9:05 below, the trip is
        // stored as 2099-01-15 09:05.
        date.updateDate(2099, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the time picker, opened by the date's OK button, appear before it is
        // fetched.
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(rental.getString(R.string.success_schedule_ride_created), toast());
        assertTrue(rental.isFinishing());
        List<Datum> upcoming = APIClient.getAPIClient().upcomingTrip().blockingFirst();
        assertEquals("2099-01-15 09:05", upcoming.get(0).getScheduleAt());
    }

    @Test
    public void refusesWithoutCarTypePackageOrPickup() throws Exception {
        Activity rental = rental();
        // Each requirement is met just before the next action, so each message shows that the
        // earlier fields passed. Ride now fails with no car type, schedule fails with a car type
        // but no package, and pricing fails with both but no pickup.
        click(rental, R.id.ride_now);
        assertEquals(rental.getString(R.string.please_select_car_type), toast());
        ((RecyclerView) rental.findViewById(R.id.car_type_rv)).getChildAt(1).performClick();
        click(rental, R.id.schedule_ride);
        assertEquals(rental.getString(R.string.please_select_rental_type), toast());
        ((Spinner) rental.findViewById(R.id.rental)).setSelection(2);
        click(rental, R.id.get_pricing);
        assertEquals(rental.getString(R.string.please_enter_address), toast());

        assertFalse(rental.isFinishing());
        // Nothing was priced, booked or scheduled, and the screen stays open.
        assertEquals("", text(rental, R.id.price_value));
        assertTrue(APIClient.getAPIClient().checkStatus().blockingFirst().isEmpty());
        assertTrue(APIClient.getAPIClient().upcomingTrip().blockingFirst().isEmpty());
    }
}
