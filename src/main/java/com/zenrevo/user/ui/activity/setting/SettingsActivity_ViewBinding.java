/*
 * Binds the settings screen's language radio group, its three language buttons and the home and
 * work address rows to SettingsActivity fields. Only the home and work status labels get click
 * listeners, both forwarding to the activity's onViewClicked; their views are also stored here so
 * unbind can remove those listeners. unbind may be called only once and leaves the activity's
 * fields null.
 */
package com.zenrevo.user.ui.activity.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevo.user.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private SettingsActivity target;

  private View homeStatusView;

  private View workStatusView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view is the lookup root, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with its description text if the layout lacks the id
    // or holds a different view type.
    target.chooseLanguage = Utils.findRequiredViewAsType(source, R.id.choose_language, "field 'chooseLanguage'", RadioGroup.class);
    target.english = Utils.findRequiredViewAsType(source, R.id.english, "field 'english'", RadioButton.class);
    target.french = Utils.findRequiredViewAsType(source, R.id.french, "field 'french'", RadioButton.class);
    target.arabic = Utils.findRequiredViewAsType(source, R.id.arabic, "field 'arabic'", RadioButton.class);
    // The home status label is both a field and a click target; onViewClicked has to distinguish
    // it from the work label by the passed view.
    view = Utils.findRequiredView(source, R.id.home_status, "field 'homeStatus' and method 'onViewClicked'");
    target.homeStatus = Utils.castView(view, R.id.home_status, "field 'homeStatus'", TextView.class);
    homeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeAddress = Utils.findRequiredViewAsType(source, R.id.home_address, "field 'homeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_status, "field 'workStatus' and method 'onViewClicked'");
    target.workStatus = Utils.castView(view, R.id.work_status, "field 'workStatus'", TextView.class);
    workStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
  }

  /**
   * Throws on a second call, then nulls each bound field and removes the two click listeners.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseLanguage = null;
    target.english = null;
    target.french = null;
    target.arabic = null;
    target.homeStatus = null;
    target.homeAddress = null;
    target.workStatus = null;
    target.workAddress = null;

    // Listeners are detached through the views kept here, since the activity fields were just set
    // to null.
    homeStatusView.setOnClickListener(null);
    homeStatusView = null;
    workStatusView.setOnClickListener(null);
    workStatusView = null;
  }
}
