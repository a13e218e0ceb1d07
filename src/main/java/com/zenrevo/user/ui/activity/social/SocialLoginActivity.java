package com.zenrevo.user.ui.activity.social;

import android.view.View;

public class SocialLoginActivity extends android.app.Activity {
    void onViewClicked(View view) {}
}
