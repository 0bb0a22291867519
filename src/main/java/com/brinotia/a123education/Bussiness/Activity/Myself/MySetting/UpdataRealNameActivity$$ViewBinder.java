/*
 * Looks up six views of an UpdataRealNameActivity in the given source and stores each in the
 * activity's field of the same role. Clicks on the back button and the clear icon go to the
 * activity's shared onClick, which tells them apart by view id. unbind nulls all six fields again.
 * The confirm text view is only stored here; its click handler is attached by the activity itself.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brinotia.a123education.R;

public class UpdataRealNameActivity$$ViewBinder<T extends UpdataRealNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source, and the quoted field and method
    // names appear in that error message, so they name the members that needed the view.
    view = finder.findRequiredView(source, R.id.nickname_back_btn, "field 'nicknameBackBtn' and method 'onClick'");
    target.nicknameBackBtn = finder.castView(view, R.id.nickname_back_btn, "field 'nicknameBackBtn'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on back calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nickname_title_layout, "field 'nicknameTitleLayout'");
    target.nicknameTitleLayout = finder.castView(view, R.id.nickname_title_layout, "field 'nicknameTitleLayout'");
    view = finder.findRequiredView(source, R.id.nickname_ed, "field 'nicknameEd'");
    target.nicknameEd = finder.castView(view, R.id.nickname_ed, "field 'nicknameEd'");
    // Same pattern as the back button: the clear icon is both stored and routed to onClick, where
    // its id selects the branch that empties the text field.
    view = finder.findRequiredView(source, R.id.clear_content, "field 'clearContent' and method 'onClick'");
    target.clearContent = finder.castView(view, R.id.clear_content, "field 'clearContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nick_ed_layout, "field 'nickEdLayout'");
    target.nickEdLayout = finder.castView(view, R.id.nick_ed_layout, "field 'nickEdLayout'");
    // No listener is set for this view here; the activity attaches its own in onCreate after
    // binding.
    view = finder.findRequiredView(source, R.id.ensure_nickname_tv, "field 'ensureNickname'");
    target.ensureNickname = finder.castView(view, R.id.ensure_nickname_tv, "field 'ensureNickname'");
  }

  /**
   * Clears every bound field so the activity stops holding views after the layout is released;
   * only these six fields are touched.
   */
  @Override public void unbind(T target) {
    target.nicknameBackBtn = null;
    target.nicknameTitleLayout = null;
    target.nicknameEd = null;
    target.clearContent = null;
    target.nickEdLayout = null;
    target.ensureNickname = null;
  }
}
