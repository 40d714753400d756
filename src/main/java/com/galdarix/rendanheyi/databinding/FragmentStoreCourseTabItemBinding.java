/*
 * Binds the fragment_store_course_tab_item layout, a RelativeLayout holding a Button and a
 * TextView, to final fields. Both inflate overloads delegate to bind, which looks the two views up
 * by id and builds the holder only when both exist.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentStoreCourseTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bottomView;

  @NonNull
  public final TextView tvTabName;

  private FragmentStoreCourseTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bottomView, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCourseTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCourseTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and attaching is done by the addView below. The same
    // root comes back whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_store_course_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCourseTabItemBinding bind(@NonNull View rootView) {
    int id;
    // bottom_view is checked before tv_tab_name, so if both are missing the message names
    // bottom_view. id keeps the failed lookup for the error path.
    missingId: {
      id = R.id.bottom_view;
      // A view under bottom_view that is not a Button fails the cast with a ClassCastException
      // rather than the missing-view exception.
      Button bottomView = (Button) rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = (TextView) rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      return new FragmentStoreCourseTabItemBinding((RelativeLayout) rootView, bottomView,
          tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
