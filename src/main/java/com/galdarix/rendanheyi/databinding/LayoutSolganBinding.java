/*
 * Wraps the inflated layout_solgan view, whose root must be a LinearLayout, and exposes nothing
 * but that root. Both inflate overloads funnel into bind, which only checks for null and casts, so
 * no child views are looked up.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutSolganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSolganBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSolganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSolganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent provides layout parameters only. The explicit
    // addView follows when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_solgan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSolganBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException, not with the
    // NullPointerException used for a null root.
    return new LayoutSolganBinding((LinearLayout) rootView);
  }
}
