/*
 * Playback screen whose title comes from the intent: a serialized lesson under "video" takes
 * priority, and only when it is absent does the "unit" string extra supply the title. The back
 * button finishes the screen.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.bean.JingPingBanBean;

//课程播放：显示传来的课时（video），或上次学到的单元（unit）
public class MyCoursePlayDetailActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course_play_detail);
        // Any object under "video" must be this ChildBean type for the cast to succeed.
        JingPingBanBean.DataBean.ListBean.ChildBean video = (JingPingBanBean.DataBean.ListBean.ChildBean) getIntent().getSerializableExtra("video");
        ((TextView) findViewById(R.id.play_title)).setText(video != null ? video.getName() : getIntent().getStringExtra("unit"));
        findViewById(R.id.play_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
