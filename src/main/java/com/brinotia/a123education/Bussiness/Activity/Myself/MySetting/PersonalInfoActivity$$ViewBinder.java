/*
 * Connects the views of a PersonalInfoActivity to its fields and to its click handler. bind finds
 * each required view by id in source and casts it into the matching field. For every view except
 * personTitleLayout, it also attaches a debouncing listener that passes the click to
 * target.onClick, where a switch on the view id decides what happens. unbind clears the same
 * twenty-one fields, so it is meant to follow bind on the same target.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brinotia.a123education.R;

/**
 * The type bound T lets one binder serve PersonalInfoActivity or any subclass; the field writes
 * below depend on those fields being reachable from this package.
 */
public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides whether source is an activity or a view. Each lookup passes a description naming
   * the field, and the method when a listener is attached, so a missing id fails with a message
   * that says which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each listener has to be set before the
    // next findRequiredView replaces the reference.
    View view;
    view = finder.findRequiredView(source, R.id.person_title_left, "field 'personTitleLeft' and method 'onClick'");
    // castView repeats the id and description so that a view whose class does not match the field
    // type fails with the same readable message, not a bare cast error.
    target.personTitleLeft = finder.castView(view, R.id.person_title_left, "field 'personTitleLeft'");
    // The debouncing listener ignores a second click that arrives before its re-enable post has
    // run on the main thread. This keeps a double tap from, for example, starting the nickname
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is captured as a final parameter, and every listener calls the same onClick, so
        // routing depends only on the clicked view's id.
        target.onClick(p0);
      }
    });
    // personTitleLayout is the only field bound without a click listener; its description names no
    // method.
    view = finder.findRequiredView(source, R.id.person_title_layout, "field 'personTitleLayout'");
    target.personTitleLayout = finder.castView(view, R.id.person_title_layout, "field 'personTitleLayout'");
    // The head view and the touxiang_layout row both get listeners, but onClick sends the head
    // view to pickPhoto and the row to loadImg.
    view = finder.findRequiredView(source, R.id.person_circle_headview, "field 'personCircleHeadview' and method 'onClick'");
    target.personCircleHeadview = finder.castView(view, R.id.person_circle_headview, "field 'personCircleHeadview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.touxiang_layout, "field 'touxiangLayout' and method 'onClick'");
    target.touxiangLayout = finder.castView(view, R.id.touxiang_layout, "field 'touxiangLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text views and their surrounding rows are bound separately. For nickname, sex, location,
    // birth date, real name and ID card, only the text view has a case in onClick, so clicks on
    // those rows reach the default branch.
    view = finder.findRequiredView(source, R.id.nicknameTv, "field 'nicknameTv' and method 'onClick'");
    target.nicknameTv = finder.castView(view, R.id.nicknameTv, "field 'nicknameTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nicheng_layout, "field 'nichengLayout' and method 'onClick'");
    target.nichengLayout = finder.castView(view, R.id.nicheng_layout, "field 'nichengLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sexTv, "field 'sexTv' and method 'onClick'");
    target.sexTv = finder.castView(view, R.id.sexTv, "field 'sexTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xingbie_layout, "field 'xingbieLayout' and method 'onClick'");
    target.xingbieLayout = finder.castView(view, R.id.xingbie_layout, "field 'xingbieLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.locationTV, "field 'locationTV' and method 'onClick'");
    target.locationTV = finder.castView(view, R.id.locationTV, "field 'locationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.suozaidi_layout, "field 'suozaidiLayout' and method 'onClick'");
    target.suozaidiLayout = finder.castView(view, R.id.suozaidi_layout, "field 'suozaidiLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.birth_dateTv, "field 'birthDateTv' and method 'onClick'");
    target.birthDateTv = finder.castView(view, R.id.birth_dateTv, "field 'birthDateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chushengriqi_layout, "field 'chushengriqiLayout' and method 'onClick'");
    target.chushengriqiLayout = finder.castView(view, R.id.chushengriqi_layout, "field 'chushengriqiLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_nameTV, "field 'realNameTV' and method 'onClick'");
    target.realNameTV = finder.castView(view, R.id.real_nameTV, "field 'realNameTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhengshixingming_layout, "field 'zhengshixingmingLayout' and method 'onClick'");
    target.zhengshixingmingLayout = finder.castView(view, R.id.zhengshixingming_layout, "field 'zhengshixingmingLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_card_numTv, "field 'idCardNumTv' and method 'onClick'");
    target.idCardNumTv = finder.castView(view, R.id.id_card_numTv, "field 'idCardNumTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shenfenzhenghao_layout, "field 'shenfenzhenghaoLayout' and method 'onClick'");
    target.shenfenzhenghaoLayout = finder.castView(view, R.id.shenfenzhenghao_layout, "field 'shenfenzhenghaoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // qq_numTv, cell_phoneTv and lianxidianhua_layout also get listeners, yet onClick has no case
    // for them, so their clicks end in the default branch.
    view = finder.findRequiredView(source, R.id.qq_numTv, "field 'qqNumTv' and method 'onClick'");
    target.qqNumTv = finder.castView(view, R.id.qq_numTv, "field 'qqNumTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cell_phoneTv, "field 'cellPhoneTv' and method 'onClick'");
    target.cellPhoneTv = finder.castView(view, R.id.cell_phoneTv, "field 'cellPhoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lianxidianhua_layout, "field 'lianxidianhuaLayout' and method 'onClick'");
    target.lianxidianhuaLayout = finder.castView(view, R.id.lianxidianhua_layout, "field 'lianxidianhuaLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the receipt text view and the shouhuodizhi_layout row have cases in onClick that open
    // ReceiptAddressActivity, so either one leads to the same screen.
    view = finder.findRequiredView(source, R.id.receipt_addrTv, "field 'receiptAddrTv' and method 'onClick'");
    target.receiptAddrTv = finder.castView(view, R.id.receipt_addrTv, "field 'receiptAddrTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shouhuodizhi_layout, "field 'shouhuodizhiLayout' and method 'onClick'");
    target.shouhuodizhiLayout = finder.castView(view, R.id.shouhuodizhi_layout, "field 'shouhuodizhiLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind only nulls the fields; the listeners set in bind stay attached to the views, and any
   * later use of a field on this target meets null.
   */
  @Override public void unbind(T target) {
    target.personTitleLeft = null;
    target.personTitleLayout = null;
    target.personCircleHeadview = null;
    target.touxiangLayout = null;
    target.nicknameTv = null;
    target.nichengLayout = null;
    target.sexTv = null;
    target.xingbieLayout = null;
    target.locationTV = null;
    target.suozaidiLayout = null;
    target.birthDateTv = null;
    target.chushengriqiLayout = null;
    target.realNameTV = null;
    target.zhengshixingmingLayout = null;
    target.idCardNumTv = null;
    target.shenfenzhenghaoLayout = null;
    target.qqNumTv = null;
    target.cellPhoneTv = null;
    target.lianxidianhuaLayout = null;
    target.receiptAddrTv = null;
    target.shouhuodizhiLayout = null;
  }
}
