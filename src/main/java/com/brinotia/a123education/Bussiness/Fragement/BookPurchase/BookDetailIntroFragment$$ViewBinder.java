/*
 * ButterKnife view binder for BookDetailIntroFragment. bind looks up each required view by id in
 * source and casts it into the matching field of target. unbind sets the same nine fields back to
 * null. The fields are assigned directly as target.x, so they must not be private in the fragment.
 * Each lookup and cast runs independently, so the order of the pairs does not matter.
 */
package com.brinotia.a123education.Bussiness.Fragement.BookPurchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brinotia.a123education.R;

public class BookDetailIntroFragment$$ViewBinder<T extends BookDetailIntroFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the id is missing from the layout. The quoted text
    // names the field in that error, and castView uses it in the same way when the view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.book_name_tv, "field 'bookNameTv'");
    target.bookNameTv = (TextView) finder.castView(view, R.id.book_name_tv, "field 'bookNameTv'");
    view = finder.findRequiredView(source, R.id.book_current_price, "field 'bookCurrentPrice'");
    target.bookCurrentPrice = (TextView) finder.castView(view, R.id.book_current_price, "field 'bookCurrentPrice'");
    view = finder.findRequiredView(source, R.id.book_past_price_tv, "field 'bookPastPriceTv'");
    target.bookPastPriceTv = (TextView) finder.castView(view, R.id.book_past_price_tv, "field 'bookPastPriceTv'");
    view = finder.findRequiredView(source, R.id.book_status, "field 'bookStatus'");
    target.bookStatus = (TextView) finder.castView(view, R.id.book_status, "field 'bookStatus'");
    view = finder.findRequiredView(source, R.id.book_author, "field 'bookAuthor'");
    target.bookAuthor = (TextView) finder.castView(view, R.id.book_author, "field 'bookAuthor'");
    view = finder.findRequiredView(source, R.id.book_publish, "field 'bookPublish'");
    target.bookPublish = (TextView) finder.castView(view, R.id.book_publish, "field 'bookPublish'");
    view = finder.findRequiredView(source, R.id.book_publish_time, "field 'bookPublishTime'");
    target.bookPublishTime = (TextView) finder.castView(view, R.id.book_publish_time, "field 'bookPublishTime'");
    view = finder.findRequiredView(source, R.id.book_checked_num, "field 'bookCheckedNum'");
    target.bookCheckedNum = (TextView) finder.castView(view, R.id.book_checked_num, "field 'bookCheckedNum'");
    view = finder.findRequiredView(source, R.id.peisong_address, "field 'peisongAddress'");
    target.peisongAddress = (LinearLayout) finder.castView(view, R.id.peisong_address, "field 'peisongAddress'");
  }

  /**
   * Clearing the references stops the fragment from holding views after its view is destroyed.
   * BookDetailIntroFragment's network callback checks bookNameTv for null to detect this state.
   */
  @Override public void unbind(T target) {
    target.bookNameTv = null;
    target.bookCurrentPrice = null;
    target.bookPastPriceTv = null;
    target.bookStatus = null;
    target.bookAuthor = null;
    target.bookPublish = null;
    target.bookPublishTime = null;
    target.bookCheckedNum = null;
    target.peisongAddress = null;
  }
}
