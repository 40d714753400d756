/*
 * Wraps layout_update_dialog, exposing its LinearLayout root and two ImageViews, updateCloseBtn
 * and updateContentImg. The inflate overloads build the tree without attaching, add it to a parent
 * when asked, and pass it to bind. bind requires both children and names the first missing one in
 * a NullPointerException.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView updateCloseBtn;

  @NonNull
  public final ImageView updateContentImg;

  private LayoutUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView updateCloseBtn, @NonNull ImageView updateContentImg) {
    this.rootView = rootView;
    this.updateCloseBtn = updateCloseBtn;
    this.updateContentImg = updateContentImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with the addView done separately, means parent contributes layout
    // parameters during inflation. If attachToParent is true and parent is null, the call throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // update_close_btn is searched first, so it is the id reported when both children are
      // missing.
      id = R.id.update_close_btn;
      ImageView updateCloseBtn = rootView.findViewById(id);
      if (updateCloseBtn == null) {
        break missingId;
      }
      id = R.id.update_content_img;
      ImageView updateContentImg = rootView.findViewById(id);
      if (updateContentImg == null) {
        break missingId;
      }

      // The root cast comes after the lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutUpdateDialogBinding((LinearLayout) rootView, updateCloseBtn, updateContentImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
