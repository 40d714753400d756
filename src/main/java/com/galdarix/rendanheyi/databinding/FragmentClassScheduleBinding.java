/*
 * Binds the fragment_class_schedule layout: a ConstraintLayout root with a SwipeRefreshLayout
 * (refresh_layout) and a RecyclerView (rv_class_schedule). The inflate overloads produce the root
 * view and pass it to bind. bind locates both children anywhere under the root and stores them,
 * along with the root, as final fields.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentClassScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassSchedule;

  private FragmentClassScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvClassSchedule) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvClassSchedule = rvClassSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is then called on it;
    // inflation itself accepts a null parent.
    View root = inflater.inflate(R.layout.fragment_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // refresh_layout is checked before rv_class_schedule, so if both are absent the exception
      // names refresh_layout.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_class_schedule;
      // findViewById searches all descendants, so the RecyclerView is found even when it is nested
      // inside the SwipeRefreshLayout.
      RecyclerView rvClassSchedule = rootView.findViewById(id);
      if (rvClassSchedule == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentClassScheduleBinding((ConstraintLayout) rootView, refreshLayout,
          rvClassSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
