package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of sendOtp. Gson fills message, request_id, otp and user. number has no getter, and
 * setNumber lets the caller attach a number after parsing.
 */
public class ForgotResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("request_id")
    @Expose
    private String requestId;

    @SerializedName("otp")
    @Expose
    private String otp;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("number")
    @Expose
    private String number;

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getOtp() {
        return otp;
    }

    public User getUser() {
        return user;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
