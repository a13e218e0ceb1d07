package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of checkVersion; forceUpdate stays null when the server omits force_update.
 */
public class CheckVersion {

    @SerializedName("force_update")
    @Expose
    private Boolean forceUpdate;

    public Boolean getForceUpdate() {
        return forceUpdate;
    }
}
