/*
 * Shows a fixed help page in a MyWebView and closes when the title bar's back control is tapped.
 * The web view is bound through ButterKnife, while the back control is looked up directly.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.Setting;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.CustomView.MyWebView;

public class HelpInfoActivity extends BasicActivity {
    @Bind(R.id.help_webview)
    MyWebView helpWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_info);
        ButterKnife.bind(this);
        // Runs after binding, because loading the page uses the bound web view.
        initWidget();
    }

    private void initWidget() {
        initTitle();
        // The page address is fixed, and loading starts as soon as the screen is created.
        helpWebview.loadUrl("http://www.edu-app.example/About/detail/id/5.html");
    }

    private void initTitle() {
        // This view is not a @Bind field, so it is looked up directly; the layout must contain
        // setting_back or this call throws a NullPointerException.
        findViewById(R.id.setting_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
