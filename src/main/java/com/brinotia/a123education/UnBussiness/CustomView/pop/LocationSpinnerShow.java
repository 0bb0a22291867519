/*
 * A LocationDialog under another name that adds only a constructor passing the context up.
 */
package com.brinotia.a123education.UnBussiness.CustomView.pop;

import android.content.Context;

/**
 * 注册页和个人信息页打开的地区选择框，即LocationDialog
 */
public class LocationSpinnerShow extends LocationDialog {
    public LocationSpinnerShow(Context context) {
        super(context);
    }
}
