/*
 * Gson model holding one string per named payment operation, each bound to its JSON key and given
 * a plain getter and setter. A key missing from the JSON leaves its field null, and no setter
 * checks its argument.
 */
package com.zenrevo.user.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hash {

    @SerializedName("payment_hash")
    @Expose
    private String paymentHash;
    /**
     * The field name already starts with "get", so its accessors are getGetMerchantIbiboCodes and
     * setGetMerchantIbiboCodes.
     */
    @SerializedName("get_merchant_ibibo_codes")
    @Expose
    private String getMerchantIbiboCodes;
    @SerializedName("vas_for_mobile_sdk")
    @Expose
    private String vasForMobileSdk;
    /**
     * Same doubled prefix as above: the accessors are getGetSdkConfiguration and
     * setGetSdkConfiguration.
     */
    @SerializedName("get_sdk_configuration")
    @Expose
    private String getSdkConfiguration;
    @SerializedName("emi")
    @Expose
    private String emi;
    @SerializedName("payment_related_details_for_mobile_sdk")
    @Expose
    private String paymentRelatedDetailsForMobileSdk;
    @SerializedName("verify_payment")
    @Expose
    private String verifyPayment;
    @SerializedName("delete_user_card")
    @Expose
    private String deleteUserCard;
    /**
     * The accessors are getGetUserCards and setGetUserCards, again because the field name begins
     * with "get".
     */
    @SerializedName("get_user_cards")
    @Expose
    private String getUserCards;
    @SerializedName("edit_user_card")
    @Expose
    private String editUserCard;
    @SerializedName("save_user_card")
    @Expose
    private String saveUserCard;

    /**
     * Returns null when payment_hash was absent from the parsed JSON.
     */
    public String getPaymentHash() {
        return paymentHash;
    }

    public void setPaymentHash(String paymentHash) {
        this.paymentHash = paymentHash;
    }

    public String getGetMerchantIbiboCodes() {
        return getMerchantIbiboCodes;
    }

    public void setGetMerchantIbiboCodes(String getMerchantIbiboCodes) {
        this.getMerchantIbiboCodes = getMerchantIbiboCodes;
    }

    public String getVasForMobileSdk() {
        return vasForMobileSdk;
    }

    public void setVasForMobileSdk(String vasForMobileSdk) {
        this.vasForMobileSdk = vasForMobileSdk;
    }

    public String getGetSdkConfiguration() {
        return getSdkConfiguration;
    }

    public void setGetSdkConfiguration(String getSdkConfiguration) {
        this.getSdkConfiguration = getSdkConfiguration;
    }

    public String getEmi() {
        return emi;
    }

    public void setEmi(String emi) {
        this.emi = emi;
    }

    public String getPaymentRelatedDetailsForMobileSdk() {
        return paymentRelatedDetailsForMobileSdk;
    }

    public void setPaymentRelatedDetailsForMobileSdk(String paymentRelatedDetailsForMobileSdk) {
        this.paymentRelatedDetailsForMobileSdk = paymentRelatedDetailsForMobileSdk;
    }

    public String getVerifyPayment() {
        return verifyPayment;
    }

    public void setVerifyPayment(String verifyPayment) {
        this.verifyPayment = verifyPayment;
    }

    public String getDeleteUserCard() {
        return deleteUserCard;
    }

    public void setDeleteUserCard(String deleteUserCard) {
        this.deleteUserCard = deleteUserCard;
    }

    public String getGetUserCards() {
        return getUserCards;
    }

    public void setGetUserCards(String getUserCards) {
        this.getUserCards = getUserCards;
    }

    public String getEditUserCard() {
        return editUserCard;
    }

    public void setEditUserCard(String editUserCard) {
        this.editUserCard = editUserCard;
    }

    public String getSaveUserCard() {
        return saveUserCard;
    }

    public void setSaveUserCard(String saveUserCard) {
        this.saveUserCard = saveUserCard;
    }
}
