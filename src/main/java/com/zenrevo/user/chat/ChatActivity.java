/*
 * Chat screen for one ride request, whose id comes from the starting intent's request_id extra.
 * Setup binds views, attaches this screen to a plain BasePresenter, and loads the request's
 * messages into an inline list adapter. Sending posts the trimmed text with the same request id
 * and appends the message the server returns.
 */
package com.zenrevo.user.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrevo.user.R;
import com.zenrevo.user.base.BaseActivity;
import com.zenrevo.user.base.BasePresenter;
import com.zenrevo.user.data.network.APIClient;
import com.zenrevo.user.data.network.model.Message;

import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * Chat with the driver of the current ride: the ride's messages, and a field to send one. It has
 * no calls of its own to declare, so a plain BasePresenter makes them.
 */
public class ChatActivity extends BaseActivity {

    private BasePresenter<ChatActivity> presenter = new BasePresenter<>();

    ListView chatLv;
    EditText message;
    ImageView send;
    LinearLayout chatControlsLayout;

    private ArrayAdapter<Message> adapter;
    /**
     * 0 when the intent carries no request_id extra.
     */
    private int requestId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        requestId = getIntent().getIntExtra("request_id", 0);
        // The resource id is 0 because getView inflates its own rows.
        adapter = new ArrayAdapter<Message>(this, 0) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                Message item = getItem(position);
                // Messages of type "user" use the own-message row; any other type, null included,
                // uses the other side's row.
                TextView row = (TextView) getLayoutInflater().inflate("user".equals(item.getType())
                        ? R.layout.item_mine_message : R.layout.item_other_message, parent, false);
                row.setText(item.getMessage());
                return row;
            }
        };
        chatLv.setAdapter(adapter);
        // The fetched messages are appended to whatever the adapter already holds.
        presenter.call(APIClient.getAPIClient().getMessages(requestId), adapter::addAll);
    }

    void onViewClicked() {
        String text = message.getText().toString().trim();
        // Blank or whitespace-only input sends nothing.
        if (text.isEmpty()) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("request_id", requestId);
        map.put("message", text);
        // The field is cleared only once the server accepts, so the typed text survives a failed
        // send.
        presenter.call(APIClient.getAPIClient().sendMessage(map), sent -> {
            message.setText("");
            adapter.add(sent);
        });
    }
}
