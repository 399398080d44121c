// Stands in for WheelPicker (com.itheima): a scrolling picker over a list, built on NumberPicker.
package com.itheima.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the items' text; the selection is kept within the new list. */
    public void setData(List data) {
        int position = getValue();
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        if (values.length > 0) {
            setDisplayedValues(values);
        }
        setSelectedItemPosition(position);
    }

    /** A position outside the list goes to its nearest end. */
    public void setSelectedItemPosition(int position) {
        setValue(Math.max(getMinValue(), Math.min(position, getMaxValue())));
    }

    public int getCurrentItemPosition() {
        return getValue();
    }
}
