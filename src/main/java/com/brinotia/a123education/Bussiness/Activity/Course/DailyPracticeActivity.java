/*
 * Daily practice screen that shows six DailyTestModel pages in a gallery-style
 * SlidingBallViewPager placed inside a background layout. initWidget creates the adapter and sets
 * up the pager, and only then does initListener attach listeners to them; in the other order those
 * fields would still be null. Touches on the background are forwarded to the pager, scrolling
 * redraws the background, and tapping a page other than the current one scrolls to it.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyGalleryViewpagerAdapter;
import com.brinotia.a123education.UnBussiness.CustomView.SlidingBallPageTransformer;
import com.brinotia.a123education.UnBussiness.CustomView.SlidingBallViewPager;
import com.brinotia.a123education.UnBussiness.Model.DailyTestModel;

import java.util.ArrayList;

public class DailyPracticeActivity extends BasicActivity {

    /**
     * Its touches are passed on to the pager, so swipes that start on it still move pages.
     */
    private RelativeLayout mHorizontalViewPager_Bg;
    private MyGalleryViewpagerAdapter adapter;
    private SlidingBallViewPager mHorizontalViewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_practice);
		initWidget();
        initListener();
    }

    private void initListener() {
        mHorizontalViewPager_Bg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The raw event is forwarded and the pager's result is returned, so the pager
                // decides whether the touch is consumed.
                return mHorizontalViewPager.dispatchTouchEvent(event);
            }
        });

        mHorizontalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Invalidated on each scroll step, so the background is redrawn while the pages
                // move.
                if(mHorizontalViewPager_Bg != null){
                    mHorizontalViewPager_Bg.invalidate();
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        adapter.setOnItemClickListener(new MyGalleryViewpagerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A tap on the current page does nothing; a tap on any other page scrolls to it.
                if(position != mHorizontalViewPager.getCurrentItem()){
                    mHorizontalViewPager.setCurrentItem(position);
                }
            }
        });

    }

    private void initWidget() {
        initTitle();
        mHorizontalViewPager_Bg = (RelativeLayout) findViewById(R.id.mHorizontalViewPager_Bg);
        mHorizontalViewPager = (SlidingBallViewPager) findViewById(R.id.mHorizontalViewPager);

        // Six empty models, one per page.
        ArrayList<DailyTestModel> list = new ArrayList<>();
        list.add(new DailyTestModel());
        list.add(new DailyTestModel());
        list.add(new DailyTestModel());
        list.add(new DailyTestModel());
        list.add(new DailyTestModel());
        list.add(new DailyTestModel());


        adapter = new MyGalleryViewpagerAdapter(this, list);
        mHorizontalViewPager.setAdapter(adapter);

        // 当前页两侧各保留4个页面
        mHorizontalViewPager.setOffscreenPageLimit(4);

        // 把每个页面之间的 margin 设置为固定值
        mHorizontalViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_margin));

        // With six pages and four kept alive on each side, every page stays created wherever the
        // user is. true asks the pager to draw pages from last to first.
        mHorizontalViewPager.setPageTransformer(true, new SlidingBallPageTransformer(0.8f, 1.0f));

        // Starts on index 1, the second page, so the current page has a neighbour on each side.
        mHorizontalViewPager.setCurrentItem(1);
    }

	private void initTitle() {
		// The back button closes the screen.
		findViewById(R.id.daily_test_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
