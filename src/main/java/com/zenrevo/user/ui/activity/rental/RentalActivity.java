package com.zenrevo.user.ui.activity.rental;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class RentalActivity extends android.app.Activity {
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
    void onViewClicked(View view) {}
}
