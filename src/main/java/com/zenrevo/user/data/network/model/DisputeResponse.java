/*
 * Gson model for a dispute, read from the JSON keys dispute_name, comments, admin_comment and
 * status.
 */
package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisputeResponse {

    public String getDispute_name() {
        return dispute_name;
    }

    public void setDispute_name(String dispute_name) {
        this.dispute_name = dispute_name;
    }

    /**
     * Only the name has a setter, so comments, admin comment and status get values only through
     * deserialization.
     */
    @SerializedName("dispute_name")
    @Expose
    private String dispute_name;

    /**
     * The user's comment, the admin's comment and the status are set on a ride's dispute only.
     */
    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * Maps the snake_case key admin_comment to a camelCase field.
     */
    @SerializedName("admin_comment")
    @Expose
    private String adminComment;
    @SerializedName("status")
    @Expose
    private String status;

    public String getComments() {
        return comments;
    }

    public String getAdminComment() {
        return adminComment;
    }

    public String getStatus() {
        return status;
    }
}
