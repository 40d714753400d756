/*
 * Binds the live background setting layout, holding its image and its two text buttons. Use
 * inflate to build and bind in one step, or bind on a tree already inflated; either way bind
 * checks that all three children exist before constructing the object.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivitySetLiveBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout lacking both this image and the buttons reports live_bg_img.
   */
  @NonNull
  public final ImageView liveBgImg;

  @NonNull
  public final TextView previewBtn;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private so that only bind, after its checks, can create an instance with every reference
   * non-null.
   */
  private ActivitySetLiveBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveBgImg,
      @NonNull TextView previewBtn, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.liveBgImg = liveBgImg;
    this.previewBtn = previewBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLiveBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLiveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_live_bg, parent, false);
    // The root is attached before bind runs; if bind then throws, the root is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLiveBgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.live_bg_img;
      ImageView liveBgImg = rootView.findViewById(id);
      if (liveBgImg == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      TextView previewBtn = rootView.findViewById(id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException here,
      // after all three children were found.
      return new ActivitySetLiveBgBinding((LinearLayout) rootView, liveBgImg, previewBtn,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
