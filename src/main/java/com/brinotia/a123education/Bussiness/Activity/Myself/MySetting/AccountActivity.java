/*
 * Account screen with no logic beyond its layout; the left title button finishes the activity and
 * returns to the screen that opened it.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.os.Bundle;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;

/**
 * 账户
 */
public class AccountActivity extends BasicActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // This click listener is the only interaction wired in code.
        findViewById(R.id.account_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
