/*
 * Shows the activity_ji_fen_chou_jiang layout on top of BasicActivity's setup; it binds no views
 * and registers no listeners.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.os.Bundle;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;

public class JiFenChouJiangActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fen_chou_jiang);
    }
}
