/*
 * Lists area names taken from LocationModel.DataBean items. setData replaces the list and
 * refreshes, and rows are reused through a view holder stored in the tag.
 */
package com.brinotia.a123education.UnBussiness.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.LocationModel;

import java.util.ArrayList;

public class MyLocationAdapter extends BaseAdapter {

    private Context context;
    /**
     * The inflater is built once from the context and reused for every new row.
     */
    private LayoutInflater layoutInflater;

    public MyLocationAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Empty until setData is called, so the list shows no rows before then.
     */
    private ArrayList<LocationModel.DataBean> locationModelList = new ArrayList<>();

    public void setData(ArrayList<LocationModel.DataBean> locationModelList) {
        this.locationModelList = locationModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return locationModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return locationModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating without a parent means the row root's layout_* attributes are ignored.
            convertView = layoutInflater.inflate(R.layout.item_tv, null);
            viewHolder.areaNameTv = (TextView) convertView.findViewById(R.id.areaNameTv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LocationModel.DataBean locationData = (LocationModel.DataBean) getItem(position);
        // The name is set on every call, because a recycled row still holds the previous area's
        // text.
        viewHolder.areaNameTv.setText(locationData.getName());
        return convertView;
    }

    class ViewHolder {
        TextView areaNameTv;
    }
}
