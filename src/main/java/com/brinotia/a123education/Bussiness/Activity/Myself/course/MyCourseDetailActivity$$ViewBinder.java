package com.brinotia.a123education.Bussiness.Activity.Myself.course;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brinotia.a123education.R;

public class MyCourseDetailActivity$$ViewBinder<T extends MyCourseDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.course_detail_title, "field \'courseDetailTitle\'");
        target.courseDetailTitle = (TextView) finder.castView(view, R.id.course_detail_title, "field \'courseDetailTitle\'");
        view = (View) finder.findRequiredView(source, R.id.course_detail_intro, "field \'courseDetailIntro\'");
        target.courseDetailIntro = (TextView) finder.castView(view, R.id.course_detail_intro, "field \'courseDetailIntro\'");
        view = (View) finder.findRequiredView(source, R.id.expandable_listview, "field \'expandableListview\'");
        target.expandableListview = (ExpandableListView) finder.castView(view, R.id.expandable_listview, "field \'expandableListview\'");
    }

    /**
     * After unbind, any later use of these fields, such as a late response reaching setDataToView,
     * finds null.
     */
    @Override
    public void unbind(T target) {
        target.courseDetailTitle = null;
        target.courseDetailIntro = null;
        target.expandableListview = null;
    }
}
