package com.brinotia.a123education.UnBussiness.CustomView;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Function : 自定义PageTransformer
 */

public class SlidingBallPageTransformer implements ViewPager.PageTransformer {
    private float mScale = 0.7f;//两边视图scale
    private float mAlpha = 0.7f;//两边视图alpha
    private float mLeftRightAlpha = 1f;//左右两边视图最终alpha值

    public SlidingBallPageTransformer(float scale, float alpha) {
        mAlpha = alpha;
        mScale = scale;
    }


    public SlidingBallPageTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {

        // The current page (position 0) gets full size. value measures the distance from it.
        float value  = position;
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        // For example, value 0.2 gives max(0.7, 0.8) = 0.8.
        float scale = Math.max(mScale, 1 - Math.abs(value));
        float vertMargin = pageHeight * (1 - scale) / 2;
        float horzMargin = pageWidth * (1 - scale) / 2;

        if (value < -1) {// 最左边外层
            page.setAlpha(mLeftRightAlpha);
            page.setScaleX(mScale);
            page.setScaleY(mScale);
        } else if (value <= 1) {
            if (value < 0) {//前半部分
                page.setTranslationX(horzMargin - vertMargin / 2);
                // Scale shrinks linearly from 1 at value 0 to mScale at value -1. For example,
                // value -0.5 with mScale 0.7 gives 0.85.
                page.setScaleX(1 + (1 - mScale) * value);
                page.setScaleY(1 + (1 - mScale) * value);

            } else {//后半部分
                page.setTranslationX(-horzMargin + vertMargin / 2);
                page.setScaleX(1 - (1 - mScale) * value);
                page.setScaleY(1 - (1 - mScale) * value);
            }

            // mScale must be below 1, or this divides by zero. With scale 0.8, ratio is 0.33 and
            // alpha is 0.8.
            float ratio = (scale - mScale) / (1 - mScale);
            page.setAlpha(mAlpha + ratio * (1 - mAlpha));//alpha: mAlpha --- 1.0
        } else {
            page.setAlpha(mLeftRightAlpha);
            page.setScaleX(mScale);
            page.setScaleY(mScale);
        }

    }
}
