/*
 * Wraps the profile_head_view layout, whose top view is a LinearLayout, as a ViewBinding exposing
 * just that root; inflate builds the view tree and passes it to bind, which wraps it.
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

public final class ProfileHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProfileHeadViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own top view, not parent, and that top
    // view is what bind needs; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeadViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileHeadViewBinding((LinearLayout) rootView);
  }
}
