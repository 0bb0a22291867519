/*
 * Shows a screen from its layout and wires one control: tapping the back view finishes the
 * activity and returns to the previous screen.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself;

import android.os.Bundle;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.R;

public class MyDownLoadActivity extends BasicPersonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_down_load);
        initWidget();
    }

    private void initWidget() {
        // initWidget holds only this listener, so the screen loads no data and has no other
        // behaviour of its own.
        findViewById(R.id.my_download_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 MyDownLoadActivity.this.finish();
            }
        });
    }
}
