/*
 * Declares the backend's endpoints as Retrofit methods returning RxJava observables, which
 * BasePresenter.call subscribes to. Most POSTs take a FieldMap that the caller builds, so their
 * field names live in the calling code. Calls declared with Object get whatever untyped value Gson
 * produces. Paths are relative and resolve against APIClient's BASE_URL.
 */
package com.zenrevo.user.data.network;

import com.zenrevo.user.data.network.model.AddressResponse;
import com.zenrevo.user.data.network.model.CancelResponse;
import com.zenrevo.user.data.network.model.CheckVersion;
import com.zenrevo.user.data.network.model.Datum;
import com.zenrevo.user.data.network.model.DisputeResponse;
import com.zenrevo.user.data.network.model.EstimateFare;
import com.zenrevo.user.data.network.model.ForgotResponse;
import com.zenrevo.user.data.network.model.Help;
import com.zenrevo.user.data.network.model.Message;
import com.zenrevo.user.data.network.model.Service;
import com.zenrevo.user.data.network.model.SettingsResponse;
import com.zenrevo.user.data.network.model.Token;
import com.zenrevo.user.data.network.model.User;
import com.zenrevo.user.data.network.model.instamojokey;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's calls. POST fields are form-encoded; the bearer token is added by APIClient.
 */
public interface ApiInterface {

    /**
     * The reply's force_update flag is read through CheckVersion.
     */
    @FormUrlEncoded
    @POST("api/user/checkversion")
    Observable<CheckVersion> checkVersion(@FieldMap Map<String, Object> params);

    /**
     * The signed-in account, resolved from the Authorization header rather than a parameter.
     */
    @GET("api/user/details")
    Observable<User> profile();

    @FormUrlEncoded
    @POST("api/user/update/language")
    Observable<Object> changeLanguage(@Field("language") String language);

    @GET("api/user/services")
    Observable<List<Service>> services();

    /**
     * Returns a ForgotResponse with the message, request id, otp and user.
     */
    @FormUrlEncoded
    @POST("api/user/send/otp")
    Observable<ForgotResponse> sendOtp(@FieldMap Map<String, Object> params);

    /**
     * loginPresenter sends this reply to onSuccessOtp, not to an onSuccess overload.
     */
    @FormUrlEncoded
    @POST("api/user/verify/otp")
    Observable<Object> checkOtp(@FieldMap Map<String, Object> params);

    /**
     * Returns a Token; APIClient sends whatever is stored under access_token, so the token must be
     * saved there before later calls are authorised.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<Token> login(@FieldMap Map<String, Object> params);

    /**
     * The social sign-ins also answer with a Token, like the password login.
     */
    @FormUrlEncoded
    @POST("api/user/auth/facebook")
    Observable<Token> loginFacebook(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/auth/google")
    Observable<Token> loginGoogle(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/verify")
    Observable<Object> verifyEmail(@Field("email") String email);

    @FormUrlEncoded
    @POST("api/user/signup")
    Observable<User> register(@FieldMap Map<String, Object> params);

    @GET("api/user/settings")
    Observable<SettingsResponse> getSettings();

    /**
     * Takes the user id as the field id; BasePresenter.logout passes the stored user_id.
     */
    @FormUrlEncoded
    @POST("api/user/logout")
    Observable<Object> logout(@Field("id") String id);

    /**
     * The reply holds one estimated_fare value.
     */
    @FormUrlEncoded
    @POST("api/user/estimated/fare")
    Observable<EstimateFare> estimateFare(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/send/request")
    Observable<Object> sendRequest(@FieldMap Map<String, Object> params);

    /**
     * Returns a list; MainActivity treats its first element as the current ride and an empty list
     * as no ride.
     */
    @GET("api/user/request/check")
    Observable<List<Datum>> checkStatus();

    @FormUrlEncoded
    @POST("api/user/cancel/request")
    Observable<Object> cancelRequest(@FieldMap Map<String, Object> params);

    /**
     * Each element carries only a reason text.
     */
    @GET("api/user/reasons")
    Observable<List<CancelResponse>> getReasons();

    /**
     * request_id goes in the query string, and Retrofit leaves the parameter out when the Integer
     * is null.
     */
    @GET("api/user/chat")
    Observable<List<Message>> getMessages(@Query("request_id") Integer requestId);

    /**
     * ChatActivity sends request_id and message, and appends the returned Message to its list.
     */
    @FormUrlEncoded
    @POST("api/user/chat")
    Observable<Message> sendMessage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/payment")
    Observable<Message> payment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/payment/instamojo")
    Observable<instamojokey> paymentInsta(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/update/request")
    Observable<Object> updateRide(@FieldMap Map<String, Object> params);

    /**
     * Upcoming trips come back as the same Datum shape as the current ride.
     */
    @GET("api/user/upcoming/trips")
    Observable<List<Datum>> upcomingTrip();

    @GET("api/user/dispute")
    Observable<List<DisputeResponse>> getDispute();

    /**
     * Contact number and email for support.
     */
    @GET("api/user/help")
    Observable<Help> help();

    @FormUrlEncoded
    @POST("api/user/dispute")
    Observable<Object> dispute(@FieldMap Map<String, Object> params);

    @GET("api/user/address")
    Observable<AddressResponse> address();

    @FormUrlEncoded
    @POST("api/user/address")
    Observable<Object> addAddress(@FieldMap Map<String, Object> params);

    /**
     * The address id is filled into the path; for example, id 7 posts to api/user/address/7, with
     * the map as the form body.
     */
    @FormUrlEncoded
    @POST("api/user/address/{id}")
    Observable<Object> deleteAddress(@Path("id") Integer id, @FieldMap Map<String, Object> params);
}
