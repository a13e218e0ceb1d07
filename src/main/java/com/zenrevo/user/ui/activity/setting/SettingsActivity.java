/*
 * On open it loads the saved addresses and shows the stored language. Each address row either adds
 * an address or deletes the saved one, depending on what the last load returned. After any change
 * the list is loaded again. A language change is confirmed, sent to the server, then stored, and
 * the screen is recreated. The radio group is always put back from the stored preference, so
 * nothing changes locally until the server accepts it.
 */
package com.zenrevo.user.ui.activity.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.data.SharedHelper;
import com.zenrevo.user.data.network.model.AddressResponse;

import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Settings: the saved home and work addresses (add, delete) and the app's language.
 */
public class SettingsActivity extends BaseActivity implements SettingsIView {

    private SettingsPresenter<SettingsActivity> presenter = new SettingsPresenter<>();

    RadioGroup chooseLanguage;
    RadioButton english;
    RadioButton french;
    RadioButton arabic;
    TextView homeStatus;
    TextView homeAddress;
    TextView workStatus;
    TextView workAddress;

    /**
     * Set only by onSuccess(AddressResponse); null means no saved address, so a tap offers to add
     * one.
     */
    private AddressResponse.Address home;
    private AddressResponse.Address work;
    /**
     * Holds the language picked in the dialog until the server's reply, when it is stored.
     */
    private String chosen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        showLanguage();
        chooseLanguage.setOnCheckedChangeListener((group, checkedId) -> {
            // Any id other than french or arabic maps to "en".
            String language = checkedId == R.id.french ? "fr" : checkedId == R.id.arabic ? "ar" : "en";
            // check() inside showLanguage fires this listener again; this test stops it from
            // reopening the dialog for the language already stored.
            if (!language.equals(language())) {
                confirm(R.string.are_sure_you_want_to_change_language, () -> {
                    chosen = language;
                    showLoading();
                    presenter.changeLanguage(language);
                }).setOnDismissListener(dialog -> showLanguage());
            }
        });
        showLoading();
        presenter.address();
    }

    private String language() {
        return SharedHelper.getKey(this, "language", "en");
    }

    private void showLanguage() {
        String language = language();
        chooseLanguage.check(language.equals("fr") ? R.id.french : language.equals("ar") ? R.id.arabic : R.id.english);
    }

    void onViewClicked(View view) {
        // Any view other than the home row is treated as the work row.
        boolean isHome = view.getId() == R.id.home_status;
        AddressResponse.Address saved = isHome ? home : work;
        HashMap<String, Object> map = new HashMap<>();
        // What a tap does follows the last loaded state: add when nothing is saved, delete
        // otherwise.
        if (saved == null) {
            askAddress(address -> {
                if (address.isEmpty()) {
                    Toast.makeText(this, R.string.please_enter_address, Toast.LENGTH_SHORT).show();
                    return;
                }
                map.put("type", isHome ? "home" : "work");
                map.put("address", address);
                showLoading();
                presenter.addAddress(map);
            });
        } else {
            confirm(R.string.are_sure_you_want_to_delete, () -> {
                // The delete goes out with "_method" set to "DELETE" in the body, along with the
                // address id.
                map.put("_method", "DELETE");
                showLoading();
                presenter.deleteAddress(saved.getId(), map);
            });
        }
    }

    @Override
    public void onSuccess(AddressResponse data) {
        hideLoading();
        home = show(data.getHome(), homeAddress, homeStatus);
        work = show(data.getWork(), workAddress, workStatus);
    }

    private AddressResponse.Address show(List<AddressResponse.Address> addresses, TextView address, TextView status) {
        // Only the first entry of each list is used; a null or empty list counts as nothing saved.
        AddressResponse.Address saved = addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        address.setText(saved == null ? "" : saved.getAddress());
        // The label matches what the next tap will do: Add when empty, Delete when saved.
        status.setText(saved == null ? R.string.add : R.string.delete);
        return saved;
    }

    @Override
    public void onSuccessAddress(Object data) {
        // Reloads the addresses after an add or delete; the load's reply hides the loading
        // indicator.
        presenter.address();
    }

    @Override
    public void onLanguageChanged(Object data) {
        hideLoading();
        // Stored before recreate so that the rebuilt screen and showLanguage read the new value.
        SharedHelper.putKey(this, "language", chosen);
        recreate();
    }
}
