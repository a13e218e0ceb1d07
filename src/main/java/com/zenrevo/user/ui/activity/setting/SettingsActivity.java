package com.zenrevo.user.ui.activity.setting;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.view.View;

public class SettingsActivity extends android.app.Activity {
    RadioGroup chooseLanguage;
    RadioButton english;
    RadioButton french;
    RadioButton arabic;
    TextView homeStatus;
    TextView homeAddress;
    TextView workStatus;
    TextView workAddress;
    void onViewClicked(View view) {}
}
