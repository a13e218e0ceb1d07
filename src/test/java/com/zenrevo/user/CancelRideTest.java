/*
 * Drives the home screen's cancel dialog against the local test server. One test picks a listed
 * reason and checks that the ride is gone. The other checks three things: an empty reason is
 * refused, dismissing keeps the ride searching, and a failed reasons fetch still lets a typed
 * reason cancel the ride.
 */
package com.zenrevo.user;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.user.data.SharedHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CancelRideTest extends AppTestBase {

    /**
     * Home of a signed-in user whose ride is searching for a driver.
     */
    private Activity searchingRide(String mobile) throws Exception {
        // The ride is requested before home opens, so home starts in its searching-for-driver
        // state.
        signIn(mobile);
        requestRide(false);
        return home();
    }

    /**
     * Opens the cancel dialog from home and returns its view.
     */
    private static View cancelDialog(Activity home) {
        click(home, R.id.cancel);
        // The dialog is found by its "cancel" tag, and its root view is returned so the tests can
        // click its own widgets.
        return ((DialogFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("cancel")).getView();
    }

    /**
     * Clicks a view inside the dialog rather than in the activity, then idles the main looper so
     * the reply's effects are in place.
     */
    private static void click(View dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    @Test
    public void cancelWithAListedReasonLeavesNoRide() throws Exception {
        Activity home = searchingRide("5550701");
        View dialog = cancelDialog(home);
        // Idling lets the reasons reply lay out the list's rows before row 1 is clicked.
        idle();
        ((RecyclerView) dialog.findViewById(R.id.rcvReason)).getChildAt(1).performClick();
        assertEquals("Changed my plans", ((EditText) dialog.findViewById(R.id.cancel_reason)).getText().toString());
        click(dialog, R.id.submit);

        assertNull(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("cancel"));
        assertEquals(home.getString(R.string.where_to), text(home, R.id.status));
    }

    @Test
    public void emptyReasonIsRefusedAndFailedReasonsLeaveTheFieldUsable() throws Exception {
        Activity home = searchingRide("5550702");
        View dialog = cancelDialog(home);
        click(dialog, R.id.submit);
        assertEquals(home.getString(R.string.please_enter_cancel_reason), toast());
        click(dialog, R.id.dismiss);
        assertNull(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("cancel"));
        assertEquals(home.getString(R.string.finding_driver), text(home, R.id.status));

        // The saved token is swapped for an invalid one so that the reasons fetch fails with
        // "Unauthenticated." and leaves the list empty; it is restored before submit so that the
        // typed reason still cancels the ride.
        String token = SharedHelper.getKey(RuntimeEnvironment.getApplication(), "access_token", "");
        SharedHelper.putKey(RuntimeEnvironment.getApplication(), "access_token", "Bearer expired");
        dialog = cancelDialog(home);
        assertEquals("Unauthenticated.", toast());
        assertEquals(0, ((RecyclerView) dialog.findViewById(R.id.rcvReason)).getChildCount());
        SharedHelper.putKey(RuntimeEnvironment.getApplication(), "access_token", token);
        ((EditText) dialog.findViewById(R.id.cancel_reason)).setText("Found another way");
        click(dialog, R.id.submit);
        assertEquals(home.getString(R.string.where_to), text(home, R.id.status));
    }
}
