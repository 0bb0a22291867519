/*
 * Adapter for an evaluation list whose row layout depends on each PingJiaModel's own type value.
 * getItemViewType returns that value unchanged. getView compares it with the two
 * ShoppingCarInstance row-type constants to inflate an image or a no-image layout, reusing
 * recycled rows through a holder in the tag. Any other type gets a separate empty-row layout.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.shopping.PingJiaModel;
import com.brinotia.a123education.UnBussiness.Utils.ShoppingCarInstance;

import java.util.ArrayList;

/**
 * 评价列表
 */
public class PingJiaAdapter extends BaseAdapter {
    private Context context;
    /**
     * Every type returned by a model must lie in 0 to typeCount − 1, that is 0, 1 or 2, as
     * ListView requires of getItemViewType.
     */
    private int typeCount = 3;
    private ArrayList<PingJiaModel> arrayList = new ArrayList<>();

    /**
     * The given list replaces the default empty one and is kept by reference; a null list makes
     * getCount throw.
     */
    public PingJiaAdapter(Context context, ArrayList<PingJiaModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public int getViewTypeCount() {
        return typeCount;
    }

    @Override
    public int getItemViewType(int position) {
        PingJiaModel pingJiaModel = (PingJiaModel) getItem(position);
        return pingJiaModel.getType();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        int typeView = getItemViewType(position);
        if (typeView == ShoppingCarInstance.SHOPCAR_TYPE_NO_IMG) {
            final PingJiaModel item = (PingJiaModel) getItem(position);
            NoImgHolder noImgHolder;
            if (convertView == null) {
                noImgHolder = new NoImgHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pingjia_noimg, null, false);
                convertView.setTag(noImgHolder);
            } else {
                noImgHolder = (NoImgHolder) convertView.getTag();
            }


        } else if (typeView == ShoppingCarInstance.SHOPCAR_TYPE_HAVA_IMG) {
            final PingJiaModel item = (PingJiaModel) getItem(position);
            final HaveImgHolder haveImgHolder;
            if (convertView == null) {
                haveImgHolder = new HaveImgHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pingjia_haveimg, null, false);
                convertView.setTag(haveImgHolder);
            } else {
                haveImgHolder = (HaveImgHolder) convertView.getTag();
            }
        } else {
            // This branch ignores convertView and inflates a fresh row on every call, so its rows
            // are never reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_null_view, null, false);
        }
        return convertView;
    }

    class NoImgHolder {

    }

    class HaveImgHolder {

    }
}
