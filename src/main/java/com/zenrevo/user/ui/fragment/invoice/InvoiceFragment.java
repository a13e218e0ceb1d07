package com.zenrevo.user.ui.fragment.invoice;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import de.hdodenhof.circleimageview.CircleImageView;
import android.view.View;

public class InvoiceFragment extends com.zenrevo.user.base.BaseFragment { // skeleton
    protected int getLayoutId() { return 0; }
    protected void initView(View view) {}
    public static InvoiceFragment newInstance(com.zenrevo.user.data.network.model.Datum ride) { return new InvoiceFragment(); }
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
    void onViewClicked(View view) {}
}
