/*
 * Builds and caches the single Retrofit ApiInterface, rebuilding it whenever BASE_URL changes. An
 * interceptor adds headers to each request and reads the Authorization value from SharedHelper at
 * send time, so a token stored after login takes effect without a rebuild. Responses are parsed by
 * Gson and exposed as RxJava 2 observables.
 */
package com.zenrevo.user.data.network;

import com.zenrevo.user.MvpApplication;
import com.zenrevo.user.data.SharedHelper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * The backend's address, this machine's loopback unless the system property
     * zenrevo.base_url names another; tests point it at their stub server.
     */
    public static String BASE_URL = System.getProperty("zenrevo.base_url", "http://127.0.0.1:8080/");

    /**
     * Cached together with apiUrl, the address it was built for.
     */
    private static ApiInterface apiInterface;
    private static String apiUrl;

    public static ApiInterface getAPIClient() {
        // Comparing with apiUrl lets a test change BASE_URL after the first call and get a client
        // for the new address.
        if (apiInterface == null || !BASE_URL.equals(apiUrl)) {
            // Sent as an empty string when no access_token is stored.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("X-Requested-With", "XMLHttpRequest")
                            .header("Authorization", SharedHelper.getKey(MvpApplication.getInstance(), "access_token", ""))
                            .build()))
                    .build();
            apiInterface = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
            apiUrl = BASE_URL;
        }
        return apiInterface;
    }
}
