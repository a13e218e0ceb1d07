package com.zenrevo.user;

import android.app.Application;

/**
 * Keeps the application context for the network client, which reads the token from SharedHelper.
 */
public class MvpApplication extends Application {

    private static MvpApplication instance;

    public static MvpApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
