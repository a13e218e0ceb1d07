/*
 * Declares the social sign-in calls, one for Facebook and one for Google, each sending a parameter
 * map.
 */
package com.zenrevo.user.ui.activity.social;

import com.zenrevo.user.base.MvpPresenter;

import java.util.HashMap;

public interface SocialIPresenter<V extends SocialIView>
        extends MvpPresenter<V> {
    void loginFacebook(HashMap<String, Object> hashMap);
    void loginGoogle(HashMap<String, Object> hashMap);
}
