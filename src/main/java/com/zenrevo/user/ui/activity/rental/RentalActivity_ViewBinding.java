/*
 * Binds the rental screen's views to RentalActivity fields and routes taps on five of them to the
 * activity's single onViewClicked handler. The constructor looks up each id under the given root,
 * stores the typed view on the activity and, for clickable ones, also keeps the raw view here so
 * unbind can detach its listener. unbind may run only once; after it, the activity's bound fields
 * and the views kept here are all null.
 */
package com.zenrevo.user.ui.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevo.user.R;

public class RentalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here is how unbind knows the bindings were
   * already cleared.
   */
  private RentalActivity target;

  /**
   * Clickable views are kept in their own fields because unbind nulls the activity's fields before
   * it removes the listeners, and get_pricing has no activity field at all.
   */
  private View scheduleRideView;

  private View rideNowView;

  private View sourceView;

  private View paymentTypeView;

  private View getPricingView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public RentalActivity_ViewBinding(RentalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalActivity_ViewBinding(final RentalActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the lookup result can be both cast into a field and given
    // a listener.
    View view;
    // findRequiredView fails with this description text when the id is not in the layout, so every
    // id bound here must exist in the screen's layout.
    view = Utils.findRequiredView(source, R.id.schedule_ride, "field 'scheduleRide' and method 'onViewClicked'");
    target.scheduleRide = Utils.castView(view, R.id.schedule_ride, "field 'scheduleRide'", Button.class);
    scheduleRideView = view;
    // Every listener forwards to the same onViewClicked, which must tell the buttons apart by the
    // view it is passed; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ride_now, "field 'rideNow' and method 'onViewClicked'");
    target.rideNow = Utils.castView(view, R.id.ride_now, "field 'rideNow'", Button.class);
    rideNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.source, "field 'source' and method 'onViewClicked'");
    target.source = Utils.castView(view, R.id.source, "field 'source'", TextView.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner and the car type list are bound as fields only, with no click forwarding.
    target.rental = Utils.findRequiredViewAsType(source, R.id.rental, "field 'rental'", Spinner.class);
    target.carTypeRv = Utils.findRequiredViewAsType(source, R.id.car_type_rv, "field 'carTypeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.payment_type, "field 'paymentType' and method 'onViewClicked'");
    target.paymentType = Utils.castView(view, R.id.payment_type, "field 'paymentType'", TextView.class);
    paymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.descriptionService = Utils.findRequiredViewAsType(source, R.id.description_service, "field 'descriptionService'", TextView.class);
    target.descriptionLl = Utils.findRequiredViewAsType(source, R.id.description_ll, "field 'descriptionLl'", LinearLayout.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.llPayment, "field 'llPayment'", LinearLayout.class);
    target.packageLayout = Utils.findRequiredViewAsType(source, R.id.package_layout, "field 'packageLayout'", LinearLayout.class);
    target.useWallet = Utils.findRequiredViewAsType(source, R.id.use_wallet, "field 'useWallet'", CheckBox.class);
    // get_pricing is bound for clicks only, so this stored reference is the only handle unbind has
    // on it.
    view = Utils.findRequiredView(source, R.id.get_pricing, "method 'onViewClicked'");
    getPricingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalActivity target = this.target;
    // A second call throws instead of passing silently, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any activity code that runs after unbind
    // must not touch them.
    target.scheduleRide = null;
    target.rideNow = null;
    target.source = null;
    target.rental = null;
    target.carTypeRv = null;
    target.paymentType = null;
    target.descriptionService = null;
    target.descriptionLl = null;
    target.priceValue = null;
    target.llPayment = null;
    target.packageLayout = null;
    target.useWallet = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    scheduleRideView.setOnClickListener(null);
    scheduleRideView = null;
    rideNowView.setOnClickListener(null);
    rideNowView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    paymentTypeView.setOnClickListener(null);
    paymentTypeView = null;
    getPricingView.setOnClickListener(null);
    getPricingView = null;
  }
}
