/*
 * Binds the invoice form's views into BillMangerActivity's fields and wires its submit button.
 * bind resolves every view by its resource id from the given source, casts it to the declared
 * field type and stores it on the target. The commit button also gets a click listener that calls
 * the target's no-argument onClick. unbind clears the same fields, so a target must be bound
 * before its fields are read, and its fields read null after unbinding.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brinotia.a123education.R;

public class BillMangerActivity$$ViewBinder<T extends BillMangerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched and cast in turn, reusing the one local view variable. The description
   * string passed with each id is what a failure message names, so it must stay tied to the field
   * it fills.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null. A layout lacking this id stops binding with an error
    // quoting the description, and every field after this point stays unset.
    view = finder.findRequiredView(source, R.id.bill_title_left, "field 'billTitleLeft'");
    // castView casts to the field's declared type, here LinearLayout. A view of another class
    // under this id fails binding with a message naming the field.
    target.billTitleLeft = finder.castView(view, R.id.bill_title_left, "field 'billTitleLeft'");
    view = finder.findRequiredView(source, R.id.bill_title_layout, "field 'billTitleLayout'");
    target.billTitleLayout = finder.castView(view, R.id.bill_title_layout, "field 'billTitleLayout'");
    view = finder.findRequiredView(source, R.id.bill_type_normal, "field 'billTypeNormal'");
    target.billTypeNormal = finder.castView(view, R.id.bill_type_normal, "field 'billTypeNormal'");
    view = finder.findRequiredView(source, R.id.bill_type_vip, "field 'billTypeVip'");
    target.billTypeVip = finder.castView(view, R.id.bill_type_vip, "field 'billTypeVip'");
    // The RadioGroup holding the two invoice-kind buttons is bound separately from the buttons
    // themselves, and the same pattern repeats for the title-type group below.
    view = finder.findRequiredView(source, R.id.bill_type, "field 'billType'");
    target.billType = finder.castView(view, R.id.bill_type, "field 'billType'");
    view = finder.findRequiredView(source, R.id.bill_taitou_person, "field 'billTaitouPerson'");
    target.billTaitouPerson = finder.castView(view, R.id.bill_taitou_person, "field 'billTaitouPerson'");
    view = finder.findRequiredView(source, R.id.bill_taitou_company, "field 'billTaitouCompany'");
    target.billTaitouCompany = finder.castView(view, R.id.bill_taitou_company, "field 'billTaitouCompany'");
    view = finder.findRequiredView(source, R.id.bill_taitou, "field 'billTaitou'");
    target.billTaitou = finder.castView(view, R.id.bill_taitou, "field 'billTaitou'");
    view = finder.findRequiredView(source, R.id.content_company_layout, "field 'contentCompanyLayout'");
    target.contentCompanyLayout = finder.castView(view, R.id.content_company_layout, "field 'contentCompanyLayout'");
    view = finder.findRequiredView(source, R.id.content_person_layout, "field 'contentPersonLayout'");
    target.contentPersonLayout = finder.castView(view, R.id.content_person_layout, "field 'contentPersonLayout'");
    view = finder.findRequiredView(source, R.id.bill_taitou_ed, "field 'billTaitouEd'");
    target.billTaitouEd = finder.castView(view, R.id.bill_taitou_ed, "field 'billTaitouEd'");
    view = finder.findRequiredView(source, R.id.shuiwudengjizhenghao_ed, "field 'shuiwudengjizhenghaoEd'");
    target.shuiwudengjizhenghaoEd = finder.castView(view, R.id.shuiwudengjizhenghao_ed, "field 'shuiwudengjizhenghaoEd'");
    view = finder.findRequiredView(source, R.id.kaihuyinghangmingcheng, "field 'kaihuyinghangmingcheng'");
    target.kaihuyinghangmingcheng = finder.castView(view, R.id.kaihuyinghangmingcheng, "field 'kaihuyinghangmingcheng'");
    view = finder.findRequiredView(source, R.id.kaihuzhanghao_ed, "field 'kaihuzhanghaoEd'");
    target.kaihuzhanghaoEd = finder.castView(view, R.id.kaihuzhanghao_ed, "field 'kaihuzhanghaoEd'");
    view = finder.findRequiredView(source, R.id.zhucechangsuodizhi, "field 'zhucechangsuodizhi'");
    target.zhucechangsuodizhi = finder.castView(view, R.id.zhucechangsuodizhi, "field 'zhucechangsuodizhi'");
    view = finder.findRequiredView(source, R.id.gudingdianhua, "field 'gudingdianhua'");
    target.gudingdianhua = finder.castView(view, R.id.gudingdianhua, "field 'gudingdianhua'");
    view = finder.findRequiredView(source, R.id.shoujianren_name_ed, "field 'shoujianrenNameEd'");
    target.shoujianrenNameEd = finder.castView(view, R.id.shoujianren_name_ed, "field 'shoujianrenNameEd'");
    view = finder.findRequiredView(source, R.id.shoujianren_tele_ed, "field 'shoujianrenTeleEd'");
    target.shoujianrenTeleEd = finder.castView(view, R.id.shoujianren_tele_ed, "field 'shoujianrenTeleEd'");
    view = finder.findRequiredView(source, R.id.shoujianren_address_ed, "field 'shoujianrenAddressEd'");
    target.shoujianrenAddressEd = finder.castView(view, R.id.shoujianren_address_ed, "field 'shoujianrenAddressEd'");
    view = finder.findRequiredView(source, R.id.bill_nashuirenfuyingjian_img, "field 'bill_nashuirenfuyingjian_img'");
    target.bill_nashuirenfuyingjian_img = finder.castView(view, R.id.bill_nashuirenfuyingjian_img, "field 'bill_nashuirenfuyingjian_img'");
    // This description names both the field and the method because this one view also carries the
    // click handler wired just below.
    view = finder.findRequiredView(source, R.id.bill_commit_btn, "field 'billCommitBtn' and method 'onClick'");
    target.billCommitBtn = finder.castView(view, R.id.bill_commit_btn, "field 'billCommitBtn'");
    // The listener is set on the looked-up view itself. The debouncing base class drops taps that
    // arrive before the main thread has run the re-enable posted by the previous one, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls each of the 21 fields that bind assigned, in the same order. The click listener set on
   * the commit button is not removed here, so it stays on that view.
   */
  @Override public void unbind(T target) {
    target.billTitleLeft = null;
    target.billTitleLayout = null;
    target.billTypeNormal = null;
    target.billTypeVip = null;
    target.billType = null;
    target.billTaitouPerson = null;
    target.billTaitouCompany = null;
    target.billTaitou = null;
    target.contentCompanyLayout = null;
    target.contentPersonLayout = null;
    target.billTaitouEd = null;
    target.shuiwudengjizhenghaoEd = null;
    target.kaihuyinghangmingcheng = null;
    target.kaihuzhanghaoEd = null;
    target.zhucechangsuodizhi = null;
    target.gudingdianhua = null;
    target.shoujianrenNameEd = null;
    target.shoujianrenTeleEd = null;
    target.shoujianrenAddressEd = null;
    target.bill_nashuirenfuyingjian_img = null;
    target.billCommitBtn = null;
  }
}
