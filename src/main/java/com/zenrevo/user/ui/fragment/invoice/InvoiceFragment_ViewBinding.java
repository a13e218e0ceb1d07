/*
 * Connects an InvoiceFragment to its inflated layout with Butterknife. The constructor finds each
 * view by resource id and stores it in a field of the fragment. For six clickable views it also
 * keeps the view here and attaches a debounced listener that forwards every tap to the fragment's
 * single onViewClicked(View) method. unbind() undoes this by nulling every fragment field and
 * detaching those six listeners, so the constructor runs first and unbind() runs once after it.
 * The normal, rental and outstation views are all bound together from the one layout.
 */
package com.zenrevo.user.ui.fragment.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevo.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvoiceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set in the constructor and cleared first thing in unbind(), so
   * a null value means the binding was already released.
   */
  private InvoiceFragment target;

  /**
   * References to the six clickable views, kept only so unbind() can detach their listeners after
   * the fragment's own fields have been nulled; the constructor sets each of them once.
   */
  private View paymentModeView;
  private View payNowView;
  private View doneView;
  private View tvChangeView;
  private View tvGiveTipView;
  private View tvTipAmtView;

  /**
   * Every lookup here is required: if source has no view with an id, or the view is not of the
   * expected class, Butterknife throws IllegalStateException with the quoted description. A layout
   * that drops or retypes one of these ids therefore fails while binding rather than later. target
   * is final because the anonymous listeners capture it.
   */
  public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
    this.target = target;

    View view;
    // fragment_invoice is the id of the scroll container itself; the lookup also matches source
    // when source carries that id.
    target.containerScroll = Utils.findRequiredViewAsType(source, R.id.fragment_invoice, "field 'containerScroll'", NestedScrollView.class);
    // Clickable views use findRequiredView followed by castView rather than the typed lookup,
    // because the untyped View is still needed for the listener and for unbind(); the cast then
    // checks that payment_mode really is a TextView.
    view = Utils.findRequiredView(source, R.id.payment_mode, "field 'tvPaymentMode' and method 'onViewClicked'");
    target.tvPaymentMode = Utils.castView(view, R.id.payment_mode, "field 'tvPaymentMode'", TextView.class);
    paymentModeView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it on the next main-thread pass. After a tap on any of these six views, a second tap, here
    // or on another of them, is dropped until then. The listener captures target, which is why
    // unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pay_now, done and the clickable views further down all call the same onViewClicked, so the
    // fragment has to tell them apart from the View argument, for example by comparing its id.
    view = Utils.findRequiredView(source, R.id.pay_now, "field 'payNow' and method 'onViewClicked'");
    target.payNow = Utils.castView(view, R.id.pay_now, "field 'payNow'", Button.class);
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type with no listener; nothing about them is cached here,
    // and unbind() only needs to null the fragment field.
    target.bookingId = Utils.findRequiredViewAsType(source, R.id.booking_id, "field 'bookingId'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.travelTime = Utils.findRequiredViewAsType(source, R.id.travel_time, "field 'travelTime'", TextView.class);
    target.fixed = Utils.findRequiredViewAsType(source, R.id.fixed, "field 'fixed'", TextView.class);
    target.distanceFare = Utils.findRequiredViewAsType(source, R.id.distance_fare, "field 'distanceFare'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.walletDetection = Utils.findRequiredViewAsType(source, R.id.wallet_detection, "field 'walletDetection'", TextView.class);
    target.timeFare = Utils.findRequiredViewAsType(source, R.id.time_fare, "field 'timeFare'", TextView.class);
    // These containers must be LinearLayouts in the layout; changing one to a different ViewGroup
    // class makes the typed lookup throw at bind time unless the new class extends LinearLayout.
    target.llDistanceFareContainer = Utils.findRequiredViewAsType(source, R.id.llDistanceFareContainer, "field 'llDistanceFareContainer'", LinearLayout.class);
    target.llTimeFareContainer = Utils.findRequiredViewAsType(source, R.id.llTimeFareContainer, "field 'llTimeFareContainer'", LinearLayout.class);
    target.llTipContainer = Utils.findRequiredViewAsType(source, R.id.llTipContainer, "field 'llTipContainer'", LinearLayout.class);
    target.llWalletDeductionContainer = Utils.findRequiredViewAsType(source, R.id.llWalletDeductionContainer, "field 'llWalletDeductionContainer'", LinearLayout.class);
    target.llDiscountContainer = Utils.findRequiredViewAsType(source, R.id.llDiscountContainer, "field 'llDiscountContainer'", LinearLayout.class);
    target.llPaymentContainer = Utils.findRequiredViewAsType(source, R.id.llPaymentContainer, "field 'llPaymentContainer'", LinearLayout.class);
    target.llTravelTime = Utils.findRequiredViewAsType(source, R.id.llTravelTime, "field 'llTravelTime'", LinearLayout.class);
    target.llBaseFare = Utils.findRequiredViewAsType(source, R.id.llBaseFare, "field 'llBaseFare'", LinearLayout.class);
    target.llPayable = Utils.findRequiredViewAsType(source, R.id.llPayable, "field 'llPayable'", LinearLayout.class);
    target.llWaitingAmountContainer = Utils.findRequiredViewAsType(source, R.id.llWaitingAmountContainer, "field 'llWaitingAmountContainer'", LinearLayout.class);
    target.llTolleChargeContainer = Utils.findRequiredViewAsType(source, R.id.llTolleChargeContainer, "field 'llTolleChargeContainer'", LinearLayout.class);
    target.llRoundOffContainer = Utils.findRequiredViewAsType(source, R.id.llRoundOffContainer, "field 'llRoundOffContainer'", LinearLayout.class);
    // tvChange, tvGiveTip and tvTipAmt are TextViews that also take clicks; they follow the same
    // find, cast, cache and listen steps as the buttons and are detached the same way in unbind().
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGiveTip, "field 'tvGiveTip' and method 'onViewClicked'");
    target.tvGiveTip = Utils.castView(view, R.id.tvGiveTip, "field 'tvGiveTip'", TextView.class);
    tvGiveTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTipAmt, "field 'tvTipAmt' and method 'onViewClicked'");
    target.tvTipAmt = Utils.castView(view, R.id.tvTipAmt, "field 'tvTipAmt'", TextView.class);
    tvTipAmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvWaitingAmount = Utils.findRequiredViewAsType(source, R.id.tvWaitingAmount, "field 'tvWaitingAmount'", TextView.class);
    target.tvTollCharges = Utils.findRequiredViewAsType(source, R.id.tvTollCharges, "field 'tvTollCharges'", TextView.class);
    target.tvRoundOff = Utils.findRequiredViewAsType(source, R.id.tvRoundOff, "field 'tvRoundOff'", TextView.class);
    target.tvWaitingTimeDesc = Utils.findRequiredViewAsType(source, R.id.tvWaitingTimeDesc, "field 'tvWaitingTimeDesc'", TextView.class);
    target.tvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tvWaitingTime, "field 'tvWaitingTime'", TextView.class);
    // The three flow containers, layout_normal_flow, layout_rental_flow and
    // layout_outstation_flow, are bound together, so the layout must contain all three ids
    // whichever flow the fragment ends up showing.
    target.layout_normal_flow = Utils.findRequiredViewAsType(source, R.id.layout_normal_flow, "field 'layout_normal_flow'", LinearLayout.class);
    target.layout_rental_flow = Utils.findRequiredViewAsType(source, R.id.layout_rental_flow, "field 'layout_rental_flow'", LinearLayout.class);
    target.rentalNormalPrice = Utils.findRequiredViewAsType(source, R.id.rental_normal_price, "field 'rentalNormalPrice'", TextView.class);
    // The field name and the id differ here: rentalpackage is found under R.id.textView10, so
    // renaming that id in the layout means updating this lookup.
    target.rentalpackage = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'rentalpackage'", TextView.class);
    target.rentalTotalDistance = Utils.findRequiredViewAsType(source, R.id.rental_total_distance_km, "field 'rentalTotalDistance'", TextView.class);
    target.rentalExtraHrKmPrice = Utils.findRequiredViewAsType(source, R.id.rental_extra_hr_km_price, "field 'rentalExtraHrKmPrice'", TextView.class);
    target.rentalTravelTime = Utils.findRequiredViewAsType(source, R.id.rental_travel_time, "field 'rentalTravelTime'", TextView.class);
    target.rentalHours = Utils.findRequiredViewAsType(source, R.id.rental_hours, "field 'rentalHours'", TextView.class);
    target.layout_outstation_flow = Utils.findRequiredViewAsType(source, R.id.layout_outstation_flow, "field 'layout_outstation_flow'", LinearLayout.class);
    target.outstationDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.outstation_distance_travelled, "field 'outstationDistanceTravelled'", TextView.class);
    target.outstationDistanceFare = Utils.findRequiredViewAsType(source, R.id.outstation_distance_fare, "field 'outstationDistanceFare'", TextView.class);
    target.outstationDriverBeta = Utils.findRequiredViewAsType(source, R.id.outstation_driver_beta, "field 'outstationDriverBeta'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
    target.outstationRoundSingle = Utils.findRequiredViewAsType(source, R.id.outstation_round_single, "field 'outstationRoundSingle'", TextView.class);
    target.outstationNoOfDays = Utils.findRequiredViewAsType(source, R.id.outstation_no_of_days, "field 'outstationNoOfDays'", TextView.class);
    target.peekHourCharges = Utils.findRequiredViewAsType(source, R.id.peek_hour_charges, "field 'peekHourCharges'", TextView.class);
    target.nightFare = Utils.findRequiredViewAsType(source, R.id.night_fare, "field 'nightFare'", TextView.class);
    // avatar must be a CircleImageView or a subclass, while image only needs to be an ImageView; a
    // plain ImageView at the avatar id fails the cast.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.serviceTypeName = Utils.findRequiredViewAsType(source, R.id.service_type_name, "field 'serviceTypeName'", TextView.class);
    target.serviceNumber = Utils.findRequiredViewAsType(source, R.id.service_number, "field 'serviceNumber'", TextView.class);
    target.serviceModel = Utils.findRequiredViewAsType(source, R.id.service_model, "field 'serviceModel'", TextView.class);
  }

  /**
   * Releases the binding in a fixed order: clear target so a repeat call is caught, null every
   * fragment field so the fragment holds no views, then detach the six listeners so no view keeps
   * a reference to the fragment.
   */
  @Override
  public void unbind() {
    InvoiceFragment target = this.target;
    // A second unbind() throws here; without this guard it would instead fail with a
    // NullPointerException at paymentModeView, which the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor has a matching null here; adding a binding without
    // its line here leaves that view reachable from the fragment after unbind().
    target.containerScroll = null;
    target.tvPaymentMode = null;
    target.payNow = null;
    target.done = null;
    target.bookingId = null;
    target.distance = null;
    target.travelTime = null;
    target.fixed = null;
    target.distanceFare = null;
    target.tax = null;
    target.total = null;
    target.payable = null;
    target.walletDetection = null;
    target.timeFare = null;
    target.llDistanceFareContainer = null;
    target.llTimeFareContainer = null;
    target.llTipContainer = null;
    target.llWalletDeductionContainer = null;
    target.llDiscountContainer = null;
    target.llPaymentContainer = null;
    target.llTravelTime = null;
    target.llBaseFare = null;
    target.llPayable = null;
    target.llWaitingAmountContainer = null;
    target.llTolleChargeContainer = null;
    target.llRoundOffContainer = null;
    target.tvChange = null;
    target.tvGiveTip = null;
    target.tvTipAmt = null;
    target.tvDiscount = null;
    target.tvWaitingAmount = null;
    target.tvTollCharges = null;
    target.tvRoundOff = null;
    target.tvWaitingTimeDesc = null;
    target.tvWaitingTime = null;
    target.layout_normal_flow = null;
    target.layout_rental_flow = null;
    target.rentalNormalPrice = null;
    target.rentalpackage = null;
    target.rentalTotalDistance = null;
    target.rentalExtraHrKmPrice = null;
    target.rentalTravelTime = null;
    target.rentalHours = null;
    target.layout_outstation_flow = null;
    target.outstationDistanceTravelled = null;
    target.outstationDistanceFare = null;
    target.outstationDriverBeta = null;
    target.startDate = null;
    target.endDate = null;
    target.outstationRoundSingle = null;
    target.outstationNoOfDays = null;
    target.peekHourCharges = null;
    target.nightFare = null;
    target.avatar = null;
    target.firstName = null;
    target.rating = null;
    target.image = null;
    target.serviceTypeName = null;
    target.serviceNumber = null;
    target.serviceModel = null;

    // Listeners come off before the cached references are dropped, since after nulling there would
    // be no way left to reach these views.
    paymentModeView.setOnClickListener(null);
    paymentModeView = null;
    payNowView.setOnClickListener(null);
    payNowView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvGiveTipView.setOnClickListener(null);
    tvGiveTipView = null;
    tvTipAmtView.setOnClickListener(null);
    tvTipAmtView = null;
  }
}
