/*
 * Adds only constructors to ViewPager. The one-argument form passes null attributes on to the
 * two-argument one, which calls the superclass.
 */
package com.brinotia.a123education.UnBussiness.CustomView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Function : 滑动ViewPager
 */

public class SlidingBallViewPager extends ViewPager {
    public SlidingBallViewPager(Context context) {
        this(context, null);
    }

    public SlidingBallViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
