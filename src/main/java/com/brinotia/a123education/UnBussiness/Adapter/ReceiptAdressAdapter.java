/*
 * Shows one row per saved receipt address. It inflates the address layout without binding any
 * field, so each row shows the layout as inflated. The list is held by reference and counted
 * directly.
 */
package com.brinotia.a123education.UnBussiness.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.ReceiptAddressModel;

import java.util.ArrayList;

/**
 * 收货地址列表
 */
public class ReceiptAdressAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ReceiptAddressModel> list;

    /**
     * The caller's list is kept by reference and must not be null, since getCount reads its size.
     */
    public ReceiptAdressAdapter(Context context, ArrayList<ReceiptAddressModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is returned unchanged, because nothing in it is bound to the position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_receipt_address, parent, false);
        }
        return convertView;
    }
}
