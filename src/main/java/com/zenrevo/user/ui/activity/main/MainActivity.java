/*
 * Home screen that mirrors the server's current ride. Each onResume, and each callback from the
 * cancel dialog or a new dispute, calls refresh, which asks MainPresenter for the ride status.
 * onSuccess then sets the status text and which of the rental, cancel and chat buttons show, and
 * places the invoice in the container once the ride is DROPPED. The options menu opens trips or
 * settings, or asks before logging out.
 */
package com.zenrevo.user.ui.activity.main;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.chat.ChatActivity;
import com.zenrevo.user.common.CancelRequestInterface;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.model.Datum;
import com.zenrevo.user.ui.activity.rental.RentalActivity;
import com.zenrevo.user.ui.activity.setting.SettingsActivity;
import com.zenrevo.user.ui.fragment.cancel_ride.CancelRideDialogFragment;
import com.zenrevo.user.ui.fragment.dispute.DisputeCallBack;
import com.zenrevo.user.ui.fragment.dispute_status.DisputeStatusFragment;
import com.zenrevo.user.ui.fragment.invoice.InvoiceFragment;
import com.zenrevo.user.ui.fragment.upcoming_trip.UpcomingTripFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Home: the current ride with its status, and the way to the other screens.
 */
public class MainActivity extends BaseActivity implements MainIView, CancelRequestInterface, DisputeCallBack {

    /**
     * Statuses that show the cancel button; PICKEDUP is not listed, so cancel is hidden once the
     * ride is picked up.
     */
    private static final List<String> CANCELLABLE = Arrays.asList("SEARCHING", "ACCEPTED", "STARTED", "ARRIVED");
    /**
     * Statuses that show chat; it stays hidden while SEARCHING and after DROPPED.
     */
    private static final List<String> UNDER_WAY = Arrays.asList("ACCEPTED", "STARTED", "ARRIVED", "PICKEDUP");

    private MainPresenter<MainActivity> presenter = new MainPresenter<>();
    private TextView status;
    private View rental;
    private View cancel;
    private View chat;
    /**
     * First ride from the last status check, or null; the cancel and chat listeners read its id.
     */
    private Datum ride;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        presenter.attachView(this);
        status = findViewById(R.id.status);
        rental = findViewById(R.id.rental);
        cancel = findViewById(R.id.cancel);
        chat = findViewById(R.id.chat);
        rental.setOnClickListener(v -> startActivity(new Intent(this, RentalActivity.class)));
        cancel.setOnClickListener(v -> CancelRideDialogFragment.newInstance(ride.getId()).show(getSupportFragmentManager(), "cancel"));
        chat.setOnClickListener(v -> startActivity(new Intent(this, ChatActivity.class).putExtra("request_id", ride.getId())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made on other screens, such as a ride booked
        // from rental.
        refresh();
    }

    /**
     * Fetches the current ride again; the screens that change it call this.
     */
    public void refresh() {
        presenter.checkStatus();
    }

    @Override
    public void onSuccess(List<Datum> rides) {
        // Only the first ride counts; an empty list means there is no ride.
        ride = rides.isEmpty() ? null : rides.get(0);
        // With no ride the status is empty, so none of the equals checks or list lookups below
        // match.
        String state = ride == null ? "" : ride.getStatus();
        // ACCEPTED, STARTED and any unlisted status fall through to the last choice; for example,
        // STARTED shows driver_accepted_your_request.
        status.setText(ride == null ? R.string.where_to
                : state.equals("SEARCHING") ? R.string.finding_driver
                : state.equals("ARRIVED") ? R.string.driver_has_arrived_your_location
                : state.equals("PICKEDUP") ? R.string.you_are_on_ride
                : state.equals("DROPPED") ? R.string.invoice
                : R.string.driver_accepted_your_request);
        // Rental is offered only when there is no ride.
        rental.setVisibility(ride == null ? View.VISIBLE : View.GONE);
        cancel.setVisibility(CANCELLABLE.contains(state) ? View.VISIBLE : View.GONE);
        chat.setVisibility(UNDER_WAY.contains(state) ? View.VISIBLE : View.GONE);
        if (state.equals("DROPPED")) {
            // commitNow puts the invoice in place before the dispute check and before later
            // lookups by container id.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, InvoiceFragment.newInstance(ride)).commitNow();
            // The tag lookup keeps repeated refreshes from opening a second dispute dialog.
            if (ride.getDispute() != null && getSupportFragmentManager().findFragmentByTag("dispute_status") == null) {
                DisputeStatusFragment.newInstance(ride.getDispute()).show(getSupportFragmentManager(), "dispute_status");
            }
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof InvoiceFragment) {
            // Leaving DROPPED removes the leftover invoice; other fragments in the container, such
            // as upcoming trips, are kept.
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.container)).commitNow();
        }
    }

    @Override
    public void cancelRequestMethod() {
        refresh();
    }

    @Override
    public void onDisputeCreated() {
        refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_your_trips) {
            // Added to the back stack so that back returns to the home view.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new UpcomingTripFragment())
                    .addToBackStack(null).commit();
        } else if (item.getItemId() == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (item.getItemId() == R.id.nav_logout) {
            // Logout runs only after the user confirms; it sends the stored user_id, or an empty
            // string if there is none.
            confirm(R.string.are_sure_you_want_to_logout, () -> presenter.logout(SharedHelper.getKey(this, "user_id", "")));
        }
        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }
}
