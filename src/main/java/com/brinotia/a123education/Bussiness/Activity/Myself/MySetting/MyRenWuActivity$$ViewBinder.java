/*
 * Binds six views of a MyRenWuActivity into its fields and forwards clicks on four of them (title
 * back, qiandao, person info, buy book) to the target's onClick. Each lookup goes through the
 * finder against source and is then cast into the field type. accountTitleLayout and
 * currentAccountTv are bound without listeners. unbind reverses only the field assignments.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brinotia.a123education.R;

public class MyRenWuActivity$$ViewBinder<T extends MyRenWuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and the click method, because this id serves both. A
    // missing view makes bind fail with this text.
    view = finder.findRequiredView(source, R.id.renwu_title_left, "field 'renwuTitleLeft' and method 'onClick'");
    target.renwuTitleLeft = finder.castView(view, R.id.renwu_title_left, "field 'renwuTitleLeft'");
    // Every listener calls the same target.onClick, which tells the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_title_layout, "field 'accountTitleLayout'");
    target.accountTitleLayout = finder.castView(view, R.id.account_title_layout, "field 'accountTitleLayout'");
    view = finder.findRequiredView(source, R.id.current_account_tv, "field 'currentAccountTv'");
    target.currentAccountTv = finder.castView(view, R.id.current_account_tv, "field 'currentAccountTv'");
    view = finder.findRequiredView(source, R.id.qiandao_layout, "field 'qiandaoLayout' and method 'onClick'");
    target.qiandaoLayout = finder.castView(view, R.id.qiandao_layout, "field 'qiandaoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_info_layout, "field 'personInfoLayout' and method 'onClick'");
    target.personInfoLayout = finder.castView(view, R.id.person_info_layout, "field 'personInfoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_book_layout, "field 'buyBookLayout' and method 'onClick'");
    target.buyBookLayout = finder.castView(view, R.id.buy_book_layout, "field 'buyBookLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all six fields. After this the target must not touch them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.renwuTitleLeft = null;
    target.accountTitleLayout = null;
    target.currentAccountTv = null;
    target.qiandaoLayout = null;
    target.personInfoLayout = null;
    target.buyBookLayout = null;
  }
}
