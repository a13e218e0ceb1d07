package com.zenrevo.user.ui.fragment.dispute_status;

import android.widget.TextView;
import android.view.View;

public class DisputeStatusFragment {
    TextView userDispute;
    TextView adminComment;
    TextView disputeStatus;
}
