/*
 * Base activity that gives subclasses one shared progress dialog, a short toast helper and a
 * network check at creation. showProgressDialog builds the dialog only while mAlertDialog is null
 * and otherwise reuses it. cancelProgressDialog closes it and clears the field, so the next show
 * builds a new one.
 */
package com.brinotia.a123education.Bussiness.Activity.Basic;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.brinotia.a123education.UnBussiness.Utils.NetworkUtils;

/**
 * 所有界面的基类：加载框、提示信息，创建时检查网络（同BasicFragment）
 */
public class BasicActivity extends AppCompatActivity {

    //加载框
    protected ProgressDialog mAlertDialog;

    /**
     * 显示网络加载Dialog
     */
    public ProgressDialog showProgressDialog() {
        // Passes no title, a default wait message and no cancel listener.
        return showProgressDialog("", "请稍后", null);
    }

    public synchronized ProgressDialog showProgressDialog(String pTitle, String pMessage, DialogInterface.OnCancelListener pCancelClickListener) {
        // When a dialog already exists only its texts change, and the listener passed in is
        // ignored, because the listener is attached only when the dialog is first built.
        if (mAlertDialog != null) {
            mAlertDialog.setTitle(pTitle);
            mAlertDialog.setMessage(pMessage);
            return mAlertDialog;
        }
        // Indeterminate and cancelable, so the user can dismiss it with the back key.
        mAlertDialog = ProgressDialog.show(this, pTitle, pMessage, true, true);
        mAlertDialog.setOnCancelListener(pCancelClickListener);
        return mAlertDialog;
    }

    /**
     * 关闭网络加载Dialog
     */
    public synchronized void cancelProgressDialog() {
        if (mAlertDialog != null) {
            if (mAlertDialog.isShowing()) {
                mAlertDialog.cancel();
            }
            // Clearing the field makes the next showProgressDialog build a fresh dialog.
            mAlertDialog = null;
        }
    }

    public void showToast(CharSequence msg) {
        if (msg != null) {
            // Uses the application context, so the toast does not hold on to this activity; a null
            // message shows nothing.
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs after super.onCreate and only warns with a toast; it does not stop the
        // subclass from loading.
        checkNetConnection();
    }

    /*检查网络*/
    private void checkNetConnection() {
        if (!NetworkUtils.isAvailable(this)) {
            showToast("请连接网络！");
        }
    }
}
