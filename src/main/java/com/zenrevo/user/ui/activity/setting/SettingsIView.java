/*
 * Callbacks for the settings screen: address list loaded, language changed, address added or
 * deleted, or a request failed.
 */
package com.zenrevo.user.ui.activity.setting;

import com.zenrevo.user.base.MvpView;
import com.zenrevo.user.data.network.model.AddressResponse;

public interface SettingsIView extends MvpView {
    void onSuccess(AddressResponse data);
    void onLanguageChanged(Object data);
    void onSuccessAddress(Object data);
    void onError(Throwable e);
}
