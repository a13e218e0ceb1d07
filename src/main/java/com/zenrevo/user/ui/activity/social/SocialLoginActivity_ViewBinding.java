/*
 * Hooks the facebook view's clicks to SocialLoginActivity's onViewClicked and keeps that view so
 * unbind can remove the listener. The view is bound for clicks only, with no activity field.
 */
package com.zenrevo.user.ui.activity.social;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevo.user.R;

public class SocialLoginActivity_ViewBinding implements Unbinder {
  private SocialLoginActivity target;

  private View facebookView;

  public SocialLoginActivity_ViewBinding(SocialLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialLoginActivity_ViewBinding(final SocialLoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description text if the layout has no facebook id.
    view = Utils.findRequiredView(source, R.id.facebook, "method 'onViewClicked'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialLoginActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    facebookView.setOnClickListener(null);
    facebookView = null;
  }
}
