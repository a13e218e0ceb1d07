package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of estimateFare: one fare value, which is null when estimated_fare is missing.
 */
public class EstimateFare {

    @SerializedName("estimated_fare")
    @Expose
    private Double estimatedFare;

    public Double getEstimatedFare() {
        return estimatedFare;
    }
}
