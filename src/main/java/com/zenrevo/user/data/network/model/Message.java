package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat line: its text and a type, which ChatActivity compares with "user" to choose the row
 * layout.
 */
public class Message {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("type")
    @Expose
    private String type;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
