/*
 * Shows a screen by inflating one layout after the base activity's setup, with no listeners, data
 * loading or other logic of its own.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself;

import android.os.Bundle;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.R;

public class AddGoodFriendActivity extends BasicPersonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_good_friend);
    }
}
