/*
 * Gson model of a ride request, as returned by checkStatus and upcomingTrip and read only through
 * getters. Nested objects reuse other models: the service type and rental package come from
 * Service, the dispute from DisputeResponse, and the provider block is the nested Provider. Every
 * field is boxed or an object, so a key the server leaves out reads as null, and callers must
 * check before unboxing.
 */
package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A ride request: the current ride, an upcoming trip or the ride an invoice is for.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    /**
     * MainActivity compares this with SEARCHING, ACCEPTED, STARTED, ARRIVED, PICKEDUP and DROPPED;
     * a null here reaches its equals checks.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("s_address")
    @Expose
    private String sAddress;
    @SerializedName("schedule_at")
    @Expose
    private String scheduleAt;
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;
    @SerializedName("paid")
    @Expose
    private Integer paid;
    /**
     * A Double, while travelTime is an Integer; both are null when absent.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("travel_time")
    @Expose
    private Integer travelTime;
    @SerializedName("service_required")
    @Expose
    private String serviceRequired;
    @SerializedName("rental_package")
    @Expose
    private Service.RentalPackage rentalPackage;
    @SerializedName("service_type")
    @Expose
    private Service serviceType;
    /**
     * The fare lines by name (fixed, distance, minute, tax, tips, wallet, total, payable); a line
     * the server doesn't charge is missing.
     */
    @SerializedName("payment")
    @Expose
    private Map<String, Double> payment;
    @SerializedName("provider")
    @Expose
    private Provider provider;
    /**
     * MainActivity opens the dispute status dialog when this is non-null on a DROPPED ride.
     */
    @SerializedName("dispute")
    @Expose
    private DisputeResponse dispute;

    public Integer getId() {
        return id;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getStatus() {
        return status;
    }

    public String getSAddress() {
        return sAddress;
    }

    public String getScheduleAt() {
        return scheduleAt;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public Integer getPaid() {
        return paid;
    }

    public Double getDistance() {
        return distance;
    }

    public Integer getTravelTime() {
        return travelTime;
    }

    public String getServiceRequired() {
        return serviceRequired;
    }

    public Service.RentalPackage getRentalPackage() {
        return rentalPackage;
    }

    public Service getServiceType() {
        return serviceType;
    }

    public Map<String, Double> getPayment() {
        return payment;
    }

    public Provider getProvider() {
        return provider;
    }

    public DisputeResponse getDispute() {
        return dispute;
    }

    /**
     * Nested provider block; rating is a Float and, like the other fields, is null when absent.
     */
    public static class Provider {

        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("rating")
        @Expose
        private Float rating;
        @SerializedName("service_number")
        @Expose
        private String serviceNumber;
        @SerializedName("service_model")
        @Expose
        private String serviceModel;

        public String getFirstName() {
            return firstName;
        }

        public Float getRating() {
            return rating;
        }

        public String getServiceNumber() {
            return serviceNumber;
        }

        public String getServiceModel() {
            return serviceModel;
        }
    }
}
