/*
 * Books rides for a fresh mobile number, opens the trips screen from the home activity's menu, and
 * checks the upcoming-trips list and its empty state.
 */
package com.zenrevo.user;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UpcomingTripTest extends AppTestBase {

    /**
     * Starts the app and opens the trips from home's menu.
     */
    private View openTrips() throws Exception {
        AppCompatActivity main = (AppCompatActivity) next(launch());
        shadowOf(main).clickMenuItem(R.id.nav_your_trips);
        idle();
        // After the menu click, the container holds the trips screen, and both tests search its
        // root view.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    @Test
    public void scheduledRidesAreListedAndOneIsCancelled() throws Exception {
        signIn("5550301");
        int first = requestRide(true);
        int second = requestRide(true);
        View trips = openTrips();
        RecyclerView list = trips.findViewById(R.id.upcoming_trip_rv);
        // When rides are listed, the error layout stays hidden.
        assertEquals(View.GONE, trips.findViewById(R.id.error_layout).getVisibility());
        assertEquals(Arrays.asList("ZR" + (1000 + first), "2026-12-24 10:30", "12 Park Street", "Sedan", "Cancel"),
                visibleTexts(list.getChildAt(0)));

        // The second row holds the second booking, so after this cancel the only row left must
        // carry the first booking id.
        list.getChildAt(1).findViewById(R.id.cancel).performClick();
        answer(null, true);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("ZR" + (1000 + first), ((TextView) list.getChildAt(0).findViewById(R.id.booking_id)).getText().toString());
        // This checks the laid-out rows as well as the adapter's count, so a stale second row
        // fails here.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void noScheduledRideShowsTheEmptyState() throws Exception {
        signIn("5550302");
        requestRide(false);
        View trips = openTrips();
        assertEquals(View.VISIBLE, trips.findViewById(R.id.error_layout).getVisibility());
        // The ride booked with false is not listed, so the empty state's text is the only visible
        // text.
        assertEquals(Arrays.asList("No upcoming trips"), visibleTexts(trips));
    }
}
