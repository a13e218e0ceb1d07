/*
 * Sends a social login form for Facebook or Google to the server. Both methods hand the resulting
 * Token to the same onSuccess.
 */
package com.zenrevo.user.ui.activity.social;

import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;

import java.util.HashMap;

public class SocialPresenter<V extends SocialIView> extends BasePresenter<V> implements SocialIPresenter<V> {

    @Override
    public void loginFacebook(HashMap<String, Object> hashMap) {
        call(APIClient.getAPIClient().loginFacebook(hashMap), getMvpView()::onSuccess);
    }

    @Override
    public void loginGoogle(HashMap<String, Object> hashMap) {
        call(APIClient.getAPIClient().loginGoogle(hashMap), getMvpView()::onSuccess);
    }
}
