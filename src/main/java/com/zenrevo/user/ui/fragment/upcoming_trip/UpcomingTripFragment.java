package com.zenrevo.user.ui.fragment.upcoming_trip;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;

public class UpcomingTripFragment extends com.zenrevo.user.base.BaseFragment { // skeleton
    protected int getLayoutId() { return 0; }
    protected void initView(View view) {}

    RecyclerView upcomingTripRv;
    LinearLayout errorLayout;
    LottieAnimationView lottieAnimationView;
    TextView error;
}
