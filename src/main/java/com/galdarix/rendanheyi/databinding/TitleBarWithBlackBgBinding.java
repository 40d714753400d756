/*
 * Binds the title_bar_with_black_bg layout: a RelativeLayout root with an ImageView and a TextView
 * found by id. inflate builds the tree and hands it to bind, which looks up iv_back then title_tv
 * and stores both with the root, or throws with the first missing id.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class TitleBarWithBlackBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleTv;

  /**
   * The same object as rootView and getRoot(); bind casts the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout topView;

  private TitleBarWithBlackBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView titleTv, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleTv = titleTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithBlackBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithBlackBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated RelativeLayout itself, not parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_with_black_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithBlackBgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, once both lookups have
      // passed; topView never triggers the missing-id path.
      RelativeLayout topView = (RelativeLayout) rootView;

      return new TitleBarWithBlackBgBinding((RelativeLayout) rootView, ivBack, titleTv, topView);
    }
    // Gives a readable name such as "com.galdarix.rendanheyi:id/title_tv" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with iv_back present and title_tv absent, id ends as R.id.title_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
