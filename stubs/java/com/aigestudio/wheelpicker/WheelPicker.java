// Stand-in for the WheelPicker library (com.aigestudio.wheelpicker), built on android.widget.NumberPicker.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.List;

/**
 * The library's WheelPicker is a View that draws its own items, so the NumberPicker members this
 * class inherits, such as setMinValue, setMaxValue and setDisplayedValues, exist here but not on
 * the library's class.
 */
public class WheelPicker extends NumberPicker {
    private final Paint indicatorPaint = new Paint();
    private boolean indicator;
    private List data;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null && data != null && newVal < data.size()) {
                    listener.onItemSelected(WheelPicker.this, data.get(newVal), newVal);
                }
            }
        });
    }

    public void setData(List data) {
        this.data = data;
        String[] values = new String[Math.max(data.size(), 1)];
        Arrays.fill(values, "");
        for (int i = 0; i < data.size(); i++) {
            values[i] = String.valueOf(data.get(i));
        }
        // 先清空显示值，否则 max 大于旧数组长度时会越界
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public int getSelectedItemPosition() {
        return getValue();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                ((EditText) getChildAt(i)).setTextColor(color);
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator) {
            // 选中项上下各画一条指示线
            canvas.drawLine(0, getHeight() / 3f, getWidth(), getHeight() / 3f, indicatorPaint);
            canvas.drawLine(0, getHeight() * 2 / 3f, getWidth(), getHeight() * 2 / 3f, indicatorPaint);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
