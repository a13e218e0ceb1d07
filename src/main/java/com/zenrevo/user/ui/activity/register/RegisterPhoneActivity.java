package com.zenrevo.user.ui.activity.register;

import com.zenrevo.user.data.network.model.ForgotResponse;

public class RegisterPhoneActivity extends android.app.Activity {
    public static ForgotResponse forgotResponse;
}
