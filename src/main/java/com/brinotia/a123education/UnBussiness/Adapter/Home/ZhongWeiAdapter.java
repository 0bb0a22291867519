/*
 * Shows a list of articles, each row with a title and a publish date. getView reuses rows through
 * a ViewHolder stored as the view tag, then binds the title and turns addtime, a number kept as
 * text, into a date string with TimeUtils.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.ZhongWeiModel;
import com.brinotia.a123education.UnBussiness.Utils.TimeUtils;

import java.util.ArrayList;

/**
 * 文章列表：每行显示标题和发布时间
 */
public class ZhongWeiAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ZhongWeiModel.DataBean> mDataList;

    /**
     * The list is kept by reference, so count and rows always reflect the caller's current list.
     */
    public ZhongWeiAdapter(Context context, ArrayList<ZhongWeiModel.DataBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row stores its holder in the tag. A recycled row gets the holder back, which
        // avoids calling findViewById on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zhongwei_layout, parent, false);
            holder.titleTv = (TextView) convertView.findViewById(R.id.zhongwei_title_tv);
            holder.timeTv = (TextView) convertView.findViewById(R.id.zhongwei_time_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // addtime must be a decimal integer string, because Long.parseLong throws
        // NumberFormatException for anything else, including null or an empty string.
        ZhongWeiModel.DataBean dataBean = mDataList.get(position);
        holder.titleTv.setText(dataBean.getTitle());
        //发布时间（毫秒）
        holder.timeTv.setText(TimeUtils.milliseconds2StringYYYYMMDD(Long.parseLong(dataBean.getAddtime())));
        return convertView;
    }

    /**
     * Caches a row's two text views so they are looked up once per inflated view.
     */
    class ViewHolder {
        TextView titleTv, timeTv;
    }
}
