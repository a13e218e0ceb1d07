package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cancellation reason from getReasons; only the reason text is read, and other keys are
 * ignored.
 */
public class CancelResponse {

    @SerializedName("reason")
    @Expose
    private String reason;

    public String getReason() {
        return reason;
    }
}
