/*
 * Shows discount coupons, where each row has the fixed label 优惠券, a minimum order amount, a
 * validity range and a value. It uses the same row layout and holder as the cash voucher list but
 * reads YouhuiBean items. addData replaces the list reference rather than appending, then
 * refreshes.
 */
package com.brinotia.a123education.UnBussiness.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.bean.YouHuiQuanBean;

import java.util.ArrayList;

public class MyYouHuiQuanAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 until addData supplies a list.
     */
    private ArrayList mDatas = new ArrayList();
    private Context context;
    public MyYouHuiQuanAdapter(Context con){
        this.context = con;
    }
    public void addData(ArrayList data) {
        // The caller's list replaces the old one, and a null argument would make getCount fail.
        mDatas = data;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are looked up once per new row and then cached in the holder for reuse.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_youhui_view,null);
            viewHolder.youhuiyuan_type = (TextView)convertView.findViewById(R.id.youhuiyuan_type);
            viewHolder.youhuiyuan_lowest_money = (TextView)convertView.findViewById(R.id.youhuiyuan_lowest_money);
            viewHolder.youhuiyuan_time = (TextView)convertView.findViewById(R.id.youhuiyuan_time);
            viewHolder.youhuiyuan_money = (TextView)convertView.findViewById(R.id.youhuiyuan_money);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // The list must hold YouhuiBean items, or this cast throws ClassCastException.
        YouHuiQuanBean.DataBean.YouhuiBean youhuiBean = (YouHuiQuanBean.DataBean.YouhuiBean)getItem(position);
        viewHolder.youhuiyuan_type.setText("优惠券");
        // For example, condition 50, start a, end b and money 5 give "订单金额高于50元可使用", "a至b" and
        // "￥5".
        viewHolder.youhuiyuan_lowest_money.setText("订单金额高于" + youhuiBean.getCondition() + "元可使用");
        viewHolder.youhuiyuan_time.setText(youhuiBean.getUse_start_time() + "至" + youhuiBean.getUse_end_time());
        viewHolder.youhuiyuan_money.setText("￥"+youhuiBean.getMoney());
        return convertView;
    }
    class ViewHolder{
        TextView youhuiyuan_type ;
        TextView youhuiyuan_lowest_money;
        TextView youhuiyuan_time;
        TextView youhuiyuan_money;
    }
}
