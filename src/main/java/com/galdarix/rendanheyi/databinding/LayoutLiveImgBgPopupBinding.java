/*
 * Wraps the layout_live_img_bg_popup root as a LinearLayout with no child references, so bind only
 * checks for null and casts.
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

public final class LayoutLiveImgBgPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLiveImgBgPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveImgBgPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped and the caller supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveImgBgPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_img_bg_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveImgBgPopupBinding bind(@NonNull View rootView) {
    // No view is looked up here, so this null check is the only validation, and its message names
    // the parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new LayoutLiveImgBgPopupBinding((LinearLayout) rootView);
  }
}
