/*
 * Feeds a ViewPager with one text page per daily-practice item and reports taps through
 * OnItemClickListener. instantiateItem inflates each page, labels it by its one-based position,
 * adds it to the container and returns the page itself as its key. isViewFromObject compares by
 * identity, and destroyItem removes the page again.
 */
package com.brinotia.a123education.UnBussiness.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.DailyTestModel;

import java.util.ArrayList;

/**
 * 每日一练画廊：每题一页，点击页面回调其位置
 */
public class MyGalleryViewpagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<DailyTestModel> list;
    private OnItemClickListener onItemClickListener;

    public MyGalleryViewpagerAdapter(Context context, ArrayList<DailyTestModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Must be set before any page is tapped, since the click handler calls the listener without a
     * null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key, so identity is enough to match view and object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        TextView page = (TextView) LayoutInflater.from(context).inflate(R.layout.item_daily_test, container, false);
        // Labels are one-based: position 0 shows 每日一练1, and position 4 shows 每日一练5.
        page.setText("每日一练" + (position + 1));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured per page, so the callback receives that page's index in
                // the list.
                onItemClickListener.onClick(position);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
