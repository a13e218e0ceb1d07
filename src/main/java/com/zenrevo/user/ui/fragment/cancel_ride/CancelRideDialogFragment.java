package com.zenrevo.user.ui.fragment.cancel_ride;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class CancelRideDialogFragment {
    TextView cancelNote;
    EditText cancelReason;
    Button dismiss;
    Button submit;
    RecyclerView rcvReason;
    void onViewClicked(View view) {}
}
