/*
 * Assigns VirtualDisplayFragment.virtualRv from the inflated layout, requiring a RecyclerView with
 * id virtual_rv, and sets it to null on unbind. A second unbind throws IllegalStateException
 * because target has already been cleared.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class VirtualDisplayFragment_ViewBinding implements Unbinder {
  private VirtualDisplayFragment target;

  public VirtualDisplayFragment_ViewBinding(VirtualDisplayFragment target, View source) {
    this.target = target;

    target.virtualRv = Utils.findRequiredViewAsType(source, R.id.virtual_rv, "field 'virtualRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VirtualDisplayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.virtualRv = null;
  }
}
