/*
 * Tests raising a dispute on a dropped ride. Each test begins with openDispute, which signs in,
 * drives the ride to DROPPED and opens the dispute dialog from the invoice's help menu.
 * openDispute also stores the ride id and fragment manager that later steps and statusShown read,
 * so it must run first. A valid submit replaces the dispute dialog with a status dialog. An admin
 * update posted to the server shows in that dialog after the app is relaunched.
 */
package com.zenrevo.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zenrevo.user.data.network.APIClient;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DisputeTest extends AppTestBase {

    /**
     * Set by openDispute; the admin update in the first test is posted against this id.
     */
    private int ride;
    /**
     * Replaced after each relaunch, because the dialogs live in the new home activity's manager.
     */
    private FragmentManager fragments;

    /**
     * Starts the app on a dropped ride and opens its dispute dialog from the invoice's help menu.
     */
    private View openDispute() throws Exception {
        signIn("5550401");
        ride = requestRide(false);
        driveTo(ride, "DROPPED");
        AppCompatActivity home = (AppCompatActivity) next(launch());
        fragments = home.getSupportFragmentManager();
        shadowOf(home).clickMenuItem(R.id.action_dispute);
        idle();
        return fragments.findFragmentByTag("dispute").getView();
    }

    /**
     * Idles first, so a dialog shown by the last action is committed before the lookup; if no
     * status dialog was shown, the cast value is null and getView throws.
     */
    private View statusShown() {
        idle();
        return ((DialogFragment) fragments.findFragmentByTag("dispute_status")).getView();
    }

    @Test
    public void disputeIsRaisedAndItsStatusFollowsTheAdmin() throws Exception {
        View dispute = openDispute();
        RadioGroup reasons = dispute.findViewById(R.id.rcvReason);
        assertEquals(3, reasons.getChildCount());
        reasons.getChildAt(1).performClick();
        ((EditText) dispute.findViewById(R.id.comment)).setText("Charged for an extra hour");
        dispute.findViewById(R.id.submit).performClick();
        assertEquals("Dispute created", toast());
        View status = statusShown();
        assertNull(fragments.findFragmentByTag("dispute"));
        // The status dialog joins reason and comment with a newline, and shows "No comments yet"
        // until the admin writes one.
        assertEquals(Arrays.asList("Dispute", "I was charged too much\nCharged for an extra hour", "Admin comment",
                "No comments yet", "Status", "open"), visibleTexts(status));

        server.post("stub/admin/dispute", "request_id", ride, "admin_comment", "Refunded 120", "status", "closed");
        // Relaunching builds a fresh home activity, so the manager must be taken from it again
        // before the status dialog is looked up.
        fragments = ((AppCompatActivity) next(launch())).getSupportFragmentManager();
        status = statusShown();
        assertEquals("Refunded 120", ((TextView) status.findViewById(R.id.admin_comment)).getText().toString());
        assertEquals("closed", ((TextView) status.findViewById(R.id.dispute_status)).getText().toString());
    }

    @Test
    public void noReasonOrNoCommentIsRefused() throws Exception {
        View dispute = openDispute();
        ((EditText) dispute.findViewById(R.id.comment)).setText("Charged for an extra hour");
        dispute.findViewById(R.id.submit).performClick();
        assertEquals("Choose a reason and write a comment", toast());

        ((RadioGroup) dispute.findViewById(R.id.rcvReason)).getChildAt(0).performClick();
        ((EditText) dispute.findViewById(R.id.comment)).setText(" ");
        // A reason with a comment of only a space is refused the same way as no reason at all.
        dispute.findViewById(R.id.submit).performClick();
        assertEquals("Choose a reason and write a comment", toast());
        // Neither refused submit reached the server: the ride still has no dispute, and the
        // dispute dialog is still added.
        assertNull(APIClient.getAPIClient().checkStatus().blockingFirst().get(0).getDispute());
        assertTrue(fragments.findFragmentByTag("dispute").isAdded());
    }

    @Test
    public void helpShowsTheSupportContact() throws Exception {
        View dispute = openDispute();
        dispute.findViewById(R.id.call).performClick();
        assertEquals("+1 555 0100\nsupport@zenrevo.example", ((TextView) dispute.findViewById(R.id.tvPhone)).getText().toString());
    }
}
