/*
 * Fills rows of a list through the CommonAdapter base class, which calls convert for each row with
 * a holder for its views. addData appends to the list given to the constructor, which mDatas
 * shares, and asks the view to redraw.
 */
package com.brinotia.a123education.UnBussiness.Adapter.MyJiuCuo;

import android.content.Context;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.MyJiuCuoModel;
import com.brinotia.a123education.UnBussiness.Utils.TimeUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class JiuCuoAdapter extends CommonAdapter {

    private Context context;
    private ArrayList mDatas;

    public JiuCuoAdapter(Context context, int layoutId, ArrayList datas) {
        super(context, layoutId, datas);
        mDatas = datas;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int position) {
        // The entry is read from mDatas by position rather than taken from o, so mDatas must stay
        // the same list the base class counts rows from.
        MyJiuCuoModel.DataBean.ListBean listBean = (MyJiuCuoModel.DataBean.ListBean) mDatas.get(position);
        //反馈
        viewHolder.setText(R.id.jiucuo_reply, listBean.getReply());
        //反馈时间
        viewHolder.setText(R.id.jiucuo_time, TimeUtils.milliseconds2StringYYYYMMDD(Long.parseLong(listBean.getAddtime())));
        //地址
        viewHolder.setText(R.id.jiucuo_addr, listBean.getAddr());
        //科目
        viewHolder.setText(R.id.jiucuo_subject, listBean.getDetail());
        //状态
        viewHolder.setText(R.id.jiucuo_status_name, listBean.getStatus_name());
        //积分
        viewHolder.setText(R.id.jiucuo_jifen, listBean.getIntegral() + "");
    }

    /**
     * Appends rather than replaces; a null list throws from addAll.
     */
    public void addData(ArrayList datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
