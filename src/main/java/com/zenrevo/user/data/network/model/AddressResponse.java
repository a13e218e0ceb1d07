package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson shape of the saved-places reply: separate home and work lists, each entry holding an id and
 * an address text. A list is null when its key is absent.
 */
public class AddressResponse {

    @SerializedName("home")
    @Expose
    private List<Address> home;
    @SerializedName("work")
    @Expose
    private List<Address> work;

    public List<Address> getHome() {
        return home;
    }

    public List<Address> getWork() {
        return work;
    }

    /**
     * One saved place; either field is null when the server omits it.
     */
    public static class Address {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("address")
        @Expose
        private String address;

        public Integer getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }
    }
}
