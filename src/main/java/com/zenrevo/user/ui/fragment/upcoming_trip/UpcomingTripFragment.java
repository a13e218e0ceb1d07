package com.zenrevo.user.ui.fragment.upcoming_trip;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;

public class UpcomingTripFragment {
    RecyclerView upcomingTripRv;
    LinearLayout errorLayout;
    LottieAnimationView lottieAnimationView;
    TextView error;
}
