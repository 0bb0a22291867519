/*
 * A menu screen that opens the personal info, account and invoice-display activities from three
 * rows and closes on the back arrow. initWidget registers this activity as the click listener for
 * all four views, and onClick dispatches on the clicked view's id.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.R;

public class MyInfoActivity extends BasicPersonActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        initWidget();
    }

    private void initWidget() {
        findViewById(R.id.myinfo_title_left).setOnClickListener(this);
        findViewById(R.id.myinfo_personinfo).setOnClickListener(this);
        findViewById(R.id.myinfo_person_account).setOnClickListener(this);
        findViewById(R.id.myinfo_person_fabiao).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case starts a new activity without extras or flags and keeps this screen on the
        // back stack; only the back arrow calls finish.
        switch (v.getId()){
            case R.id.myinfo_title_left:
                finish();
                break;
            case R.id.myinfo_personinfo:
                Intent personalInfoIntent = new Intent(this,PersonalInfoActivity.class);
                startActivity(personalInfoIntent);
                break;
            case R.id.myinfo_person_account:
                startActivity(new Intent(this,AccountActivity.class));
                break;
            case R.id.myinfo_person_fabiao:
                Intent billInfoShowIntent = new Intent(this,BillInfoShowActivity.class);
                startActivity(billInfoShowIntent);
                break;
        }
    }
}
