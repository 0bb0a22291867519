/*
 * Looks up the help web view in the source, casts it to MyWebView, and stores it in the activity;
 * unbind nulls that field again.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.Setting;

import android.view.View;

import butterknife.ButterKnife;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.CustomView.MyWebView;

public class HelpInfoActivity$$ViewBinder<T extends HelpInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.help_webview, "field 'helpWebview'");
    target.helpWebview = (MyWebView) finder.castView(view, R.id.help_webview, "field 'helpWebview'");
  }

  @Override public void unbind(T target) {
    target.helpWebview = null;
  }
}
