/*
 * Tests the settings screen's saved home and work addresses and its language choice. Each test
 * starts signed in and opens settings from home's drawer. An address is added by answering a text
 * dialog and deleted by confirming one. A language change brings up a new settings instance, so
 * current() finds the resumed one again after each change. The last test logs out on the server
 * while the screen is open, so later actions fail and must leave the shown address and the
 * language as they were.
 */
package com.zenrevo.user;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.APIClient;
import com.zenrevo.user.ui.activity.setting.SettingsActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestBase {

    @Before
    public void signedIn() {
        signIn("5550133");
    }

    private Activity settings() throws Exception {
        Activity main = next(launch());
        shadowOf(main).clickMenuItem(R.id.nav_settings);
        return next(main);
    }

    /**
     * Returns the resumed SettingsActivity, or null if none is resumed; after a language change
     * the earlier reference no longer points at the screen in use.
     */
    private Activity current() {
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a instanceof SettingsActivity) return a;
        }
        return null;
    }

    @Test
    public void addAndDeleteHomeAddress() throws Exception {
        Activity settings = settings();
        // Add shows while no address is saved and turns to Delete once one is.
        assertEquals("Add", text(settings, R.id.home_status));
        settings.findViewById(R.id.home_status).performClick();
        answer("12 Park Street", true);
        assertEquals("12 Park Street", text(settings, R.id.home_address));
        assertEquals("Delete", text(settings, R.id.home_status));
        assertEquals("Add", text(settings, R.id.work_status));
        settings.findViewById(R.id.home_status).performClick();
        answer(null, true);
        assertEquals("", text(settings, R.id.home_address));
        assertEquals("Add", text(settings, R.id.home_status));
    }

    @Test
    public void emptyAddressIsRefused() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.work_status).performClick();
        // An address of only spaces counts as empty: a toast appears and the server still holds no
        // work address.
        answer("  ", true);
        assertEquals("Please enter the address", toast());
        assertTrue(APIClient.getAPIClient().address().blockingFirst().getWork().isEmpty());
    }

    @Test
    public void languageChangesOnYesOnly() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.french).performClick();
        // Declining keeps English checked and the stored language at en.
        answer(null, false);
        assertTrue(((RadioButton) settings.findViewById(R.id.english)).isChecked());
        assertEquals("en", SharedHelper.getKey(settings, "language", "en"));
        settings.findViewById(R.id.french).performClick();
        answer(null, true);
        settings = current();
        // The recreated screen shows the French label Domicile, so it now uses French strings.
        assertTrue(visibleTexts(settings.getWindow().getDecorView()).contains("Domicile"));
        settings.findViewById(R.id.arabic).performClick();
        answer(null, true);
        settings = current();
        assertEquals("ar", SharedHelper.getKey(settings, "language", "en"));
        assertTrue(((RadioButton) settings.findViewById(R.id.arabic)).isChecked());
        // Arabic also flips the layout to right-to-left, and home shows Arabic text too.
        assertEquals(View.LAYOUT_DIRECTION_RTL, settings.getWindow().getDecorView().getLayoutDirection());
        assertTrue(visibleTexts(home().getWindow().getDecorView()).contains("استئجار رحلة"));
    }

    @Test
    public void serverErrorLeavesTheScreen() throws Exception {
        // A home address is saved through the API before settings opens, so the screen starts with
        // one to delete.
        HashMap<String, Object> home = new HashMap<>();
        home.put("type", "home");
        home.put("address", "12 Park Street");
        APIClient.getAPIClient().addAddress(home).blockingFirst();
        Activity settings = settings();
        // Ending the session on the server while the app keeps its token makes the delete below
        // fail as unauthenticated, and the language change is not applied.
        APIClient.getAPIClient().logout("").blockingFirst();
        settings.findViewById(R.id.home_status).performClick();
        answer(null, true);
        assertEquals("Unauthenticated.", toast());
        assertEquals("12 Park Street", text(settings, R.id.home_address));
        assertEquals("Delete", text(settings, R.id.home_status));
        settings.findViewById(R.id.arabic).performClick();
        answer(null, true);
        assertTrue(((RadioButton) settings.findViewById(R.id.english)).isChecked());
        assertEquals("en", SharedHelper.getKey(settings, "language", "en"));
    }
}
