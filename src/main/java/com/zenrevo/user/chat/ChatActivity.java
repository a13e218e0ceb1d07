package com.zenrevo.user.chat;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.view.View;

public class ChatActivity extends android.app.Activity {
    ListView chatLv;
    EditText message;
    ImageView send;
    LinearLayout chatControlsLayout;
    void onViewClicked() {}
}
