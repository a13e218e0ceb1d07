/*
 * Base for the app's screens. It applies the stored language to the resources before the layout is
 * inflated, then calls the subclass's getLayoutId and initView, in that order. It also implements
 * the MvpView side that presenters call back into: one non-cancelable progress dialog for loading,
 * toasts built from the server's error body, and a logout that clears stored preferences and
 * returns to phone registration. The confirm and askAddress helpers wrap dialogs for subclasses
 * and fragments.
 */
package com.zenrevo.user.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenrevo.user.R;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.ui.activity.register.RegisterPhoneActivity;

import org.json.JSONObject;

import java.util.Locale;
import java.util.function.Consumer;

import es.dmoral.toasty.Toasty;
import retrofit2.HttpException;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing until it
     * exists.
     */
    private ProgressDialog progressDialog;
    /**
     * The language applied when this screen was created; onRestart compares it with the stored
     * one.
     */
    private String language;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored language is the screens' locale (right to left for Arabic).
        language = SharedHelper.getKey(this, "language", "en");
        // The locale must be set before super.onCreate and setContentView so that the inflated
        // layout gets the translated strings; the copy leaves the resources' own configuration
        // object untouched.
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(new Locale(language));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If another screen changed the stored language while this one was stopped, recreate runs
        // onCreate again with the new locale; for example, "en" at creation and "ar" now causes a
        // recreate.
        if (!language.equals(SharedHelper.getKey(this, "language", "en"))) recreate();
    }

    @Override
    public Activity baseActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Dismiss the spinner first so that a failed call doesn't leave the non-cancelable dialog
        // blocking the screen.
        hideLoading();
        Toasty.error(this, errorMessage(e), Toast.LENGTH_SHORT).show();
    }

    /**
     * The server's own message for a refused call ("error" or "message" in its JSON body).
     */
    private String errorMessage(Throwable e) {
        // This text is kept when the failure is not an HttpException, or when its body can't be
        // read or parsed as JSON, since any exception while parsing is swallowed.
        String message = getString(R.string.something_went_wrong);
        if (e instanceof HttpException) {
            try {
                JSONObject body = new JSONObject(((HttpException) e).response().errorBody().string());
                // "error" is preferred, then "message", then the fallback; for example, a body of
                // {"message":"Invalid OTP"} yields "Invalid OTP".
                message = body.optString("error", body.optString("message", message));
            } catch (Exception ignored) {
            }
        }
        return message;
    }

    /**
     * Asks "are you sure" with this message and runs the action on yes.
     */
    public AlertDialog confirm(int message, Runnable onYes) {
        // The shown dialog is returned so the caller can dismiss it; tapping no only closes it.
        return new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.yes, (dialog, which) -> onYes.run())
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Lets the user type an address (a pickup, a saved place) and hands it on when confirmed.
     */
    public void askAddress(Consumer<String> onAddress) {
        // The typed text is trimmed and handed on even when empty; cancel calls nothing.
        EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.address)
                .setView(input)
                .setPositiveButton(R.string.confirm, (dialog, which) -> onAddress.accept(input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onSuccessLogout(Object logoutResponse) {
        // Clearing every stored key drops the token, so later requests carry an empty
        // Authorization header; finishAffinity empties the back stack so back can't return to a
        // signed-in screen.
        SharedHelper.clearSharedPreferences(this);
        startActivity(new Intent(this, RegisterPhoneActivity.class));
        finishAffinity();
    }
}
