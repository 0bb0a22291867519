/*
 * Connects the question-form views of TiChuWenTiActivity to its fields and click handler. bind
 * looks up each view id in the source, casts it to the field's type and stores it on the target.
 * The back and publish views also get a debouncing listener that forwards clicks to
 * target.onClick. unbind clears the same seven fields so the activity stops holding references to
 * the views.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brinotia.a123education.R;

public class TiChuWenTiActivity$$ViewBinder<T extends TiChuWenTiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the binding when the id is missing from the layout; the string names
    // the field and method for that error message.
    view = finder.findRequiredView(source, R.id.tichuwenti_back, "field 'tichuwentiBack' and method 'onClick'");
    target.tichuwentiBack = finder.castView(view, R.id.tichuwenti_back, "field 'tichuwentiBack'");
    // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_title_layout, "field 'homeTitleLayout'");
    target.homeTitleLayout = finder.castView(view, R.id.home_title_layout, "field 'homeTitleLayout'");
    view = finder.findRequiredView(source, R.id.publish_question_btn, "field 'publishQuestionBtn' and method 'onClick'");
    target.publishQuestionBtn = finder.castView(view, R.id.publish_question_btn, "field 'publishQuestionBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_sn, "field 'typeSn'");
    target.typeSn = finder.castView(view, R.id.type_sn, "field 'typeSn'");
    view = finder.findRequiredView(source, R.id.question_id_ed, "field 'questionIdEd'");
    target.questionIdEd = finder.castView(view, R.id.question_id_ed, "field 'questionIdEd'");
    view = finder.findRequiredView(source, R.id.question_title_ed, "field 'questionTitleEd'");
    target.questionTitleEd = finder.castView(view, R.id.question_title_ed, "field 'questionTitleEd'");
    view = finder.findRequiredView(source, R.id.question_content_ed, "field 'questionContentEd'");
    target.questionContentEd = finder.castView(view, R.id.question_content_ed, "field 'questionContentEd'");
  }

  /**
   * Only the field references are dropped; listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tichuwentiBack = null;
    target.homeTitleLayout = null;
    target.publishQuestionBtn = null;
    target.typeSn = null;
    target.questionIdEd = null;
    target.questionTitleEd = null;
    target.questionContentEd = null;
  }
}
