/*
 * Builds a focusable popup from alter_pop_layout, sized to 80% of the display width and the full
 * height, and handles its own clicks. The constructor first applies the window settings, then
 * inflates the layout and registers this object as the click listener of the cancel and ensure
 * texts and the five option rows. Cancel and ensure both dismiss the popup; ensure calls
 * ensureData first.
 */
package com.brinotia.a123education.UnBussiness.CustomView.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Utils.Logs;

public class AlterPopWindow extends PopupWindow implements View.OnClickListener{
    private Activity activity;
    private View mPopView;
    private TextView alter_cancel_tv, alter_ensure_tv;
    /**
     * Option rows inside the popup's view; each is bound in initView and reports its clicks to
     * onClick.
     */
    private RelativeLayout alter_all_layout, alter_zhangjie_layout, alter_monikaoshi_layout,
                           alter_shiping_layout, alter_other_layout;
    public AlterPopWindow(Activity activity) {
        // The 500 by 500 size only lasts until initConstruct replaces it with a screen-based width
        // and full height.
        super(500, 500);
        this.activity = activity;
        // The activity field must be set before these two calls, because both get system services
        // from it; window settings go first, then the content view is inflated and attached.
        initConstruct();
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the popup window itself hosts the view through
        // setContentView.
        mPopView = mInflater.inflate(R.layout.alter_pop_layout, null);
        setContentView(mPopView);
        alter_cancel_tv = (TextView) mPopView.findViewById(R.id.alter_cancel_tv);
        alter_ensure_tv = (TextView) mPopView.findViewById(R.id.alter_ensure_tv);
        alter_all_layout = (RelativeLayout) mPopView.findViewById(R.id.alter_all_layout);
        alter_zhangjie_layout = (RelativeLayout) mPopView.findViewById(R.id.alter_zhangjie_layout);
        alter_monikaoshi_layout = (RelativeLayout) mPopView.findViewById(R.id.alter_monikaoshi_layout);
        alter_shiping_layout = (RelativeLayout) mPopView.findViewById(R.id.alter_shiping_layout);
        alter_other_layout = (RelativeLayout) mPopView.findViewById(R.id.alter_other_layout);
        alter_cancel_tv.setOnClickListener(this);
        alter_ensure_tv.setOnClickListener(this);
        alter_all_layout.setOnClickListener(this);
        alter_zhangjie_layout.setOnClickListener(this);
        alter_monikaoshi_layout.setOnClickListener(this);
        alter_shiping_layout.setOnClickListener(this);
        alter_other_layout.setOnClickListener(this);
    }

    private void initConstruct(){
        /**
         * 宽度按屏幕宽度的比例设置
         * */
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // The width is 80% of the display width in pixels, truncated by the int cast; a
        // 1080-pixel-wide display gives 864.
        this.setWidth((int) (wm.getDefaultDisplay().getWidth()*0.8));
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        this.setFocusable(true);
        //设置弹窗的入场出场动画
        this.setAnimationStyle(R.style.alter_pop_style);
        //半透明黑色背景（未设置到弹窗上）
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置点击事件外面可以点击
        this.setOutsideTouchable(true);


    }

    // 确认选择的数据
   private void ensureData(){

   }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id; a click whose id has no case here leaves the popup unchanged.
        switch (view.getId()){
            case R.id.alter_cancel_tv:
                Logs.w("cancel");
                dismiss();
                break;
            case R.id.alter_ensure_tv:
                ensureData();
                dismiss();
                break;
            case R.id.alter_all_layout:
                // Marks the "all" row by painting its background red; nothing in this class resets
                // that colour.
                alter_all_layout.setBackgroundColor(Color.RED);
                break;
        }
    }
}
