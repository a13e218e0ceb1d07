/*
 * Lists the user's scheduled rides and lets each one be cancelled. load shows the loading
 * animation and asks the presenter for upcoming trips. The list arrives in onSuccess(List), which
 * hides the animation, shows the empty-state layout when there are none and installs a fresh
 * TripAdapter. Each row's cancel button asks the host BaseActivity to confirm, then posts a
 * cancellation whose reply lands in onSuccess(Object), which reloads the list. Errors hide the
 * animation before the base handling.
 */
package com.zenrevo.user.ui.fragment.upcoming_trip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.base.BaseFragment;
import com.zenrevo.user.data.network.model.Datum;

import java.util.HashMap;
import java.util.List;

/**
 * The user's scheduled rides, each with a way to cancel it.
 */
public class UpcomingTripFragment extends BaseFragment implements UpcomingTripIView {

    private UpcomingTripPresenter<UpcomingTripFragment> presenter = new UpcomingTripPresenter<>();

    RecyclerView upcomingTripRv;
    LinearLayout errorLayout;
    LottieAnimationView lottieAnimationView;
    TextView error;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upcoming_trip;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before load, because its reply reaches this fragment
        // through getMvpView.
        presenter.attachView(this);
        upcomingTripRv.setLayoutManager(new LinearLayoutManager(getContext()));
        load();
    }

    private void load() {
        lottieAnimationView.setVisibility(View.VISIBLE);
        presenter.upcomingTrip();
    }

    @Override
    public void onSuccess(List<Datum> historyDataList) {
        lottieAnimationView.setVisibility(View.GONE);
        // The adapter is replaced even when the list is empty, so rows from a previous load are
        // cleared while the empty-state layout shows.
        errorLayout.setVisibility(historyDataList.isEmpty() ? View.VISIBLE : View.GONE);
        upcomingTripRv.setAdapter(new TripAdapter(historyDataList));
    }

    /**
     * A ride was cancelled: the list is fetched again.
     */
    @Override
    public void onSuccess(Object resp) {
        load();
    }

    @Override
    public void onError(Throwable e) {
        lottieAnimationView.setVisibility(View.GONE);
        super.onError(e);
    }

    private void cancel(Datum trip) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("request_id", trip.getId());
        // No reason is asked for here; the cancellation is sent with an empty cancel_reason.
        map.put("cancel_reason", "");
        presenter.cancelRequest(map);
    }

    private class TripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<Datum> trips;

        TripAdapter(List<Datum> trips) {
            this.trips = trips;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row,
            // and its fields are looked up by id on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_upcoming_trip, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Datum trip = trips.get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.booking_id)).setText(trip.getBookingId());
            ((TextView) item.findViewById(R.id.schedule_at)).setText(trip.getScheduleAt());
            ((TextView) item.findViewById(R.id.s_address)).setText(trip.getSAddress());
            ((TextView) item.findViewById(R.id.service_type_name)).setText(trip.getServiceType().getName());
            // The listener is set again on every bind, so a recycled row always cancels the trip
            // now at its position, and only after the user confirms.
            item.findViewById(R.id.cancel).setOnClickListener(v ->
                    ((BaseActivity) getActivity()).confirm(R.string.are_sure_you_want_to_cancel_the_request, () -> cancel(trip)));
        }

        @Override
        public int getItemCount() {
            return trips.size();
        }
    }
}
