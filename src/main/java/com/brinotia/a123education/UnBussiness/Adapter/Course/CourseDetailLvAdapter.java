/*
 * Backs an expandable list of course sections. Each group is a section from the list given to the
 * constructor, and its children are that section's child entries. Group rows join all of the
 * section's names into one title on a 50 dp high bar with the parent background colour. Child rows
 * show a single child name. Every call inflates a new view and never reuses convertView. Ids are
 * plain positions, and children report as selectable.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Utils.DensityUtils;
import com.brinotia.a123education.UnBussiness.bean.JingPingBanBean;

import java.util.ArrayList;

public class CourseDetailLvAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The list is held as given to the constructor and there is no setter, so the adapter shows
     * whatever this list contains when the view asks.
     */
    private ArrayList<JingPingBanBean.DataBean.ListBean> courseDetailParentList;

    public CourseDetailLvAdapter(Context context, ArrayList<JingPingBanBean.DataBean.ListBean> freeCourseExpandParentModelArrayList) {
        this.mContext = context;
        this.courseDetailParentList = freeCourseExpandParentModelArrayList;
    }

    @Override
    public int getGroupCount() {
        return courseDetailParentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's child list, read each time the view asks.
        return courseDetailParentList.get(groupPosition).getChild().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return courseDetailParentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return courseDetailParentList.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, since the first child of every group has id 0. The
        // combined ids from the base class keep them apart.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_mycourse_parent, null, false);

        // The row height is set in code: DensityUtils.dp2px turns 50 into a pixel height.
        // AbsListView params are used because the row is placed inside a list.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 50));
        relativeLayout.setLayoutParams(lp);

        TextView textView = (TextView) relativeLayout.findViewById(R.id.expand_parent_name);
        JingPingBanBean.DataBean.ListBean mycourseBean = (JingPingBanBean.DataBean.ListBean) getGroup(groupPosition);
        // Each name is followed by two spaces, so the names "Math" and "Unit 1" give "Math  Unit 1
        // " with a trailing gap. An empty name list leaves the title blank.
        StringBuffer stringBuffer = new StringBuffer();
        for (String str : mycourseBean.getName()){
            stringBuffer.append(str + "  ");
        }
        textView.setText(stringBuffer.toString());
        // The background colour is applied on every call because each group row is freshly
        // inflated.
        relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.my_course_parent_bg));
        return relativeLayout;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_mycourse_detail_tv_layout,null,false);
        JingPingBanBean.DataBean.ListBean.ChildBean childBean = (JingPingBanBean.DataBean.ListBean.ChildBean) getChild(groupPosition, childPosition);
        TextView textView = (TextView) linearLayout.findViewById(R.id.mycourse_detail_tv);
        textView.setText(childBean.getName());
        return linearLayout;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // Delegates to the base class, which packs the group and child ids into one long value
        // that differs between groups.
        return super.getCombinedChildId(groupId, childId);
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return super.getCombinedGroupId(groupId);
    }

}
