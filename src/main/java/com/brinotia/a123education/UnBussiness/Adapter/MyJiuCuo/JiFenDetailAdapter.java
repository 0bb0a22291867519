/*
 * Shows a points ledger in an Android list view, where each row gives the entry's text, a signed
 * amount and its date. setData swaps in a new list by reference and asks the view to redraw, and
 * getView reuses recycled rows through a ViewHolder stored in the view's tag.
 */
package com.brinotia.a123education.UnBussiness.Adapter.MyJiuCuo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Utils.TimeUtils;
import com.brinotia.a123education.UnBussiness.bean.JifenBean;

import java.util.ArrayList;

public class JiFenDetailAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<JifenBean.DataBean.ListBean> listBeen;

    public JiFenDetailAdapter(Context context) {
        this.listBeen = new ArrayList<>();
        this.context = context;
    }

    public void setData(ArrayList<JifenBean.DataBean.ListBean> data) {
        this.listBeen = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return listBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating without a parent means the row layout's own root layout parameters are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jifen_detail_layout, null);
            viewHolder.content = (TextView) convertView.findViewById(R.id.jifen_content_tv);
            viewHolder.count = (TextView) convertView.findViewById(R.id.jifen_count_tv);
            viewHolder.time = (TextView) convertView.findViewById(R.id.jifen_time_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        JifenBean.DataBean.ListBean listBean = (JifenBean.DataBean.ListBean) getItem(position);
        viewHolder.content.setText(listBean.getContent());
        String type = listBean.getType();
        // Type "1" is a gain and "2" a loss, so num 5 shows "+ 5" or "- 5"; any other type leaves
        // the count view untouched, which on a recycled row keeps the old amount, and a null type
        // throws here.
        if (type.equals("1")) {
            viewHolder.count.setText("+ " + listBean.getNum());
        } else if (type.equals("2")) {
            viewHolder.count.setText("- " + listBean.getNum());
        }
        // addtime must parse as a decimal millisecond count, or parseLong throws while the row is
        // being built.
        viewHolder.time.setText(TimeUtils.milliseconds2StringYYYYMMDD(Long.parseLong(listBean.getAddtime())));
        return convertView;
    }

    class ViewHolder {
        private TextView content, count, time;
    }
}
