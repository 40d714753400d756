/*
 * Wraps the empty_banner_list layout, whose LinearLayout root is also the only exposed view,
 * empty_layout. bind looks nothing up: it casts the root and stores it twice, so getRoot() and
 * emptyLayout return the same object.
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

public final class EmptyBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  private EmptyBannerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBannerListBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below without error and be stored as
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root view itself is the empty layout. A root that is
    // not a LinearLayout throws ClassCastException.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    return new EmptyBannerListBinding((LinearLayout) rootView, emptyLayout);
  }
}
