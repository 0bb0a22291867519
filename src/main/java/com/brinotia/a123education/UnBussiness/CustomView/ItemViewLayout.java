/*
 * Inflates a row layout into this LinearLayout and lets callers set its one text view through
 * bindText. Every constructor calls init, which attaches the layout and, outside the editor
 * preview, looks up the text view.
 */
package com.brinotia.a123education.UnBussiness.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinotia.a123education.R;

public class ItemViewLayout extends LinearLayout {

    private TextView itemViewTv;
    LinearLayout itemViewLayout;

    public ItemViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemViewLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // With this as the root, the layout is attached and this itself is returned, so the cast
        // holds.
        itemViewLayout = (LinearLayout) View.inflate(context, R.layout.item_view_layout, this);
        // In edit mode itemViewTv stays null, so bindText works only at runtime.
        if (!isInEditMode()) {
            initView(context);
        }
    }
    private void initView(Context context) {
        itemViewTv = (TextView) itemViewLayout.findViewById(R.id.item_view_tv);
    }

    public void bindText(String contentStr) {
        itemViewTv.setText(contentStr);
    }
}
