/*
 * Runs the startup chain, in which each server reply starts the next step. It first sends the app
 * version; a forced update stops there with a dialog. Otherwise a user not logged in goes to
 * RegisterPhoneActivity. A logged-in user has the profile fetched and user_id stored, then the
 * stored language sent, then the services loaded, and then opens MainActivity.
 */
package com.zenrevo.user.ui.activity.splash;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.model.CheckVersion;
import com.zenrevo.user.data.network.model.Service;
import com.zenrevo.user.data.network.model.User;
import com.zenrevo.user.ui.activity.main.MainActivity;
import com.zenrevo.user.ui.activity.register.RegisterPhoneActivity;

import java.util.HashMap;
import java.util.List;

public class SplashActivity extends BaseActivity implements SplashIView {

    private SplashPresenter<SplashActivity> presenter = new SplashPresenter<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        presenter.attachView(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("sender", "user");
        map.put("device_type", "android");
        try {
            // If the package info cannot be read, the version key is left out and the check still
            // runs.
            map.put("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        presenter.checkVersion(map);
    }

    @Override
    public void onSuccess(CheckVersion checkVersion) {
        // A null flag counts as false.
        if (Boolean.TRUE.equals(checkVersion.getForceUpdate())) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.new_version_update)
                    .setMessage(R.string.update_version_message)
                    .setCancelable(false)
                    .show();
        } else if (SharedHelper.getBoolKey(this, "logged_in", false)) {
            presenter.profile();
        } else {
            startActivity(new Intent(this, RegisterPhoneActivity.class));
            finish();
        }
    }

    @Override
    public void onSuccess(User user) {
        // The id is stored as text, so 42 becomes "42".
        SharedHelper.putKey(this, "user_id", String.valueOf(user.getId()));
        // Sends the stored language, "en" if none, so the server matches the device before the
        // home screen opens.
        presenter.changeLanguage(SharedHelper.getKey(this, "language", "en"));
    }

    @Override
    public void onLanguageChanged(Object data) {
        presenter.services();
    }

    @Override
    public void onSuccess(List<Service> services) {
        // The arrival of the services reply is what ends the chain.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
