/*
 * Shows free-course groups as expandable rows labelled with each group's name. Every child row is
 * the same static item_free_shiting layout with no per-item data. Child counts still come from
 * each group's child list, and all rows are inflated fresh on every call.
 */
package com.brinotia.a123education.UnBussiness.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.FreeCourseExpandParentModel;
import com.brinotia.a123education.UnBussiness.Utils.DensityUtils;

import java.util.ArrayList;

public class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private ArrayList<FreeCourseExpandParentModel> mFreeCourseExpandParentModelArrayList;
    public MyExpandableListViewAdapter(Context context,ArrayList<FreeCourseExpandParentModel> freeCourseExpandParentModelArrayList){
        mContext = context;
        // The list is kept by reference, so a caller's later changes show only after the adapter
        // is notified.
        mFreeCourseExpandParentModelArrayList = freeCourseExpandParentModelArrayList;
    }

    @Override
    public int getGroupCount() {
        return mFreeCourseExpandParentModelArrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child list must be non-null, because its size sets how many children that
        // group shows.
        return mFreeCourseExpandParentModelArrayList.get(groupPosition).getChildModelArrayList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mFreeCourseExpandParentModelArrayList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mFreeCourseExpandParentModelArrayList.get(groupPosition).getChildModelArrayList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat in every group; the base combined id adds the group id to tell them
        // apart.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_expandlist_parent,null,false);
        // Sets the group row to 50 dp in pixels, since the layout was inflated without a parent
        // and has no size of its own.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext,50));
        relativeLayout.setLayoutParams(lp);

        TextView textView = (TextView) relativeLayout.findViewById(R.id.expand_parent_name);
        FreeCourseExpandParentModel freeCourseExpandParentModel = (FreeCourseExpandParentModel) getGroup(groupPosition);
        textView.setText(freeCourseExpandParentModel.getName());

        return relativeLayout;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Positions are ignored, so every child row of every group looks the same.
        return LayoutInflater.from(mContext).inflate(R.layout.item_free_shiting,null,false);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return super.getCombinedChildId(groupId, childId);
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return super.getCombinedGroupId(groupId);
    }
}
