/*
 * Finds each view the activity needs in the given source and stores it, cast to the field's
 * declared type, in the matching field of the target activity; unbind clears those same fields.
 * bind has to run before the activity reads any bound field, which the activity's onCreate
 * arranges by calling ButterKnife.bind right after setContentView. Both methods cover the same
 * seventeen fields, so a newly bound view needs a line in each.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.view.View;

import butterknife.ButterKnife;

import com.brinotia.a123education.R;

/**
 * The type parameter lets bind and unbind assign the activity's fields directly, so those fields
 * must stay non-private and this class must stay in the activity's package.
 */
public class BillInfoShowActivity$$ViewBinder<T extends com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.BillInfoShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused as scratch for every lookup; only the casted result is kept in the
    // target.
    View view;
    // findRequiredView raises an error when source has no view with this id, and the quoted text
    // names the field in that error, so a layout missing any of these ids fails at bind time
    // rather than later.
    view = finder.findRequiredView(source, R.id.bill_xiugai_tv, "field 'billXiugaiTv'");
    // castView converts to the field's own type through the generic return type; a view whose
    // class doesn't fit (say a TextView where a LinearLayout field is declared) fails here with
    // the same field description.
    target.billXiugaiTv = finder.castView(view, R.id.bill_xiugai_tv, "field 'billXiugaiTv'");
    view = finder.findRequiredView(source, R.id.bill_title_left, "field 'billTitleLeft'");
    target.billTitleLeft = finder.castView(view, R.id.bill_title_left, "field 'billTitleLeft'");
    view = finder.findRequiredView(source, R.id.bill_title_layout, "field 'billTitleLayout'");
    target.billTitleLayout = finder.castView(view, R.id.bill_title_layout, "field 'billTitleLayout'");
    view = finder.findRequiredView(source, R.id.kaiju_leixin, "field 'kaijuLeixin'");
    target.kaijuLeixin = finder.castView(view, R.id.kaiju_leixin, "field 'kaijuLeixin'");
    view = finder.findRequiredView(source, R.id.bill_taitou, "field 'billTaitou'");
    target.billTaitou = finder.castView(view, R.id.bill_taitou, "field 'billTaitou'");
    view = finder.findRequiredView(source, R.id.bill_leixin, "field 'billLeixin'");
    target.billLeixin = finder.castView(view, R.id.bill_leixin, "field 'billLeixin'");
    view = finder.findRequiredView(source, R.id.bill_shuiwudengjihao, "field 'billShuiwudengjihao'");
    target.billShuiwudengjihao = finder.castView(view, R.id.bill_shuiwudengjihao, "field 'billShuiwudengjihao'");
    view = finder.findRequiredView(source, R.id.bill_kaihuhangmingcheng, "field 'billKaihuhangmingcheng'");
    target.billKaihuhangmingcheng = finder.castView(view, R.id.bill_kaihuhangmingcheng, "field 'billKaihuhangmingcheng'");
    view = finder.findRequiredView(source, R.id.bill_kaihuzhanghao, "field 'billKaihuzhanghao'");
    target.billKaihuzhanghao = finder.castView(view, R.id.bill_kaihuzhanghao, "field 'billKaihuzhanghao'");
    view = finder.findRequiredView(source, R.id.bill_zhucechangsuodizhi, "field 'billZhucechangsuodizhi'");
    target.billZhucechangsuodizhi = finder.castView(view, R.id.bill_zhucechangsuodizhi, "field 'billZhucechangsuodizhi'");
    view = finder.findRequiredView(source, R.id.bill_zhucegudingdianhua, "field 'billZhucegudingdianhua'");
    target.billZhucegudingdianhua = finder.castView(view, R.id.bill_zhucegudingdianhua, "field 'billZhucegudingdianhua'");
    // This layout and the one bound last are the containers the activity shows or hides by invoice
    // type, so their ids must wrap the whole company-only section.
    view = finder.findRequiredView(source, R.id.bill_gongsi_layout, "field 'billGongsiLayout'");
    target.billGongsiLayout = finder.castView(view, R.id.bill_gongsi_layout, "field 'billGongsiLayout'");
    view = finder.findRequiredView(source, R.id.shoujianren_name, "field 'shoujianrenName'");
    target.shoujianrenName = finder.castView(view, R.id.shoujianren_name, "field 'shoujianrenName'");
    view = finder.findRequiredView(source, R.id.shoujianren_tele, "field 'shoujianrenTele'");
    target.shoujianrenTele = finder.castView(view, R.id.shoujianren_tele, "field 'shoujianrenTele'");
    view = finder.findRequiredView(source, R.id.shoujianren_address, "field 'shoujianrenAddress'");
    target.shoujianrenAddress = finder.castView(view, R.id.shoujianren_address, "field 'shoujianrenAddress'");
    // The image view is only filled later, asynchronously, when the company branch of the activity
    // runs.
    view = finder.findRequiredView(source, R.id.bill_nashuirenfuyingjian, "field 'billNashuirenfuyingjian'");
    target.billNashuirenfuyingjian = finder.castView(view, R.id.bill_nashuirenfuyingjian, "field 'billNashuirenfuyingjian'");
    view = finder.findRequiredView(source, R.id.zigerenzhengfuyignjian_layout, "field 'zigerenzhengfuyignjianLayout'");
    target.zigerenzhengfuyignjianLayout = finder.castView(view, R.id.zigerenzhengfuyignjian_layout, "field 'zigerenzhengfuyignjianLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity's fields are null, so code such as a late network callback that
    // writes to them would then fail.
    target.billXiugaiTv = null;
    target.billTitleLeft = null;
    target.billTitleLayout = null;
    target.kaijuLeixin = null;
    target.billTaitou = null;
    target.billLeixin = null;
    target.billShuiwudengjihao = null;
    target.billKaihuhangmingcheng = null;
    target.billKaihuzhanghao = null;
    target.billZhucechangsuodizhi = null;
    target.billZhucegudingdianhua = null;
    target.billGongsiLayout = null;
    target.shoujianrenName = null;
    target.shoujianrenTele = null;
    target.shoujianrenAddress = null;
    target.billNashuirenfuyingjian = null;
    target.zigerenzhengfuyignjianLayout = null;
  }
}
