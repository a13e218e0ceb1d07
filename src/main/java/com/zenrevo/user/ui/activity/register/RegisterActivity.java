package com.zenrevo.user.ui.activity.register;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import android.view.View;

public class RegisterActivity extends android.app.Activity {
    EditText email;
    EditText firstName;
    EditText lastName;
    EditText password;
    EditText passwordConfirmation;
    CheckBox chkTerms;
    ImageView countryImage;
    TextView countryNumber;
    EditText phoneNumber;
    LinearLayout lnrReferralCode;
    EditText txtReferalCode;
    AppCompatSpinner sexy_Spinner;
    void onViewClicked(View view) {}
}
