/*
 * Tests where the splash screen leads at start: phone sign-in when signed out, and home when
 * signed in. It goes nowhere when the server demands a newer version, refuses the stored token, or
 * cannot be reached. The last test runs these three cases in order on one server, resetting
 * minVersion before the second.
 */
package com.zenrevo.user;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.ui.activity.main.MainActivity;
import com.zenrevo.user.ui.activity.register.RegisterPhoneActivity;
import com.zenrevo.user.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTestBase {

    @Test
    public void signedOutStartGoesToPhoneSignIn() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        Activity next = next(splash);
        assertTrue(next instanceof RegisterPhoneActivity);
        // Prints the sign-in screen's texts to the test output; nothing is asserted on them.
        System.out.println("Screen " + next.getClass().getSimpleName() + ": " + visibleTexts(next.getWindow().getDecorView()));
    }

    @Test
    public void signedInStartGoesHome() throws Exception {
        signIn("5550111");
        assertEquals(MainActivity.class.getName(), shadowOf(launch()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startGoesNoFurtherOnARequiredUpdateOrAnError() throws Exception {
        // With minVersion 2.0 the splash shows a dialog and starts no other screen.
        server.minVersion = "2.0";
        Activity splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        server.minVersion = "1.0";
        signIn("5550112");
        // A token the server does not know makes its check fail with Unauthenticated.
        SharedHelper.putKey(splash, "access_token", "Bearer expired");
        splash = launch();
        assertEquals("Unauthenticated.", toast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Stopping the server makes the request fail outright, reported as something went wrong.
        server.stop();
        splash = launch();
        assertEquals(splash.getString(R.string.something_went_wrong), toast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
