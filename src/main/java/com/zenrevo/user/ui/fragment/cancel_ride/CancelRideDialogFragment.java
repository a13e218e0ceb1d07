package com.zenrevo.user.ui.fragment.cancel_ride;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class CancelRideDialogFragment extends com.zenrevo.user.base.BaseFragment { // skeleton
    protected int getLayoutId() { return 0; }
    protected void initView(View view) {}
    public static CancelRideDialogFragment newInstance(int requestId) { return new CancelRideDialogFragment(); }
    TextView cancelNote;
    EditText cancelReason;
    Button dismiss;
    Button submit;
    RecyclerView rcvReason;
    void onViewClicked(View view) {}
}
