/*
 * Tests signing in with Facebook from the phone sign-in screen. LoginManager.accountToken sets
 * which account the Facebook login returns, and server.socialAccounts sets which tokens the server
 * accepts. A known token reaches home signed in. No token, or an unknown one, keeps the social
 * screen with a toast and stores no session. The token is static, so it is cleared after each
 * test.
 */
package com.zenrevo.user;

import android.app.Activity;

import com.facebook.login.LoginManager;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in with Facebook (the stand-in) from the phone sign-in screen.
 */
public class SocialLoginTest extends AppTestBase {

    @After
    public void noFacebookAccount() {
        LoginManager.accountToken = null;
    }

    private Activity socialScreen() throws Exception {
        Activity phone = next(launch());
        phone.findViewById(R.id.social_login).performClick();
        return next(phone);
    }

    @Test
    public void facebookAccountSignsIn() throws Exception {
        server.socialAccounts.put("fb-ann", "ann@example.com");
        LoginManager.accountToken = "fb-ann";
        Activity social = socialScreen();
        click(social, R.id.facebook);
        Activity home = next(social);
        assertTrue(home instanceof MainActivity);
        assertTrue(SharedHelper.getKey(home, "access_token", "").startsWith("Bearer "));
        assertTrue(SharedHelper.getBoolKey(home, "logged_in", false));
    }

    @Test
    public void cancelledOrRefusedFacebookStays() throws Exception {
        Activity social = socialScreen();
        // With no account token the login yields nothing, and the app asks the user to try again.
        click(social, R.id.facebook);
        assertEquals(social.getString(R.string.please_try_again), toast());
        LoginManager.accountToken = "fb-unknown";
        click(social, R.id.facebook);
        // An unknown token reaches the server and is refused there, and its message is shown.
        assertEquals("The social account was refused.", toast());
        assertNull(shadowOf(social).getNextStartedActivity());
        assertFalse(SharedHelper.getBoolKey(social, "logged_in", false));
    }
}
