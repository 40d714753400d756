/*
 * Gives typed access to the view_pager_item layout: inflate builds it and passes the root to bind,
 * which finds the single ImageView and casts the root to RelativeLayout before the private
 * constructor stores both.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topIvBg;

  private ViewPagerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topIvBg) {
    this.rootView = rootView;
    this.topIvBg = topIvBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.top_iv_bg;
      ImageView topIvBg = rootView.findViewById(id);
      if (topIvBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even though the image
      // view was found.
      return new ViewPagerItemBinding((RelativeLayout) rootView, topIvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
