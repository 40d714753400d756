/*
 * Wraps layout_spinner_drop_down_item, a layout whose root is a single TextView, and returns that
 * TextView through getRoot. The inflate overloads inflate without attaching, optionally add the
 * view to the parent, then call bind, which only null-checks and casts the root.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutSpinnerDropDownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerDropDownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDropDownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root itself is the TextView, there is no child lookup; a root of another type
    // throws ClassCastException.
    return new LayoutSpinnerDropDownItemBinding((TextView) rootView);
  }
}
