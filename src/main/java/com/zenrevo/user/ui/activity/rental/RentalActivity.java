/*
 * initView loads the car types, and tapping one in choose stores it and fills the package spinner.
 * request() checks the car type, package and pickup, then builds the server form. Get pricing,
 * ride now and schedule all start from that form; schedule first adds a date and time through two
 * pickers. send records whether the ride was scheduled, and onSuccessRequest reads that flag to
 * show a toast before closing.
 */
package com.zenrevo.user.ui.activity.rental;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.common.TextAdapter;
import com.zenrevo.user.data.network.model.EstimateFare;
import com.zenrevo.user.data.network.model.Service;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * Rental booking: car type, package, pickup and payment, then a fare estimate, a ride now or a
 * scheduled ride.
 */
public class RentalActivity extends BaseActivity implements RentBookingIView {

    /**
     * Index 0 is the default mode; the picker's chosen index is used to index this array.
     */
    private static final String[] PAYMENT_MODES = {"CASH", "CARD"};

    private RentBookingPresenter<RentalActivity> presenter = new RentBookingPresenter<>();

    Button scheduleRide;
    Button rideNow;
    TextView source;
    Spinner rental;
    RecyclerView carTypeRv;
    TextView paymentType;
    TextView descriptionService;
    LinearLayout descriptionLl;
    TextView priceValue;
    LinearLayout llPayment;
    LinearLayout packageLayout;
    CheckBox useWallet;

    /**
     * Null until a car type is tapped; request() refuses to build a form while it is null.
     */
    private Service service;
    private String address;
    /**
     * Set in send from the form being sent, and read when that request's reply arrives.
     */
    private boolean scheduled;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        paymentType.setText(PAYMENT_MODES[0]);
        carTypeRv.setLayoutManager(new LinearLayoutManager(this));
        showLoading();
        presenter.services();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.source:
                askAddress(text -> {
                    // Empty input becomes null, so request() reports a missing address rather than
                    // sending "".
                    address = text.isEmpty() ? null : text;
                    source.setText(text);
                });
                break;
            case R.id.payment_type:
                new AlertDialog.Builder(this)
                        .setItems(PAYMENT_MODES, (dialog, which) -> paymentType.setText(PAYMENT_MODES[which]))
                        .show();
                break;
            case R.id.get_pricing:
                HashMap<String, Object> fare = request();
                // Null means request() has already shown which field is missing.
                if (fare == null) return;
                showLoading();
                presenter.estimateFare(fare);
                break;
            case R.id.ride_now:
                // send ignores a null form, so a failed check just leaves the toast.
                send(request());
                break;
            case R.id.schedule_ride:
                HashMap<String, Object> map = request();
                if (map != null) askSchedule(map);
                break;
        }
    }

    /**
     * The chosen car type, package and pickup as the server takes them, or null (and a message)
     * when one is missing.
     */
    private HashMap<String, Object> request() {
        // The first spinner entry is the placeholder string, so selecting it fails the instanceof
        // check below.
        Object rentalPackage = rental.getSelectedItem();
        // Checked in order: car type, package, then address; only the first missing one is
        // reported.
        int missing = service == null ? R.string.please_select_car_type
                : !(rentalPackage instanceof Service.RentalPackage) ? R.string.please_select_rental_type
                : address == null ? R.string.please_enter_address : 0;
        if (missing != 0) {
            Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("service_type", service.getId());
        // The chosen package's id is what goes under rental_hours.
        map.put("rental_hours", ((Service.RentalPackage) rentalPackage).getId());
        map.put("s_address", address);
        map.put("payment_mode", paymentType.getText().toString());
        // Sent as the strings "1" or "0".
        map.put("use_wallet", useWallet.isChecked() ? "1" : "0");
        return map;
    }

    /**
     * The form is filled in place: the date callback adds schedule_date, then opens the time
     * picker, whose callback adds schedule_time and sends.
     */
    private void askSchedule(HashMap<String, Object> map) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog date = new DatePickerDialog(this, (picker, year, month, day) -> {
            // The picker's month is zero-based, so month 0 becomes "01"; the fields are
            // zero-padded to YYYY-MM-DD.
            map.put("schedule_date", String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
            new TimePickerDialog(this, (clock, hour, minute) -> {
                // The picker is in 24-hour mode, so 9:05 pm gives "21:05".
                map.put("schedule_time", String.format(Locale.US, "%02d:%02d", hour, minute));
                send(map);
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Days before today are greyed out; the time of day is not limited.
        date.getDatePicker().setMinDate(now.getTimeInMillis());
        date.show();
    }

    private void send(HashMap<String, Object> map) {
        if (map == null) return;
        // Only scheduled forms have schedule_date, so ride now leaves this false.
        scheduled = map.containsKey("schedule_date");
        showLoading();
        presenter.sendRequest(map);
    }

    private void choose(Service chosen) {
        service = chosen;
        descriptionService.setText(chosen.getDescription());
        descriptionLl.setVisibility(View.VISIBLE);
        List<Object> packages = new ArrayList<>();
        // The placeholder goes first so that a fresh spinner shows no package chosen.
        packages.add(getString(R.string.select_package));
        packages.addAll(chosen.getRentalHourPackage());
        rental.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, packages));
    }

    @Override
    public void onSuccess(List<Service> data) {
        hideLoading();
        // Each row shows the service name; a tap calls choose with that service.
        carTypeRv.setAdapter(new TextAdapter<>(R.layout.list_item_service, data, Service::getName, this::choose));
    }

    @Override
    public void onSuccess(EstimateFare data) {
        hideLoading();
        // Two decimals with a dot separator whatever the device locale: 12.5 shows "12.50".
        priceValue.setText(String.format(Locale.US, "%.2f", data.getEstimatedFare()));
    }

    @Override
    public void onSuccessRequest(Object data) {
        hideLoading();
        // Both ride now and scheduled rides close the screen; only a scheduled ride shows a toast.
        if (scheduled) Toast.makeText(this, R.string.success_schedule_ride_created, Toast.LENGTH_SHORT).show();
        finish();
    }
}
