/*
 * Tests the home screen's status line and buttons as the current ride changes, plus the drawer's
 * navigation and logout. Ride state is changed on the server, and comeToFront pauses and resumes
 * home; the assertions after each change rely on that resume to show the new state. Logout asks
 * for confirmation. No leaves the session in place. Yes opens phone sign-in, clears the logged-in
 * flag and makes the server refuse the old token with 401.
 */
package com.zenrevo.user;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.APIClient;
import com.zenrevo.user.ui.activity.main.MainActivity;
import com.zenrevo.user.ui.activity.register.RegisterPhoneActivity;
import com.zenrevo.user.ui.activity.setting.SettingsActivity;
import com.zenrevo.user.ui.fragment.upcoming_trip.UpcomingTripFragment;

import org.junit.Test;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    /**
     * Runs a pause and then a resume through the instrumentation, so whatever home does on resume
     * runs again against the changed ride.
     */
    private static void comeToFront(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    @Test
    public void homeShowsTheCurrentRideAndLeadsToTheOtherScreens() throws Exception {
        signIn("5550122");
        MainActivity home = (MainActivity) next(launch());
        TextView status = home.findViewById(R.id.status);
        // With no ride, the status line asks where to go.
        assertEquals(home.getString(R.string.where_to), status.getText().toString());

        int ride = requestRide(false);
        comeToFront(home);
        // A ride still searching for a driver can be cancelled, but it offers no chat and hides
        // the rental entry.
        assertEquals(home.getString(R.string.finding_driver), status.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.chat).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rental).getVisibility());

        driveTo(ride, "PICKEDUP");
        comeToFront(home);
        // Once the ride is picked up, chat appears and cancel is gone.
        assertEquals(home.getString(R.string.you_are_on_ride), status.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.chat).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cancel).getVisibility());

        shadowOf(home).clickMenuItem(R.id.nav_settings);
        // Settings opens as a new activity, while Your trips swaps a fragment into the container,
        // hence the idle before that lookup.
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.nav_your_trips);
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UpcomingTripFragment);
    }

    @Test
    public void logoutAsksThenEndsTheSession() throws Exception {
        signIn("5550123");
        Activity home = next(launch());
        shadowOf(home).clickMenuItem(R.id.nav_logout);
        answer(null, false);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(SharedHelper.getBoolKey(home, "logged_in", false));

        // The token is saved before logging out so it can be put back and sent again; the 401
        // shows that the server ended the session, not only the app.
        String token = SharedHelper.getKey(home, "access_token", "");
        shadowOf(home).clickMenuItem(R.id.nav_logout);
        answer(null, true);
        assertEquals(RegisterPhoneActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedHelper.getBoolKey(home, "logged_in", false));
        SharedHelper.putKey(home, "access_token", token);
        try {
            APIClient.getAPIClient().profile().blockingFirst();
            fail("the server still takes the old token");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
