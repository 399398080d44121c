/*
 * Wires 25 views of the dynamic detail screen into fields of a DynamicOtherDetailsActivity, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one searches whatever root it is given, so the same lookups work on
 * another view tree. unbind may run once; after it, every bound field of the activity is null.
 */
package com.velnevia.talks.activity.otherhomepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnevia.talks.R;
import com.velnevia.talks.wiget.CollapsibleTextView;

public class DynamicOtherDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private DynamicOtherDetailsActivity target;

  public DynamicOtherDetailsActivity_ViewBinding(DynamicOtherDetailsActivity target) {
    // Searches the whole window, so the activity's content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicOtherDetailsActivity_ViewBinding(DynamicOtherDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class, and the quoted text names the field in that error. A throw partway
    // through leaves the fields set before it filled.
    target.vStatus = Utils.findRequiredViewAsType(source, R.id.v_status, "field 'vStatus'", LinearLayout.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", LinearLayout.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // The field iv_praise is bound to the layout id iv_is_praise, not iv_praise, so renaming
    // either side must keep this pairing.
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_is_praise, "field 'iv_praise'", ImageView.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tv_profession'", TextView.class);
    target.tv_co_name = Utils.findRequiredViewAsType(source, R.id.tv_co_name, "field 'tv_co_name'", TextView.class);
    target.tv_co_type = Utils.findRequiredViewAsType(source, R.id.tv_co_type, "field 'tv_co_type'", TextView.class);
    target.btn_go_co = Utils.findRequiredViewAsType(source, R.id.btn_go_co, "field 'btn_go_co'", LinearLayout.class);
    // The view at tv_info must be a CollapsibleTextView, not a plain TextView, or the cast check
    // fails.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", CollapsibleTextView.class);
    target.tv_praise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tv_praise'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    // Taken as a plain View, so any view type in the layout fits here.
    target.rectangle_1 = Utils.findRequiredViewAsType(source, R.id.rectangle_1, "field 'rectangle_1'", View.class);
    target.rl_context = Utils.findRequiredViewAsType(source, R.id.rl_context, "field 'rl_context'", LinearLayout.class);
    target.btn_chat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btn_chat'", ImageView.class);
    target.btn_praise = Utils.findRequiredViewAsType(source, R.id.btn_praise, "field 'btn_praise'", LinearLayout.class);
    // The ids keep underscores while these two fields use camelCase, for example btn_comment goes
    // to btnComment.
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the field resets after this binding lets go of
    // it.
    DynamicOtherDetailsActivity target = this.target;
    // A second call lands here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order. A field added to the constructor
    // must be added here too, or it keeps its view after unbind.
    target.vStatus = null;
    target.btn_close = null;
    target.btn_more = null;
    target.vp = null;
    target.iv_head = null;
    target.iv_praise = null;
    target.ll_indicator = null;
    target.tv_nickname = null;
    target.tv_distance = null;
    target.tv_age = null;
    target.tv_constellation = null;
    target.tv_profession = null;
    target.tv_co_name = null;
    target.tv_co_type = null;
    target.btn_go_co = null;
    target.tv_info = null;
    target.tv_praise = null;
    target.tv_comments = null;
    target.tv_share = null;
    target.rectangle_1 = null;
    target.rl_context = null;
    target.btn_chat = null;
    target.btn_praise = null;
    target.btnComment = null;
    target.btnShare = null;
  }
}
