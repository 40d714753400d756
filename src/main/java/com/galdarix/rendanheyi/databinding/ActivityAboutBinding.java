/*
 * Gives typed access to the views of the activity_about layout so callers need no findViewById
 * lookups of their own. inflate builds the layout and hands its root to bind, which finds each
 * required view by id and throws NullPointerException naming the first one that is absent. The
 * constructor only stores what bind found, and getRoot returns the LinearLayout root.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view handed to bind, not a child looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pri1;

  @NonNull
  public final TextView pri2;

  @NonNull
  public final TextView pri3;

  @NonNull
  public final TextView pri4;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView versionTv;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView pri1, @NonNull TextView pri2, @NonNull TextView pri3,
      @NonNull TextView pri4, @NonNull TextView titleTv, @NonNull RelativeLayout topView,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pri1 = pri1;
    this.pri2 = pri2;
    this.pri3 = pri3;
    this.pri4 = pri4;
    this.titleTv = titleTv;
    this.topView = topView;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards; a true flag with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both pri1 and title_tv are missing only pri1 is
      // reported.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pri1;
      TextView pri1 = rootView.findViewById(id);
      if (pri1 == null) {
        break missingId;
      }

      id = R.id.pri2;
      TextView pri2 = rootView.findViewById(id);
      if (pri2 == null) {
        break missingId;
      }

      id = R.id.pri3;
      TextView pri3 = rootView.findViewById(id);
      if (pri3 == null) {
        break missingId;
      }

      id = R.id.pri4;
      TextView pri4 = rootView.findViewById(id);
      if (pri4 == null) {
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

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityAboutBinding((LinearLayout) rootView, ivBack, pri1, pri2, pri3, pri4,
          titleTv, topView, versionTv);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a name of
    // the form package:id/version_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
