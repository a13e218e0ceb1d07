/*
 * One-method callback an implementer uses to learn that a dispute was created.
 */
package com.zenrevo.user.ui.fragment.dispute;

public interface DisputeCallBack {
    void onDisputeCreated();
}
