/*
 * Base activity for screens that need a signed-in user: on every resume it reads the stored login
 * flag and, if it is false, opens LoginActivity and closes itself.
 */
package com.brinotia.a123education.Bussiness.Activity.Basic;

import android.content.Intent;

import com.brinotia.a123education.Bussiness.Activity.Myself.Login.LoginActivity;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;

public class BasicPersonActivity extends BasicActivity {




    @Override
    protected void onResume() {
        super.onResume();
        //若用户没有登录，跳转至登录界面
        boolean userIsLogin = SharedPreferencesManager.getUserIsLogin();
        // Checked on each resume, not only on create. finish keeps back from returning here.
        if (!userIsLogin){
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
