/*
 * Shows a two-level list of course groups and their courses, where each course row has a checkbox.
 * Checking or unchecking a box posts an EventAddShopCar on the default EventBus, carrying the
 * goods id and an add flag. selectedList records the checked ids, so rows that are rebuilt get
 * their checked state back. Group and child rows are inflated fresh on every call, and convertView
 * is never reused. setData replaces the whole list.
 */
package com.brinotia.a123education.UnBussiness.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Utils.DensityUtils;
import com.brinotia.a123education.UnBussiness.bean.CourseCenterBean;
import com.brinotia.a123education.UnBussiness.bean.MyCourseCenterBean;
import com.brinotia.a123education.UnBussiness.common.EventAddShopCar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyChoiceCourseLvAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Starts empty, so both counts are zero until setData is called.
     */
    private ArrayList<MyCourseCenterBean> mMyCourseCenterBeanArrayList = new ArrayList<>();
    public MyChoiceCourseLvAdapter(Context context){
        mContext = context;
    }
    public void setData(ArrayList<MyCourseCenterBean> myCourseCenterBeanArrayList){
        mMyCourseCenterBeanArrayList = myCourseCenterBeanArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mMyCourseCenterBeanArrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's course list must be non-null, because its size is read directly.
        return mMyCourseCenterBeanArrayList.get(groupPosition).getCourseCenterBeanArrayList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mMyCourseCenterBeanArrayList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mMyCourseCenterBeanArrayList.get(groupPosition).getCourseCenterBeanArrayList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; the base getCombinedChildId merges the group id and
        // child id into one long, which keeps them apart.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_mycourse_parent,null,false);
        // Fixes the group row height at 50 dp converted to pixels, because inflating with a null
        // parent drops the layout's own size.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext,50));
        relativeLayout.setLayoutParams(lp);

        MyCourseCenterBean myCourseCenterBean = (MyCourseCenterBean) getGroup(groupPosition);
        TextView textView = (TextView) relativeLayout.findViewById(R.id.expand_parent_name);
        textView.setText(myCourseCenterBean.getClassName());

        return relativeLayout;
    }
    /**
     * Holds the ids of checked courses across row rebuilds. Two courses with the same id in
     * different groups share one checked state, and setData does not clear this list.
     */
    private ArrayList<String> selectedList = new ArrayList<>();
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_expand_child,null,false);
        TextView course_child_name = (TextView)relativeLayout.findViewById(R.id.course_child_name);
        TextView course_price_tv = (TextView)relativeLayout.findViewById(R.id.course_price_tv);
        final CheckBox course_child_check = (CheckBox) relativeLayout.findViewById(R.id.course_child_check);
        final CourseCenterBean courseCenterBean = (CourseCenterBean) getChild(groupPosition,childPosition);
        course_child_name.setText(courseCenterBean.getGoods_name());
        course_price_tv.setText(courseCenterBean.getShop_price());
        // The checked state is restored before the listener is attached, so restoring it posts no
        // event. A fresh row has no earlier listener.
        if (selectedList.contains(courseCenterBean.getId())) {
            course_child_check.setChecked(true);
        } else {
            course_child_check.setChecked(false);
        }
        course_child_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking posts add=true and records the id; the contains test keeps the id from
                // being stored twice.
                if (isChecked) {
                    EventAddShopCar messageEvent = new EventAddShopCar();
                    messageEvent.setGoodsId(courseCenterBean.getId());
                    messageEvent.setAdd(true);
                    EventBus.getDefault().post(messageEvent);
                    if (!selectedList.contains(courseCenterBean.getId())) {
                        selectedList.add(courseCenterBean.getId());
                    }
                } else {
                    EventAddShopCar messageEvent = new EventAddShopCar();
                    messageEvent.setGoodsId(courseCenterBean.getId());
                    messageEvent.setAdd(false);
                    EventBus.getDefault().post(messageEvent);
                    // remove deletes the first element equal to the id, so the list keeps no stale
                    // entry for it.
                    if (selectedList.contains(courseCenterBean.getId())) {
                        selectedList.remove(courseCenterBean.getId());
                    }
                }
            }
        });

        return relativeLayout;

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
