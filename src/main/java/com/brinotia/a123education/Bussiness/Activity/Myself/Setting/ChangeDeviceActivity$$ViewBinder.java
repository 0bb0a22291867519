/*
 * Looks up the back control, the username and password fields, and the submit button of a
 * ChangeDeviceActivity, casting each to its widget type. Clicks on the back control and the submit
 * button are routed to the activity's single onClick through debouncing listeners. unbind nulls
 * the four fields.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brinotia.a123education.R;

public class ChangeDeviceActivity$$ViewBinder<T extends ChangeDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.change_back, "field 'changeBack' and method 'onClick'");
    // The explicit cast means a layout whose change_back is not a LinearLayout fails here during
    // binding rather than later.
    target.changeBack = (LinearLayout) finder.castView(view, R.id.change_back, "field 'changeBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.username_ed, "field 'usernameEd'");
    target.usernameEd = (EditText) finder.castView(view, R.id.username_ed, "field 'usernameEd'");
    view = finder.findRequiredView(source, R.id.password_ed, "field 'passwordEd'");
    target.passwordEd = (EditText) finder.castView(view, R.id.password_ed, "field 'passwordEd'");
    // The submit button is both stored and wired to onClick, which starts the form submission for
    // this id.
    view = finder.findRequiredView(source, R.id.change_btn, "field 'changeBtn' and method 'onClick'");
    target.changeBtn = (Button) finder.castView(view, R.id.change_btn, "field 'changeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the four view references; only fields assigned in bind are cleared.
   */
  @Override public void unbind(T target) {
    target.changeBack = null;
    target.usernameEd = null;
    target.passwordEd = null;
    target.changeBtn = null;
  }
}
