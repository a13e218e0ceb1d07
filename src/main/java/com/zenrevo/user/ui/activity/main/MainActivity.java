package com.zenrevo.user.ui.activity.main;

public class MainActivity extends android.app.Activity {
}
