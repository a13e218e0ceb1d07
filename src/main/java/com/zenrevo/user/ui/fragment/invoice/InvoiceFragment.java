/*
 * Shows a dropped ride's invoice and lets the user settle it. initView parses the ride from the
 * arguments, fills booking, trip and driver details, and maps each fare line in LINES onto its
 * view, hiding zero or missing rows. The service kind picks the rental, outstation or normal
 * layout, and the paid flag and payment mode decide whether changing mode, tipping and paying are
 * offered. onViewClicked sends mode changes and done as ride updates; paying posts the tip
 * directly, or for INSTAMOJO first fetches an order, pays through the SDK and then posts the
 * payment id. Replies hide the loader and refresh MainActivity.
 */
package com.zenrevo.user.ui.fragment.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.instamojo.android.Instamojo;
import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseFragment;
import com.zenrevo.user.data.network.model.Datum;
import com.zenrevo.user.data.network.model.Message;
import com.zenrevo.user.data.network.model.instamojokey;
import com.zenrevo.user.ui.activity.main.MainActivity;
import com.zenrevo.user.ui.fragment.dispute.DisputeFragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The dropped ride's invoice: fare lines, driver and vehicle, payment mode, tip, payment and done.
 */
public class InvoiceFragment extends BaseFragment implements InvoiceIView {

    /**
     * The dialog lists these in this order, so the tapped index maps straight back to the mode
     * string that is sent.
     */
    private static final String[] PAYMENT_MODES = {"CASH", "CARD", "INSTAMOJO"};
    /**
     * The server's fare line names, in the order of the views that show them (see initView).
     */
    private static final String[] LINES = {"fixed", "distance", "minute", "peak", "night", "waiting", "toll",
            "discount", "tax", "round_off", "total", "wallet", "tips", "payable"};

    private InvoicePresenter<InvoiceFragment> presenter = new InvoicePresenter<>();

    NestedScrollView containerScroll;
    TextView tvPaymentMode;
    Button payNow;
    Button done;
    TextView bookingId;
    TextView distance;
    TextView travelTime;
    TextView fixed;
    TextView distanceFare;
    TextView tax;
    TextView total;
    TextView payable;
    TextView walletDetection;
    TextView timeFare;
    LinearLayout llDistanceFareContainer;
    LinearLayout llTimeFareContainer;
    LinearLayout llTipContainer;
    LinearLayout llWalletDeductionContainer;
    LinearLayout llDiscountContainer;
    LinearLayout llPaymentContainer;
    LinearLayout llTravelTime;
    LinearLayout llBaseFare;
    LinearLayout llPayable;
    LinearLayout llWaitingAmountContainer;
    LinearLayout llTolleChargeContainer;
    LinearLayout llRoundOffContainer;
    TextView tvChange;
    TextView tvGiveTip;
    TextView tvTipAmt;
    TextView tvDiscount;
    TextView tvWaitingAmount;
    TextView tvTollCharges;
    TextView tvRoundOff;
    TextView tvWaitingTimeDesc;
    TextView tvWaitingTime;
    LinearLayout layout_normal_flow;
    LinearLayout layout_rental_flow;
    TextView rentalNormalPrice;
    TextView rentalpackage;
    TextView rentalTotalDistance;
    TextView rentalExtraHrKmPrice;
    TextView rentalTravelTime;
    TextView rentalHours;
    LinearLayout layout_outstation_flow;
    TextView outstationDistanceTravelled;
    TextView outstationDistanceFare;
    TextView outstationDriverBeta;
    TextView startDate;
    TextView endDate;
    TextView outstationRoundSingle;
    TextView outstationNoOfDays;
    TextView peekHourCharges;
    TextView nightFare;
    CircleImageView avatar;
    TextView firstName;
    RatingBar rating;
    ImageView image;
    TextView serviceTypeName;
    TextView serviceNumber;
    TextView serviceModel;

    /**
     * Set only in initView; the menu, the click handlers and params all read it, so they depend on
     * initView having run.
     */
    private Datum ride;
    /**
     * Starts at 0 and changes only when the tip dialog gets a number; every payment request sends
     * its current value as "tips".
     */
    private double tip;

    public static InvoiceFragment newInstance(Datum ride) {
        Bundle args = new Bundle();
        args.putString("ride", new Gson().toJson(ride));
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice;
    }

    @Override
    protected void initView(View view) {
        presenter.attachView(this);
        setHasOptionsMenu(true);
        ride = new Gson().fromJson(getArguments().getString("ride"), Datum.class);
        String km = ride.getDistance() + " " + getString(R.string.km);
        String minutes = ride.getTravelTime() + " " + getString(R.string.min);
        bookingId.setText(ride.getBookingId());
        distance.setText(km);
        travelTime.setText(minutes);

        // A key missing from this map yields null, which line() treats as a hidden row rather than
        // a zero amount.
        Map<String, Double> payment = ride.getPayment();
        TextView[] views = {fixed, distanceFare, timeFare, peekHourCharges, nightFare, tvWaitingAmount, tvTollCharges,
                tvDiscount, tax, tvRoundOff, total, walletDetection, tvTipAmt, payable};
        for (int i = 0; i < LINES.length; i++) line(views[i], payment.get(LINES[i]));

        String kind = ride.getServiceRequired();
        layout_rental_flow.setVisibility("rental".equals(kind) ? View.VISIBLE : View.GONE);
        layout_outstation_flow.setVisibility("outstation".equals(kind) ? View.VISIBLE : View.GONE);
        // Any other kind, including null, shows the normal layout, so exactly one of the three
        // layouts is visible.
        layout_normal_flow.setVisibility("rental".equals(kind) || "outstation".equals(kind) ? View.GONE : View.VISIBLE);
        if ("rental".equals(kind)) {
            rentalpackage.setText(String.valueOf(ride.getRentalPackage()));
            rentalNormalPrice.setText(amount(payment.get("fixed")));
            // Both amounts are unboxed here, so a rental's payment map must contain distance and
            // minute; for example 100 + 120 shows "220.00".
            rentalExtraHrKmPrice.setText(amount(payment.get("distance") + payment.get("minute")));
            rentalTotalDistance.setText(km);
            rentalTravelTime.setText(minutes);
            // Hours are rounded up: 150 minutes gives 150 / 60.0 = 2.5, and ceil makes it 3.
            rentalHours.setText(String.valueOf((int) Math.ceil(ride.getTravelTime() / 60.0)));
        }

        Datum.Provider provider = ride.getProvider();
        firstName.setText(provider.getFirstName());
        rating.setRating(provider.getRating());
        serviceTypeName.setText(ride.getServiceType().getName());
        serviceNumber.setText(provider.getServiceNumber());
        serviceModel.setText(provider.getServiceModel());

        // Calling equals on a boxed 0 treats a null paid flag as paid instead of throwing, so the
        // change and pay controls stay hidden.
        boolean unpaid = Integer.valueOf(0).equals(ride.getPaid());
        // Anything other than CASH counts as a card-like mode here (CARD, INSTAMOJO or a null
        // mode), but only while the ride is unpaid.
        boolean byCard = unpaid && !"CASH".equals(ride.getPaymentMode());
        tvPaymentMode.setText(ride.getPaymentMode());
        // Changing mode is offered whenever the ride is unpaid, even for cash, while tip and pay
        // need a non-cash mode.
        tvChange.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        tvGiveTip.setVisibility(byCard ? View.VISIBLE : View.GONE);
        payNow.setVisibility(byCard ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.trip_help_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the dispute item is handled here; the dialog is opened with this ride's id.
        if (item.getItemId() != R.id.action_dispute) return super.onOptionsItemSelected(item);
        DisputeFragment.newInstance(ride.getId()).show(getFragmentManager(), "dispute");
        return true;
    }

    /**
     * Shows a fare line's amount, or hides its row when the amount is zero or missing.
     */
    private void line(TextView view, Double value) {
        ((View) view.getParent()).setVisibility(value == null || value == 0 ? View.GONE : View.VISIBLE);
        if (value != null) view.setText(amount(value));
    }

    private static String amount(double value) {
        // Locale.US keeps a dot as the decimal mark on any device locale; 12.5 becomes "12.50".
        return String.format(Locale.US, "%.2f", value);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            // Picking a mode sends it to the server as payment_mode right away; the label changes
            // only when a refreshed ride is shown.
            case R.id.payment_mode:
            case R.id.tvChange:
                new AlertDialog.Builder(getContext())
                        .setItems(PAYMENT_MODES, (dialog, which) -> updateRide("payment_mode", PAYMENT_MODES[which]))
                        .show();
                break;
            case R.id.tvGiveTip:
            case R.id.tvTipAmt:
                askTip();
                break;
            case R.id.pay_now:
                // INSTAMOJO needs a gateway order first, which arrives in onSuccessInsta; every
                // other mode posts the payment with no payment id.
                if ("INSTAMOJO".equals(ride.getPaymentMode())) {
                    showLoading();
                    presenter.paymentInsta(params("request_id", ride.getId()));
                } else {
                    pay(null);
                }
                break;
            case R.id.done:
                // Marks the ride as done by sending done=1 through the same update call as a mode
                // change.
                updateRide("done", "1");
                break;
        }
    }

    private void askTip() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(view).show();
        EditText amount = view.findViewById(R.id.etAmount);
        view.findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            try {
                // parseDouble throws before the assignment on empty or non-numeric text, so a
                // rejected entry keeps the previous tip and the dialog stays open.
                tip = Double.parseDouble(amount.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), R.string.invalid_amount, Toast.LENGTH_SHORT).show();
                return;
            }
            // A tip of 0 hides the tip row again; the tip is only kept locally until pay sends it.
            line(tvTipAmt, tip);
            dialog.dismiss();
        });
    }

    private HashMap<String, Object> params(String name, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        // Every request carries the ride's id, and the one named field is added next to it.
        map.put("request_id", ride.getId());
        map.put(name, value);
        return map;
    }

    private void updateRide(String name, String value) {
        showLoading();
        presenter.updateRide(params(name, value));
    }

    /**
     * Pays the fare and the tip by card, or records a gateway payment by its id.
     */
    private void pay(Object paymentId) {
        // The payment carries the tip and, after a gateway payment, that payment's id as well.
        HashMap<String, Object> map = params("tips", tip);
        if (paymentId != null) map.put("payment_id", paymentId);
        showLoading();
        presenter.payment(map);
    }

    @Override
    public void onSuccessInsta(instamojokey response) {
        hideLoading();
        // The loader is already hidden, so a declined payment only shows a toast and leaves the
        // pay button available.
        Instamojo.initiatePayment(getActivity(), response.getOrderId(), new Instamojo.Callback() {
            @Override
            public void onPaid(String paymentId) {
                onSuccessPayment(paymentId);
            }

            @Override
            public void onNotPaid() {
                Toast.makeText(getContext(), R.string.payment_not_confirmed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSuccessPayment(Object response) {
        // This also serves as the gateway's paid hook, so a successful gateway payment turns into
        // a second payment post that carries its id.
        pay(response);
    }

    @Override
    public void onSuccess(Message message) {
        hideLoading();
        Toast.makeText(getContext(), message.getMessage(), Toast.LENGTH_SHORT).show();
        ((MainActivity) getActivity()).refresh();
    }

    @Override
    public void onSuccess(Object object) {
        hideLoading();
        ((MainActivity) getActivity()).refresh();
    }
}
