/*
 * Base fragment that gives subclasses one shared progress dialog and a toast helper, and warns
 * with a toast in onCreate when NetworkUtils reports no network. The dialog is held in
 * mAlertDialog. showProgressDialog creates it on first use, and later calls only change its title
 * and message. cancelProgressDialog closes it and drops the reference, so the next show builds a
 * fresh one. Calls are meant to come in show/cancel pairs, such as a request's start and finish
 * callbacks.
 */
package com.brinotia.a123education.Bussiness.Activity.Basic;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.brinotia.a123education.UnBussiness.Utils.NetworkUtils;

public class BasicFragment extends Fragment{

	
	//加载框
    protected ProgressDialog mAlertDialog;

    //提示信息
    private Toast mInfoToast;


    /**
     * 显示网络加载Dialog
     */
    protected ProgressDialog showProgressDialog() {
        // Uses an empty title, a "please wait" message and no cancel listener.
        return showProgressDialog("", "请稍后", null);
    }


	/**
	 * 显示网络加载Dialog
	 *
	 * @param pTitelResID title的id
	 * @param pMessage    dialog的提示信息
	 */
	protected ProgressDialog showProgressDialog(int pTitelResID, String pMessage) {
		// The resource is resolved first, so an unknown id makes getString throw before any dialog
		// appears.
		String title = getResources().getString(pTitelResID);
		return showProgressDialog(title, pMessage, null);
	}

    /**
     * This method and cancelProgressDialog both lock on the fragment, so the check-then-create on
     * mAlertDialog and its clearing cannot interleave.
     */
    public synchronized ProgressDialog showProgressDialog(String pTitle, String pMessage, DialogInterface.OnCancelListener pCancelClickListener) {
        // An open dialog only gets its title and message replaced. The cancel listener passed here
        // is ignored, so the listener from the creating call stays in effect.
        if (mAlertDialog != null) {
            mAlertDialog.setTitle(pTitle);
            mAlertDialog.setMessage(pMessage);
            return mAlertDialog;
        } else {
            // Indeterminate and cancelable, so back dismisses it and fires the cancel listener.
            mAlertDialog = ProgressDialog.show(getActivity(), pTitle, pMessage, true, true);
            mAlertDialog.setCancelable(true);
            mAlertDialog.setOnCancelListener(pCancelClickListener);
            return mAlertDialog;
        }
    }
    /**
     * 关闭网络加载Dialog
     */
    public synchronized void cancelProgressDialog() {
        if (mAlertDialog != null) {
            if (mAlertDialog.isShowing()) {
                mAlertDialog.cancel();
            }
            // Cleared even when the dialog was already dismissed, so a later show creates a new
            // dialog instead of retitling the old one.
            mAlertDialog = null;
        }
    }

    public void showToast(CharSequence msg) {
        // A null message shows nothing.
        if (msg != null) {
            // From Ice Cream Sandwich up, each message gets its own toast. Below that, one toast
            // is reused: it is cancelled and refilled, so a new message replaces the old one at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Toast.makeText(this.getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            } else {
                if (mInfoToast == null) {
                    // Created lazily with empty text; the real text is set just below.
                    mInfoToast = Toast.makeText(this.getActivity().getApplicationContext(), "", Toast.LENGTH_SHORT);
                }
                mInfoToast.cancel();
                mInfoToast.setText(msg);
                mInfoToast.show();
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs each time the fragment is created. It only warns and does not stop the subclass
        // from continuing.
        checkNetConnection();

    }

    /*检查网络*/
    private void checkNetConnection() {
        boolean available = NetworkUtils.isAvailable(getActivity());
        if (!available){
            showToast("请连接网络！");
        }
    }
}
