/*
 * Fills message rows through CommonAdapter's convert callback, writing each entry's content and
 * its add time formatted as a date by TimeUtils. addData appends more entries to the adapter's own
 * list and redraws.
 */
package com.brinotia.a123education.UnBussiness.Adapter.myself;

import android.content.Context;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Utils.TimeUtils;
import com.brinotia.a123education.UnBussiness.bean.MsgBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class MyMsgAdapter extends CommonAdapter {

    private Context context;
    private ArrayList<MsgBean.DataBean.ListBean> listBeanArrayList =new ArrayList<>();

    public MyMsgAdapter(Context context, int layoutId, ArrayList datas) {
        super(context, layoutId, datas);
        this.listBeanArrayList = datas;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        // Reads by position from its own list, not from the item passed in.
        MsgBean.DataBean.ListBean bean = listBeanArrayList.get(position);
        viewHolder.setText(R.id.msg_content_tv, bean.getContent());
        // addtime must be a decimal string of milliseconds; null or other text makes parseLong
        // throw.
        viewHolder.setText(R.id.msg_time_tv, TimeUtils.milliseconds2StringYYYYMMDD(Long.parseLong(bean.getAddtime())));
    }
    public void addData(ArrayList list){
        listBeanArrayList.addAll(list);
        notifyDataSetChanged();
    }
}
