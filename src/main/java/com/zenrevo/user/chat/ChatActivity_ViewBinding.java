/*
 * Copies the chat screen's list, message input, send button and controls layout into ChatActivity
 * fields, and sends clicks on the send button to its onViewClicked. The constructor looks each
 * view up in the source view. unbind must then run once to null those fields and detach the click
 * listener.
 */
package com.zenrevo.user.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevo.user.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Keeps the send view so unbind can remove its listener after the target field is cleared.
   */
  private View sendView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no source given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.chatLv = Utils.findRequiredViewAsType(source, R.id.chat_lv, "field 'chatLv'", ListView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    // Butter Knife's debouncing listener ignores clicks that follow too quickly after one it has
    // just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.chatControlsLayout = Utils.findRequiredViewAsType(source, R.id.chat_controls_layout, "field 'chatControlsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLv = null;
    target.message = null;
    target.send = null;
    target.chatControlsLayout = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
