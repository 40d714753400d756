/*
 * Binds R.layout.layout_class_set_item_selected, a layout made of a single AppCompatTextView with
 * no children to look up. inflate creates that view and may attach it to parent. bind wraps the
 * view after a null check and a cast.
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

public final class LayoutClassSetItemSelectedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutClassSetItemSelectedBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassSetItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassSetItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the text view itself rather than parent; attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_class_set_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassSetItemSelectedBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null argument is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the given view is itself an AppCompatTextView.
    return new LayoutClassSetItemSelectedBinding((AppCompatTextView) rootView);
  }
}
