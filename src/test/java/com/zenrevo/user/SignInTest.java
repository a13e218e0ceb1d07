/*
 * Tests phone sign-in and registration. otpScreen launches signed out, enters a mobile and returns
 * the OTP screen. passOtp types the OTP kept in RegisterPhoneActivity.forgotResponse and returns
 * what submit opens: home for a known number, the registration form for a new one. forgotResponse
 * is static and shared, so it is cleared before each test. existingUser makes a number known, then
 * wipes the app's stored session so the launch starts signed out. Invalid input at any step shows
 * a toast and opens nothing.
 */
package com.zenrevo.user;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.model.ForgotResponse;
import com.zenrevo.user.ui.activity.main.MainActivity;
import com.zenrevo.user.ui.activity.register.RegisterActivity;
import com.zenrevo.user.ui.activity.register.RegisterPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone sign-in with its OTP, and registration of a new number.
 */
public class SignInTest extends AppTestBase {

    @Before
    public void signedOut() {
        // Clearing the static response also lets a test assert that no OTP was requested at all.
        RegisterPhoneActivity.forgotResponse = null;
    }

    /**
     * Starts the app signed out and sends an OTP to this mobile; returns the OTP screen.
     */
    private Activity otpScreen(String mobile) throws Exception {
        Activity phone = next(launch());
        type(phone, R.id.phoneNumber, mobile);
        click(phone, R.id.next);
        return next(phone);
    }

    /**
     * Types the OTP that was sent last and submits it; returns the screen it opens.
     */
    private Activity passOtp(Activity otp) throws Exception {
        // The OTP is read back from the response the app kept, so this works only after otpScreen
        // has requested one.
        type(otp, R.id.number, RegisterPhoneActivity.forgotResponse.getOtp());
        click(otp, R.id.submit);
        return next(otp);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void existingUser(String mobile) {
        signIn(mobile);
        // After signIn has made the number a known account, clearing preferences drops the app's
        // token and flags, so the next launch starts at phone sign-in.
        SharedHelper.clearSharedPreferences(MvpApplication.getInstance());
    }

    private static void assertSignedIn(Activity home) {
        assertTrue(home instanceof MainActivity);
        // A Bearer token plus the logged-in flag in preferences mark a finished sign-in.
        assertTrue(SharedHelper.getKey(home, "access_token", "").startsWith("Bearer "));
        assertTrue(SharedHelper.getBoolKey(home, "logged_in", false));
    }

    /**
     * Fills the registration form validly, terms ticked.
     */
    private static void fill(Activity form, String email) {
        type(form, R.id.first_name, "Ann");
        type(form, R.id.last_name, "Lee");
        type(form, R.id.email, email);
        type(form, R.id.password, "secret12");
        type(form, R.id.password_confirmation, "secret12");
        ((CheckBox) form.findViewById(R.id.chkTerms)).setChecked(true);
    }

    @Test
    public void existingUserSignsInWithPhone() throws Exception {
        existingUser("5550111");
        assertSignedIn(passOtp(otpScreen("5550111")));
    }

    @Test
    public void shortMobileAndShortOtpAreRefused() throws Exception {
        Activity phone = next(launch());
        // An empty number and a five-digit one are both refused with the same toast, and no OTP is
        // requested.
        for (String mobile : new String[]{"", "55501"}) {
            type(phone, R.id.phoneNumber, mobile);
            click(phone, R.id.next);
            assertEquals(phone.getString(R.string.invalid_mobile), toast());
        }
        assertNull(shadowOf(phone).getNextStartedActivity());
        assertNull(RegisterPhoneActivity.forgotResponse);

        Activity otp = otpScreen("5550111");
        // Three digits are refused on the OTP screen: a toast appears and no screen opens.
        type(otp, R.id.number, "123");
        click(otp, R.id.submit);
        assertEquals("Enter valid otp number", toast());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        existingUser("5550111");
        Activity otp = otpScreen("5550111");
        // Picks a code that differs from the real one: 2222 if the sent OTP is 1111, otherwise
        // 1111.
        type(otp, R.id.number, RegisterPhoneActivity.forgotResponse.getOtp().equals("1111") ? "2222" : "1111");
        click(otp, R.id.submit);
        assertEquals("The OTP is wrong", toast());
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(SharedHelper.getBoolKey(otp, "logged_in", false));
    }

    @Test
    public void updateMessageClosesTheOtpScreenAndChecksNothing() throws Exception {
        Activity otp = otpScreen("5550122");
        String sent = RegisterPhoneActivity.forgotResponse.getOtp();
        // Swapping the kept response for one whose message is update makes submit just close the
        // OTP screen, even though the right code is typed.
        RegisterPhoneActivity.forgotResponse = new Gson().fromJson("{\"message\":\"update\"}", ForgotResponse.class);
        type(otp, R.id.number, sent);
        click(otp, R.id.submit);
        assertTrue(otp.isFinishing());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void resendAfterThirtySecondsGivesAWorkingOtp() throws Exception {
        Activity otp = otpScreen("5550122");
        assertEquals(View.GONE, otp.findViewById(R.id.tv_otp_button).getVisibility());
        // The resend link starts hidden; advancing the main looper 31 seconds makes it clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        click(otp, R.id.tv_otp_button);
        assertEquals("OTP resend", toast());
        // The OTP kept after resending works: the new number goes on to registration.
        assertTrue(passOtp(otp) instanceof RegisterActivity);
    }

    @Test
    public void newNumberRegistersAndGoesHome() throws Exception {
        Activity form = passOtp(otpScreen("5550122"));
        assertTrue(form instanceof RegisterActivity);
        // The form arrives with the verified number filled in and, with referral on, the referral
        // field shown.
        assertEquals("5550122", ((EditText) form.findViewById(R.id.phoneNumber)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.lnrReferralCode).getVisibility());
        fill(form, "ann@example.com");
        type(form, R.id.txtReferralCode, "FRIEND1");
        click(form, R.id.next);
        assertSignedIn(next(form));
    }

    @Test
    public void registrationChecksEachFieldFirst() throws Exception {
        Activity form = passOtp(otpScreen("5550122"));
        click(form, R.id.lblTerms);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Each row gives a field, a bad value and the message it must raise. The form is refilled
        // before each row, so only that one field is wrong.
        Object[][] steps = {
                {R.id.first_name, "", R.string.invalid_first_name},
                {R.id.last_name, " ", R.string.invalid_last_name},
                {R.id.email, "ann@", R.string.invalid_email},
                {R.id.password, "short", R.string.invalid_password_length},
                {R.id.password_confirmation, "secret13", R.string.password_should_be_same}};
        for (Object[] step : steps) {
            fill(form, "ann@example.com");
            type(form, (Integer) step[0], (String) step[1]);
            click(form, R.id.next);
            assertEquals(form.getString((Integer) step[2]), toast());
        }
        // With every field valid, unticking terms alone must block the submit.
        fill(form, "ann@example.com");
        ((CheckBox) form.findViewById(R.id.chkTerms)).setChecked(false);
        click(form, R.id.next);
        assertEquals(form.getString(R.string.please_accept_terms_condition), toast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void takenEmailIsRefusedAndReferralFollowsTheServer() throws Exception {
        existingUser("5550111");
        // With referral off on the server, the form hides the referral field.
        server.referral = false;
        Activity form = passOtp(otpScreen("5550122"));
        assertEquals(View.GONE, form.findViewById(R.id.lnrReferralCode).getVisibility());
        // The email of the account made above for 5550111 is already taken, so registering 5550122
        // with it is refused.
        fill(form, "5550111@example.com");
        click(form, R.id.next);
        assertEquals(form.getString(R.string.email_already_exist), toast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
