/*
 * Emoji grid page. getLayoutView builds a six-column GridView in code, and initData fills it with
 * the room_emoji string array and wires each tap to the hosting AdminHomeActivity's sendEmoji.
 * setupFragmentComponent injects commonModel through a fresh DaggerCommonComponent.
 */
package com.velnevia.talks.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.room.AdminHomeActivity;
import com.velnevia.talks.base.MyBaseArmFragment;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import javax.inject.Inject;

/**
 * A page of the voice room's emoji panel: a tap sends the emoji to the room.
 */
public class EmojiFragment extends MyBaseArmFragment {

    @Inject
    CommonModel commonModel;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(6);
        return grid;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Casts the root view, which must be the grid returned by getLayoutView; any other root
        // throws ClassCastException here.
        GridView grid = (GridView) getView();
        String[] emojis = getResources().getStringArray(R.array.room_emoji);
        grid.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, emojis));
        // The position indexes the same array the adapter shows, so with six columns the cell in
        // row 2, column 3 is position 8 and sends emojis[8]. A host other than AdminHomeActivity
        // throws ClassCastException on the tap.
        grid.setOnItemClickListener((parent, view, position, id) -> ((AdminHomeActivity) getActivity()).sendEmoji(emojis[position]));
    }

    @Override
    public void setData(Object data) {
    }
}
