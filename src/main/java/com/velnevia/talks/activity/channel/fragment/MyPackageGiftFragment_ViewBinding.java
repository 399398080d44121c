/*
 * Binds the fragment's recyclerView field to the RecyclerView with id rv_list under the given root
 * view. ButterKnife's required lookup fails if that view is missing or is not a RecyclerView, and
 * unbind clears the field again.
 */
package com.velnevia.talks.activity.channel.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnevia.talks.R;

public class MyPackageGiftFragment_ViewBinding implements Unbinder {
  private MyPackageGiftFragment target;

  public MyPackageGiftFragment_ViewBinding(MyPackageGiftFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPackageGiftFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
