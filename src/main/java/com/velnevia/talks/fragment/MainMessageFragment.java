/*
 * A fragment hooked into dependency injection by setupFragmentComponent, with no injected fields
 * of its own; getLayoutView returns null, and initData and setData have empty bodies.
 */
package com.velnevia.talks.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.base.MyBaseArmFragment;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;

/**
 * Named by CommonComponent; nothing in the app starts it.
 */
public class MainMessageFragment extends MyBaseArmFragment {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Each call creates a separate component and CommonModule over the given AppComponent
        // before injecting this fragment.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }
}
