/*
 * Wires the views of a MyJiFenActivity into its fields and routes clicks on three of them to the
 * activity's onClick. bind finds each view by resource id in source through the finder and casts
 * it into the matching field. Where a click is handled, it also attaches a debouncing listener.
 * unbind nulls the same five fields.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brinotia.a123education.R;

public class MyJiFenActivity$$ViewBinder<T extends MyJiFenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the id is missing from source. The description
    // names both the field and the method, so that failure says what was expected.
    view = finder.findRequiredView(source, R.id.my_jifen_back, "field 'myJifenBack' and method 'onClick'");
    target.myJifenBack = finder.castView(view, R.id.my_jifen_back, "field 'myJifenBack'");
    // DebouncingOnClickListener drops a click that arrives right after an earlier one, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_title_layout, "field 'homeTitleLayout'");
    target.homeTitleLayout = finder.castView(view, R.id.home_title_layout, "field 'homeTitleLayout'");
    view = finder.findRequiredView(source, R.id.jifen_content_tv, "field 'jifenContentTv'");
    target.jifenContentTv = finder.castView(view, R.id.jifen_content_tv, "field 'jifenContentTv'");
    view = finder.findRequiredView(source, R.id.mingxi_layout, "field 'mingxiLayout' and method 'onClick'");
    target.mingxiLayout = finder.castView(view, R.id.mingxi_layout, "field 'mingxiLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choujiang_layout, "field 'choujiangLayout' and method 'onClick'");
    target.choujiangLayout = finder.castView(view, R.id.choujiang_layout, "field 'choujiangLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, so the activity holds no view references afterwards. The
   * listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.myJifenBack = null;
    target.homeTitleLayout = null;
    target.jifenContentTv = null;
    target.mingxiLayout = null;
    target.choujiangLayout = null;
  }
}
