/*
 * Read-only dialog for one ride's dispute. newInstance serializes the dispute to JSON in the
 * arguments, and initView parses it back and fills in the user's reason and comment, the admin's
 * comment and the status.
 */
package com.zenrevo.user.ui.fragment.dispute_status;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseFragment;
import com.zenrevo.user.data.network.model.DisputeResponse;

/**
 * A ride's dispute: the user's reason and comment, the admin's comment and the status.
 */
public class DisputeStatusFragment extends BaseFragment implements DisputeStatusIView {

    private DisputeStatusPresenter<DisputeStatusFragment> presenter = new DisputeStatusPresenter<>();

    TextView userDispute;
    TextView adminComment;
    TextView disputeStatus;

    public static DisputeStatusFragment newInstance(DisputeResponse dispute) {
        Bundle args = new Bundle();
        // The dispute travels as a JSON string under the "dispute" key, and initView reads it back
        // with Gson under that same key.
        args.putString("dispute", new Gson().toJson(dispute));
        DisputeStatusFragment fragment = new DisputeStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_dispute_status;
    }

    @Override
    protected void initView(View view) {
        presenter.attachView(this);
        DisputeResponse dispute = new Gson().fromJson(getArguments().getString("dispute"), DisputeResponse.class);
        userDispute.setText(dispute.getDispute_name() + "\n" + dispute.getComments());
        // Only a null admin comment falls back to the no_comments text; an empty string is shown
        // as it is.
        adminComment.setText(dispute.getAdminComment() == null ? getString(R.string.no_comments) : dispute.getAdminComment());
        disputeStatus.setText(dispute.getStatus());
    }
}
