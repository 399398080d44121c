/*
 * ButterKnife binding for the home fragment: the constructor finds each view by id under source,
 * stores it in the fragment's fields and gives three views debounced click listeners that all call
 * the fragment's onClick. unbind undoes this once, nulling those fields and removing the
 * listeners.
 */
package com.velnevia.talks.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnevia.talks.R;

public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  /**
   * view51c, view217 and viewc73 hold the layout_co_select, imgSearch and sousuo views, kept only
   * so unbind can remove their listeners.
   */
  private View view51c;

  private View view217;

  private View viewc73;

  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException, quoting the description string, when the id is
    // absent under source, so a layout lacking any of these views fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRroperty = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'rvRroperty'", RecyclerView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.weatherImg = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weatherImg'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.layoutTopPop = Utils.findRequiredViewAsType(source, R.id.layout_top_pop, "field 'layoutTopPop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    view217 = view;
    // All three listeners forward to target.onClick with the tapped view, so onClick has to tell
    // imgSearch, sousuo and layout_co_select apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.playButton = Utils.findRequiredViewAsType(source, R.id.playButton, "field 'playButton'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onClick'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", LinearLayout.class);
    viewc73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the fragment keeps no field for layout_co_select.
    view = Utils.findRequiredView(source, R.id.layout_co_select, "method 'onClick'");
    view51c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    // target is read and cleared before anything else, so a second unbind fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRroperty = null;
    target.app_bar = null;
    target.tvDistrict = null;
    target.weatherImg = null;
    target.tvWeather = null;
    target.layoutTopPop = null;
    target.imgSearch = null;
    target.playButton = null;
    target.sousuo = null;

    // Removing the listeners stops taps on these views from reaching the fragment after unbinding.
    view51c.setOnClickListener(null);
    view51c = null;
    view217.setOnClickListener(null);
    view217 = null;
    viewc73.setOnClickListener(null);
    viewc73 = null;
  }
}
