// Stand-in for MVPArms' BaseActivity: the AppCompatActivity all screens come from, usable as an IView.
package com.jess.arms.base;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IView;

public abstract class BaseActivity extends AppCompatActivity implements IView {
}
