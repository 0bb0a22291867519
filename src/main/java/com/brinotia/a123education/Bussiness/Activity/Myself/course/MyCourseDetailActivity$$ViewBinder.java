/*
 * Copies three views from the inflated layout into MyCourseDetailActivity's package-visible bound
 * fields, and clears them on unbind. Each field goes through the same two steps: a required lookup
 * by id, then a cast to the field's declared type. The layout must therefore contain all three
 * ids.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.course;

import android.view.View;

import butterknife.ButterKnife;

import com.brinotia.a123education.R;

public class MyCourseDetailActivity$$ViewBinder<T extends MyCourseDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws rather than returning null when the id is missing; the quoted
        // text names the field in that error.
        view = finder.findRequiredView(source, R.id.course_detail_title, "field 'courseDetailTitle'");
        target.courseDetailTitle = finder.castView(view, R.id.course_detail_title, "field 'courseDetailTitle'");
        view = finder.findRequiredView(source, R.id.course_detail_intro, "field 'courseDetailIntro'");
        target.courseDetailIntro = finder.castView(view, R.id.course_detail_intro, "field 'courseDetailIntro'");
        view = finder.findRequiredView(source, R.id.expandable_listview, "field 'expandableListview'");
        target.expandableListview = finder.castView(view, R.id.expandable_listview, "field 'expandableListview'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views once unbind is called.
        target.courseDetailTitle = null;
        target.courseDetailIntro = null;
        target.expandableListview = null;
    }
}
