/*
 * Shows a points screen whose views ButterKnife injects after the layout is set. Back, detail and
 * draw entries are all handled by one click method.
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
import com.brinotia.a123education.R;

public class MyJiFenActivity extends BasicPersonActivity {

    @Bind(R.id.my_jifen_back)
    LinearLayout myJifenBack;
    @Bind(R.id.home_title_layout)
    RelativeLayout homeTitleLayout;
    @Bind(R.id.jifen_content_tv)
    TextView jifenContentTv;
    @Bind(R.id.mingxi_layout)
    RelativeLayout mingxiLayout;
    @Bind(R.id.choujiang_layout)
    RelativeLayout choujiangLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ji_fen);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated. Until then every @Bind field is null.
        ButterKnife.bind(this);

    }

    /**
     * Dispatches on the clicked view's id. The back control closes this screen, while the other
     * two open JiFenDetailActivity or JiFenChouJiangActivity on top of it, leaving this screen in
     * the back stack.
     */
    @OnClick({R.id.my_jifen_back, R.id.mingxi_layout, R.id.choujiang_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_jifen_back:
                finish();
                break;
            case R.id.mingxi_layout:
                startActivity(new Intent(MyJiFenActivity.this, JiFenDetailActivity.class));
                break;
            case R.id.choujiang_layout:
                startActivity(new Intent(MyJiFenActivity.this, JiFenChouJiangActivity.class));
                break;
        }
    }
}
