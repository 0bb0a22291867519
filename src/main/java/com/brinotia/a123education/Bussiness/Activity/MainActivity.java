package com.brinotia.a123education.Bussiness.Activity;

import android.os.Bundle;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Fragement.HomeFragment.ShopCarFragment;
import com.brinotia.a123education.R;

/**
 * 启动页：承载购物车页面
 */
public class MainActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, ShopCarFragment.newInstance("", "")).commit();
        }
    }
}
