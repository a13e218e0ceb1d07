/*
 * Binds a CancelRideDialogFragment's fields to views in its layout with Butterknife, and sends
 * taps on the dismiss and submit buttons through debounced listeners to the fragment's one
 * onViewClicked(View) method. unbind() nulls the five fields and removes both listeners, and it
 * throws if called a second time.
 */
package com.zenrevo.user.ui.fragment.cancel_ride;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevo.user.R;

public class CancelRideDialogFragment_ViewBinding implements Unbinder {
  private CancelRideDialogFragment target;

  private View dismissView;
  private View submitView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException here, and the quoted description names the field in its message.
   */
  public CancelRideDialogFragment_ViewBinding(final CancelRideDialogFragment target, View source) {
    this.target = target;

    View view;
    target.cancelNote = Utils.findRequiredViewAsType(source, R.id.cancel_note, "field 'cancelNote'", TextView.class);
    target.cancelReason = Utils.findRequiredViewAsType(source, R.id.cancel_reason, "field 'cancelReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dismiss, "field 'dismiss' and method 'onViewClicked'");
    target.dismiss = Utils.castView(view, R.id.dismiss, "field 'dismiss'", Button.class);
    dismissView = view;
    // Both buttons share onViewClicked, which receives the tapped view so it can tell dismiss from
    // submit; the debounce drops a second tap that comes before clicks are enabled again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcvReason, "field 'rcvReason'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CancelRideDialogFragment target = this.target;
    // target is cleared before anything else, so a repeat unbind() fails here rather than calling
    // setOnClickListener on the already-nulled dismissView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelNote = null;
    target.cancelReason = null;
    target.dismiss = null;
    target.submit = null;
    target.rcvReason = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
