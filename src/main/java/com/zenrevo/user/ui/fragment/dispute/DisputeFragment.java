/*
 * Dialog for filing a dispute on a ride. initView attaches the presenter, asks it for the dispute
 * reasons (they come back as radio buttons), and wires the call button to fetch the support
 * contact. Submit requires a picked reason and a typed comment, then sends both with the ride id
 * that newInstance stored in the arguments. When the server confirms, the fragment shows a toast,
 * tells the host through DisputeCallBack and dismisses itself.
 */
package com.zenrevo.user.ui.fragment.dispute;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseFragment;
import com.zenrevo.user.data.network.model.DisputeResponse;
import com.zenrevo.user.data.network.model.Help;

import java.util.HashMap;
import java.util.List;

import es.dmoral.toasty.Toasty;

/**
 * Raises a dispute on a ride: a reason, a comment, and the support contact on request. The host
 * implements DisputeCallBack.
 */
public class DisputeFragment extends BaseFragment implements DisputeIView {

    private DisputePresenter<DisputeFragment> presenter = new DisputePresenter<>();
    private RadioGroup reasons;
    private EditText comment;
    private TextView contact;

    public static DisputeFragment newInstance(int requestId) {
        Bundle args = new Bundle();
        args.putInt("request_id", requestId);
        DisputeFragment fragment = new DisputeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_dispute;
    }

    @Override
    protected void initView(View view) {
        // Attaching must come first: the presenter reaches this fragment through getMvpView when
        // getDispute and the later calls answer.
        presenter.attachView(this);
        reasons = view.findViewById(R.id.rcvReason);
        comment = view.findViewById(R.id.comment);
        contact = view.findViewById(R.id.tvPhone);
        view.findViewById(R.id.call).setOnClickListener(v -> presenter.help());
        view.findViewById(R.id.submit).setOnClickListener(v -> submit());
        presenter.getDispute();
    }

    private void submit() {
        // With nothing checked the id is View.NO_ID, so findViewById returns null, which the check
        // below rejects just like an empty comment.
        RadioButton reason = reasons.findViewById(reasons.getCheckedRadioButtonId());
        String text = comment.getText().toString().trim();
        if (reason == null || text.isEmpty()) {
            Toast.makeText(getContext(), R.string.invalid_dispute_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The ride id comes from the arguments written by newInstance, so the fragment has to be
        // created through it.
        map.put("request_id", getArguments().getInt("request_id"));
        map.put("dispute_name", reason.getText().toString());
        map.put("comments", text);
        showLoading();
        presenter.dispute(map);
    }

    @Override
    public void onSuccessDispute(List<DisputeResponse> disputes) {
        // Each server reason becomes a new radio button in the group, so submit sends the tapped
        // button's label as dispute_name.
        for (DisputeResponse dispute : disputes) {
            RadioButton button = new RadioButton(getContext());
            button.setText(dispute.getDispute_name());
            reasons.addView(button);
        }
    }

    @Override
    public void onSuccess(Help help) {
        contact.setText(help.getContactNumber() + "\n" + help.getContactEmail());
    }

    /**
     * The dispute was created.
     */
    @Override
    public void onSuccess(Object object) {
        hideLoading();
        Toasty.success(getContext(), getString(R.string.dispute_created), Toast.LENGTH_SHORT).show();
        ((DisputeCallBack) getActivity()).onDisputeCreated();
        dismiss();
    }
}
