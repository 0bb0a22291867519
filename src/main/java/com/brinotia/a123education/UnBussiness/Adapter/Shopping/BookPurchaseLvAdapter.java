/*
 * Lists textbook categories and marks one row as selected through the view's activated state.
 * selectedPosition starts at 0, so the first row is marked until setSelectedPosition changes it.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.FenLeiLieBiaoModel;

import java.util.ArrayList;

/**
 * 教材分类列表，选中的条目高亮
 */
public class BookPurchaseLvAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<FenLeiLieBiaoModel> arrayList;
    /**
     * Index of the highlighted row. A value outside 0 to count minus 1 highlights no row.
     */
    private int selectedPosition = 0;

    public BookPurchaseLvAdapter(Context context, ArrayList<FenLeiLieBiaoModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Only stores the index. The caller must call notifyDataSetChanged so that rows already on
     * screen update.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so the root's layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_book_fenlei, null, false);
        }
        //选中的条目高亮
        convertView.setActivated(position == selectedPosition);
        return convertView;
    }
}
