/*
 * Shows the app download layout, and its back button finishes the activity.
 */
package com.brinotia.a123education.Bussiness.Activity.Home;

import android.os.Bundle;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;

public class AppDownloadActivity extends BasicActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_download);

        initView();
    }

    private void initView() {
        initCommon();
    }

    private void initCommon() {
        // The only interactive view wired here is the back button.
        findViewById(R.id.download_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
