/*
 * Shows a task screen with injected views and routes four tappable rows through one click handler.
 * Every branch of that handler ends this activity.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.CourseSelectionCenterActivity;
import com.brinotia.a123education.R;

public class MyRenWuActivity extends BasicPersonActivity {

    @Bind(R.id.renwu_title_left)
    LinearLayout renwuTitleLeft;
    @Bind(R.id.account_title_layout)
    RelativeLayout accountTitleLayout;
    @Bind(R.id.current_account_tv)
    TextView currentAccountTv;
    @Bind(R.id.qiandao_layout)
    RelativeLayout qiandaoLayout;
    @Bind(R.id.person_info_layout)
    RelativeLayout personInfoLayout;
    @Bind(R.id.buy_book_layout)
    RelativeLayout buyBookLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ren_wu);
        // Binding comes before initView so that any view work placed there sees non-null fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

    }

    /**
     * The id list here must match the ids the binder attaches listeners to. The switch has no
     * default, so an unlisted id is ignored.
     */
    @OnClick({R.id.renwu_title_left, R.id.qiandao_layout, R.id.person_info_layout, R.id.buy_book_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.renwu_title_left:
                finish();
                break;
            case R.id.qiandao_layout:
                finish();
                break;
            // Starts PersonalInfoActivity and then finishes, so pressing back on the new screen
            // skips this one.
            case R.id.person_info_layout:
                Intent intent = new Intent(MyRenWuActivity.this, PersonalInfoActivity.class);
                startActivity(intent);
                finish();
                break;

            // Same pattern as above for CourseSelectionCenterActivity: start it, then finish this
            // screen.
            case R.id.buy_book_layout:
                Intent intents = new Intent(MyRenWuActivity.this, CourseSelectionCenterActivity.class);
                startActivity(intents);
                finish();
                break;
        }
    }
}
