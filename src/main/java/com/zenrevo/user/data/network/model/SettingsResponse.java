package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Settings from getSettings; only the referral flag is read, and it is null when absent.
 */
public class SettingsResponse {

    @SerializedName("referral")
    @Expose
    private Boolean referral;

    public Boolean getReferral() {
        return referral;
    }
}
