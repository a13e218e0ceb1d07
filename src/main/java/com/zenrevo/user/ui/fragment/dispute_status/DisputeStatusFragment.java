package com.zenrevo.user.ui.fragment.dispute_status;

import android.widget.TextView;
import android.view.View;

public class DisputeStatusFragment extends com.zenrevo.user.base.BaseFragment { // skeleton
    protected int getLayoutId() { return 0; }
    protected void initView(View view) {}
    public static DisputeStatusFragment newInstance(com.zenrevo.user.data.network.model.DisputeResponse dispute) { return new DisputeStatusFragment(); }
    TextView userDispute;
    TextView adminComment;
    TextView disputeStatus;
}
