/*
 * Shows course rows built from a list of HashMaps whose String values sit under the keys subject,
 * listen, id and img. The constructor and addData both set the whole backing list, and addData
 * also redraws; getCount and getItem read that list by position. getView reuses rows through a
 * ViewHolder kept as the row tag, writes the subject as the row name, and wires a click that opens
 * CourseDetailActivity.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Teacher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Course.CourseDetailActivity;
import com.brinotia.a123education.R;

import java.util.ArrayList;
import java.util.HashMap;

public class TeacherMajorAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw list; each element must be a HashMap, since getView casts it to one.
     */
    private ArrayList ListData;
    private LayoutInflater mInflater;

    /**
     * ListData must not be null, as getCount calls size on it.
     */
    public TeacherMajorAdapter(Context c, ArrayList ListData) {
        this.context = c;
        this.ListData = ListData;
        mInflater = LayoutInflater.from(context);


    }

    /**
     * Replaces the stored list with the given one rather than appending to it.
     */
    public void addData(ArrayList Listdata) {
        this.ListData = Listdata;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return ListData.size();
    }

    @Override
    public Object getItem(int position) {
        return ListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        // No row to reuse, so one is inflated and its four child views are cached in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_teacher_major, null, false);
            vh = new ViewHolder();
            vh.major_img = (ImageView) convertView.findViewById(R.id.major_img);
            vh.major_name = (TextView) convertView.findViewById(R.id.major_name);
            vh.major_people_num = (TextView) convertView.findViewById(R.id.major_people_num);
            vh.major_shiting = (TextView) convertView.findViewById(R.id.major_shiting);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Values are cast to String, so an entry under these keys that holds another type throws
        // ClassCastException here.
        HashMap map = (HashMap) getItem(position);
        String subject = (String) map.get("subject");
        // listen and id are final so the click listener below can capture them.
        final String listen = (String) map.get("listen");
        final String id = (String) map.get("id");
        String img = (String) map.get("img");
        // An empty subject clears the name view, which may hold a recycled row's name.
        if (!TextUtils.isEmpty(subject)) {
            vh.major_name.setText(subject);
        } else {
            vh.major_name.setText("");
        }
        // Only rows with a non-empty listen get a click handler, and other rows drop a recycled
        // one. It opens CourseDetailActivity with vid set to listen and id set to id, both
        // trimmed. id must then be non-null, since trim is called on it.
        if (!TextUtils.isEmpty(listen)) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("vid", listen.trim());
                    intent.putExtra("id", id.trim());
                    context.startActivity(intent);
                }
            });
        } else {
            convertView.setOnClickListener(null);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView major_img;
        TextView major_name, major_people_num, major_shiting;
    }
}
