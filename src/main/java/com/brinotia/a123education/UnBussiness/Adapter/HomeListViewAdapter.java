/*
 * Shows home-screen entries. Each row takes its background resource and two text lines from a
 * HomeItem, and rows are reused through a view holder stored in the row's tag. The list is held by
 * reference, so a caller's changes appear after notifyDataSetChanged.
 */
package com.brinotia.a123education.UnBussiness.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.HomeItem;

import java.util.ArrayList;

public class HomeListViewAdapter extends BaseAdapter{
    private Context mContext;
    private ArrayList<HomeItem> mHomeItemArrayList;
    public HomeListViewAdapter(Context context,ArrayList<HomeItem> homeItemArrayList){
        mHomeItemArrayList = homeItemArrayList;
        mContext = context;
        // Nothing is attached to the adapter yet, so this call has no observers to notify.
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mHomeItemArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHomeItemArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is none to recycle, and the holder caches the three
        // view lookups for later reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null root means the row root's layout_* attributes are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_listview,null,false);
            holder.item_contain = (RelativeLayout) convertView.findViewById(R.id.item_contain);
            holder.firstName = (TextView) convertView.findViewById(R.id.item_first_name);
            holder.secondName = (TextView) convertView.findViewById(R.id.item_second_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HomeItem homeItem = (HomeItem) getItem(position);
        // All three fields are set on every call because a recycled row still shows the previous
        // item's values.
        holder.item_contain.setBackgroundResource(homeItem.getBackgroundResId());
        holder.firstName.setText(homeItem.getFirstName());
        holder.secondName.setText(homeItem.getSecondName());
        return convertView;
    }

    class ViewHolder{
        RelativeLayout item_contain;
        TextView firstName;
        TextView secondName;
    }
}
