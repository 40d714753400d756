/*
 * Binds the settings screen layout, whose RelativeLayout root holds a top view, a back image, a
 * title, an about row and a logout text. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind resolves the five children in a fixed order and either stores them
 * through the private constructor or throws for the first absent one.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child, distinct from the root; getRoot returns the root, never this.
   */
  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Id names map to one shared R.id value across layouts, so top_view here is found only because
   * findViewById searches this root's own subtree.
   */
  @NonNull
  public final RelativeLayout topView;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull ImageView ivBack, @NonNull TextView logoutTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.ivBack = ivBack;
    this.logoutTv = logoutTv;
    this.titleTv = titleTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups follow alphabetical id order, not screen order; e.g. a missing iv_back with a
    // present about_layout breaks out on the second check.
    missingId: {
      id = R.id.about_layout;
      RelativeLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = rootView.findViewById(id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActivitySettingBinding((RelativeLayout) rootView, aboutLayout, ivBack, logoutTv,
          titleTv, topView);
    }
    // Only reached with id set to the failing lookup; the thrown NullPointerException carries the
    // full resource name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
