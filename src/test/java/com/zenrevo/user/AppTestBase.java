package com.zenrevo.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenrevo.stub.StubServer;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.APIClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub server on a free loopback port for each test, points the app at it, and runs
 * the app's backend calls in line so that a click's results are there when it returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = new StubServer();
        APIClient.BASE_URL = "http://127.0.0.1:" + server.start(0) + "/";
    }

    /**
     * Lets what the test left on the main looper run (ButterKnife's click debounce among it) first.
     */
    @After
    public void stopServer() {
        idle();
        server.stop();
    }

    /**
     * Signs a new user up on the server and keeps the session as the sign-in screens do.
     */
    protected void signIn(String mobile) {
        HashMap<String, Object> user = new HashMap<>();
        user.put("first_name", "Ann");
        user.put("last_name", "Lee");
        user.put("email", mobile + "@example.com");
        user.put("mobile", mobile);
        user.put("password", "secret12");
        APIClient.getAPIClient().register(user).blockingFirst();
        HashMap<String, Object> login = new HashMap<>();
        login.put("username", mobile + "@example.com");
        login.put("password", "secret12");
        String token = APIClient.getAPIClient().login(login).blockingFirst().getAccessToken();
        SharedHelper.putKey(RuntimeEnvironment.getApplication(), "access_token", "Bearer " + token);
        SharedHelper.putKey(RuntimeEnvironment.getApplication(), "logged_in", true);
    }

    /**
     * Books a rental ride (Sedan, 2 hr / 20 km, cash) for the signed-in user and returns its id.
     */
    protected int requestRide(boolean scheduled) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("service_type", 1);
        request.put("rental_hours", 1);
        request.put("s_address", "12 Park Street");
        request.put("payment_mode", "CASH");
        if (scheduled) {
            request.put("schedule_date", "2026-12-24");
            request.put("schedule_time", "10:30");
        }
        Map<?, ?> answer = (Map<?, ?>) APIClient.getAPIClient().sendRequest(request).blockingFirst();
        return ((Number) answer.get("request_id")).intValue();
    }

    /**
     * Moves the ride through the driver's steps up to this status; DROPPED after 30 km and 150
     * minutes, which costs 500 + 100 (10 km over) + 120 (1 hour over) + 36 tax = 756.
     */
    protected void driveTo(int rideId, String status) {
        for (String step : new String[]{"ACCEPTED", "STARTED", "ARRIVED", "PICKEDUP", "DROPPED"}) {
            server.post("stub/provider/status", "request_id", rideId, "status", step, "distance", 30, "minutes", 150);
            if (step.equals(status)) return;
        }
    }

    /**
     * Starts the manifest's launcher activity, as the device's launcher does.
     */
    protected Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * Starts the activity that this one started last.
     */
    protected Activity next(Activity activity) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The texts a user sees on the screen, in layout order.
     */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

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
     * Answers the latest dialog: yes (or typed text, then confirm) or no.
     */
    protected static void answer(String typed, boolean yes) {
        AlertDialog dialog = (AlertDialog) dialog();
        if (typed != null) ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(typed);
        dialog.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /**
     * Picks the item at this index in the open list dialog.
     */
    protected static void choose(int index) {
        ((AlertDialog) dialog()).getListView().performItemClick(null, index, index);
        idle();
    }
}
