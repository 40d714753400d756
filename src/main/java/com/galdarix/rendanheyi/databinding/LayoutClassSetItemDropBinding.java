/*
 * Binds R.layout.layout_class_set_item_drop, whose whole tree is one AppCompatTextView with no
 * child views to look up. inflate creates that view and may add it to parent. bind wraps the view
 * after a null check and a cast.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutClassSetItemDropBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutClassSetItemDropBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassSetItemDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassSetItemDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the text view itself, not parent.
    View root = inflater.inflate(R.layout.layout_class_set_item_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassSetItemDropBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view itself must be an AppCompatTextView; any other type throws ClassCastException.
    return new LayoutClassSetItemDropBinding((AppCompatTextView) rootView);
  }
}
