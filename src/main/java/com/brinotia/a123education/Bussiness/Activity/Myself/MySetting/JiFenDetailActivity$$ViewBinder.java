/*
 * Binds three views of JiFenDetailActivity's layout (the back view, the title layout and the
 * ListView) into its fields. It makes the back view call the target's onClick through a debounced
 * listener, and unbind nulls the same three fields.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brinotia.a123education.R;

public class JiFenDetailActivity$$ViewBinder<T extends JiFenDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is the only one with a click handler, so its description names both the field
    // and the method. Its listener is attached before the other two lookups run.
    view = finder.findRequiredView(source, R.id.jifenmingxi_back, "field 'jifenmingxiBack' and method 'onClick'");
    target.jifenmingxiBack = finder.castView(view, R.id.jifenmingxi_back, "field 'jifenmingxiBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.jifenmingxi_title_layout, "field 'jifenmingxiTitleLayout'");
    target.jifenmingxiTitleLayout = finder.castView(view, R.id.jifenmingxi_title_layout, "field 'jifenmingxiTitleLayout'");
    view = finder.findRequiredView(source, R.id.jifen_history_lv, "field 'jifenHistoryLv'");
    target.jifenHistoryLv = finder.castView(view, R.id.jifen_history_lv, "field 'jifenHistoryLv'");
  }

  @Override public void unbind(T target) {
    target.jifenmingxiBack = null;
    target.jifenmingxiTitleLayout = null;
    target.jifenHistoryLv = null;
  }
}
