package com.zenrevo.user;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the ride jobs' tests: reaching home as a signed-in user and answering dialogs.
 */
public abstract class RideJob extends JobBase {

    /**
     * Starts the app and returns the home screen it opens.
     */
    protected Activity home() throws Exception {
        Activity home = next(launch());
        idle();
        return home;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Picks the item at this index in the open list dialog.
     */
    protected static void choose(int index) {
        ((AlertDialog) dialog()).getListView().performItemClick(null, index, index);
        idle();
    }
}
