/*
 * ButterKnife binding for the personal center fragment: the constructor finds 23 views by id under
 * source and stores them in the fragment's fields, and gives 8 views debounced click listeners
 * that all call onViewClicked with the tapped view. Two of the clicked views, iv_head and
 * layout_set, are also fields; the other six are bound for clicks only. The eight clicked views
 * are kept here as well, so unbind can detach their listeners after nulling the fragment's fields.
 * unbind works once; a second call throws.
 */
package com.velnevia.talks.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnevia.talks.R;
import com.velnevia.talks.app.view.CircularImage;
import com.velnevia.talks.view.RoundRelativeLayout;

public class MainPersonalCenterFragment_ViewBinding implements Unbinder {
  private MainPersonalCenterFragment target;

  /**
   * Each of these fields holds one clicked view: view443 layout_help, view858 layout_set, view241
   * tv_view_visit, view97f layout_friends, viewc4d iv_head, viewa99 im_edit, view668 im_eye,
   * viewdb1 layout_fans.
   */
  private View view443;

  private View view858;

  private View view241;

  private View view97f;

  private View viewc4d;

  private View viewa99;

  private View view668;

  private View viewdb1;

  public MainPersonalCenterFragment_ViewBinding(final MainPersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view once for both the field and the listener, and castView
    // then checks it is a CircularImage; either throws IllegalStateException with the quoted
    // description if the id is absent or the class differs.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'circularImage' and method 'onViewClicked'");
    target.circularImage = Utils.castView(view, R.id.iv_head, "field 'circularImage'", CircularImage.class);
    viewc4d = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // runnable it posts to the view has run, so two taps before then, even on two different views
    // here, reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the tapped view itself, so it has to branch on that view, for
        // example on its id, to tell the eight sources apart.
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener; each lookup is independent of the others, so their
    // order among themselves has no effect.
    target.layout_msg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layout_msg'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_stud = Utils.findRequiredViewAsType(source, R.id.tv_stud, "field 'tv_stud'", TextView.class);
    target.tv_co_id = Utils.findRequiredViewAsType(source, R.id.tv_co_id, "field 'tv_co_id'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.imGender = Utils.findRequiredViewAsType(source, R.id.im_gender, "field 'imGender'", ImageView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_follows_num = Utils.findRequiredViewAsType(source, R.id.tv_follows_num, "field 'tv_follows_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_view_num = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tv_view_num'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.txt_co_area = Utils.findRequiredViewAsType(source, R.id.txt_co_area, "field 'txt_co_area'", TextView.class);
    // Three RecyclerViews are bound in this run; the binding only finds them and sets no adapter
    // or layout manager on them.
    target.recycleViewAddCo = Utils.findRequiredViewAsType(source, R.id.recycleView_add_co, "field 'recycleViewAddCo'", RecyclerView.class);
    target.layoutAddCoMain = Utils.findRequiredViewAsType(source, R.id.layout_add_co_main, "field 'layoutAddCoMain'", RoundRelativeLayout.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
    target.recycleViewAddLabel = Utils.findRequiredViewAsType(source, R.id.recycleView_add_label, "field 'recycleViewAddLabel'", RecyclerView.class);
    target.recycleView_add_dy = Utils.findRequiredViewAsType(source, R.id.recycleView_add_dy, "field 'recycleView_add_dy'", RecyclerView.class);
    target.txt_co_dy = Utils.findRequiredViewAsType(source, R.id.txt_co_dy, "field 'txt_co_dy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_set, "field 'layout_set' and method 'onViewClicked'");
    target.layout_set = Utils.castView(view, R.id.layout_set, "field 'layout_set'", RelativeLayout.class);
    view858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound for their clicks only; the fragment holds no field for
    // layout_help, tv_view_visit, layout_friends, im_edit, im_eye or layout_fans.
    view = Utils.findRequiredView(source, R.id.layout_help, "method 'onViewClicked'");
    view443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_visit, "method 'onViewClicked'");
    view241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_friends, "method 'onViewClicked'");
    view97f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_edit, "method 'onViewClicked'");
    viewa99 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_eye, "method 'onViewClicked'");
    view668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fans, "method 'onViewClicked'");
    viewdb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainPersonalCenterFragment target = this.target;
    // Reading then clearing target first makes unbind single-use: a second call finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 fields assigned in the constructor are set back to null, so the fragment stops
    // holding views of the unbound layout.
    target.circularImage = null;
    target.layout_msg = null;
    target.tvName = null;
    target.tv_age = null;
    target.tv_constellation = null;
    target.tv_stud = null;
    target.tv_co_id = null;
    target.tv_open = null;
    target.imGender = null;
    target.tv_intro = null;
    target.tv_follows_num = null;
    target.tv_fans_num = null;
    target.tv_like_num = null;
    target.tv_view_num = null;
    target.tv_distance = null;
    target.txt_co_area = null;
    target.recycleViewAddCo = null;
    target.layoutAddCoMain = null;
    target.txtLabel = null;
    target.recycleViewAddLabel = null;
    target.recycleView_add_dy = null;
    target.txt_co_dy = null;
    target.layout_set = null;

    // Each stored view gets a null listener before its reference is dropped; the order among the
    // eight has no effect, but the reference has to be still set when setOnClickListener(null)
    // runs.
    view443.setOnClickListener(null);
    view443 = null;
    view858.setOnClickListener(null);
    view858 = null;
    view241.setOnClickListener(null);
    view241 = null;
    view97f.setOnClickListener(null);
    view97f = null;
    viewc4d.setOnClickListener(null);
    viewc4d = null;
    viewa99.setOnClickListener(null);
    viewa99 = null;
    view668.setOnClickListener(null);
    view668 = null;
    viewdb1.setOnClickListener(null);
    viewdb1 = null;
  }
}
