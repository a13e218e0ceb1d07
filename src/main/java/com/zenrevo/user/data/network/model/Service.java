package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A service type with its hourly rental packages. RentalPackage.toString builds the label, so hour
 * 4 and km 40 give "4 hr / 40 km", and a missing value prints as null, as in "null hr / 40 km".
 */
public class Service {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Null when the service has no rental_hour_package key.
     */
    @SerializedName("rental_hour_package")
    @Expose
    private List<RentalPackage> rentalHourPackage;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<RentalPackage> getRentalHourPackage() {
        return rentalHourPackage;
    }

    public static class RentalPackage {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("hour")
        @Expose
        private Integer hour;
        @SerializedName("km")
        @Expose
        private Integer km;

        public Integer getId() {
            return id;
        }

        /**
         * The rental spinner shows packages through this text.
         */
        @Override
        public String toString() {
            return hour + " hr / " + km + " km";
        }
    }
}
