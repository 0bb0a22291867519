/*
 * Shows the trial-listening page and displays the "listen" string passed in the Intent as a toast.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.os.Bundle;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;

//试听课程页面
public class TryListenCourseActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_listen_course);
        initWidget();
    }

    private void initWidget() {
        //接收传递值
        String listen = getIntent().getStringExtra("listen");

        //显示该值
        showToast(listen);
    }
}
