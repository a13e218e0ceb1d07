package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model; a missing "dispute_name" key leaves the field null.
 */
public class DisputeResponse {

    public String getDispute_name() {
        return dispute_name;
    }

    public void setDispute_name(String dispute_name) {
        this.dispute_name = dispute_name;
    }

    @SerializedName("dispute_name")
    @Expose
    private String dispute_name;
}
