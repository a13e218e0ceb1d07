/*
 * newInstance stores the ride's request id in the fragment arguments. On start the fragment asks
 * for the list of cancel reasons. Tapping a listed reason copies its text into the edit box, so
 * submitting always sends the box's text. A successful cancel tells the host activity and closes
 * the dialog, while dismiss closes it without any request.
 */
package com.zenrevo.user.ui.fragment.cancel_ride;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseFragment;
import com.zenrevo.user.common.CancelRequestInterface;
import com.zenrevo.user.common.TextAdapter;
import com.zenrevo.user.data.network.model.CancelResponse;

import java.util.HashMap;
import java.util.List;

/**
 * Asks why the ride is cancelled (a listed reason or a typed one) and cancels it; the host is
 * told through CancelRequestInterface.
 */
public class CancelRideDialogFragment extends BaseFragment implements CancelRideIView {

    private CancelRidePresenter<CancelRideDialogFragment> presenter = new CancelRidePresenter<>();

    TextView cancelNote;
    EditText cancelReason;
    Button dismiss;
    Button submit;
    RecyclerView rcvReason;

    /**
     * Create through this factory; onViewClicked reads request_id from the arguments, which exist
     * only if they were set here.
     */
    public static CancelRideDialogFragment newInstance(int requestId) {
        Bundle args = new Bundle();
        args.putInt("request_id", requestId);
        CancelRideDialogFragment fragment = new CancelRideDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cancel_ride_dialog;
    }

    @Override
    protected void initView(View view) {
        presenter.attachView(this);
        rcvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        // The reply goes to onSuccess(List) or, on failure, onReasonError.
        presenter.getReasons();
    }

    void onViewClicked(View view) {
        // Dismiss closes the dialog without contacting the server.
        if (view.getId() == R.id.dismiss) {
            dismiss();
            return;
        }
        String reason = cancelReason.getText().toString().trim();
        // Checked after trimming, so spaces alone are rejected; picking a listed reason fills the
        // box and passes.
        if (reason.isEmpty()) {
            Toast.makeText(getContext(), R.string.please_enter_cancel_reason, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("request_id", getArguments().getInt("request_id"));
        map.put("cancel_reason", reason);
        showLoading();
        presenter.cancelRequest(map);
    }

    @Override
    public void onSuccess(Object object) {
        hideLoading();
        ((CancelRequestInterface) getActivity()).cancelRequestMethod();
        dismiss();
    }

    @Override
    public void onSuccess(List<CancelResponse> response) {
        rcvReason.setAdapter(new TextAdapter<>(R.layout.cancel_reasons_inflate, response, CancelResponse::getReason,
                reason -> cancelReason.setText(reason.getReason())));
    }

    @Override
    public void onReasonError(Throwable e) {
        // A failure to load reasons goes to the shared onError; the dialog stays open so a reason
        // can be typed.
        onError(e);
    }
}
