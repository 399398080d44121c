package com.velnevia.talks.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter over list_adapter; subclasses write getView.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected List<T> list_adapter = new ArrayList<>();

    /** Shows the list (kept, not copied). */
    public void setList(List<T> list) {
        list_adapter = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list_adapter.size();
    }

    @Override
    public T getItem(int position) {
        return list_adapter.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
