/*
 * Looks up three required TextViews by id in the given layout with Butterknife and stores them on
 * a DisputeStatusFragment, and unbind() nulls them again. No listeners are attached, so the target
 * is the only reference this binding tracks.
 */
package com.zenrevo.user.ui.fragment.dispute_status;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevo.user.R;

public class DisputeStatusFragment_ViewBinding implements Unbinder {
  private DisputeStatusFragment target;

  public DisputeStatusFragment_ViewBinding(DisputeStatusFragment target, View source) {
    this.target = target;

    target.userDispute = Utils.findRequiredViewAsType(source, R.id.user_dispute, "field 'userDispute'", TextView.class);
    target.adminComment = Utils.findRequiredViewAsType(source, R.id.admin_comment, "field 'adminComment'", TextView.class);
    target.disputeStatus = Utils.findRequiredViewAsType(source, R.id.dispute_status, "field 'disputeStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DisputeStatusFragment target = this.target;
    // A second unbind() throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userDispute = null;
    target.adminComment = null;
    target.disputeStatus = null;
  }
}
