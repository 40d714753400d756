/*
 * Wraps R.layout.layout_class_schedule_item: a ConstraintLayout root containing a PlayProgressView
 * and two TextViews for class name and class detail. inflate builds the tree and passes the root
 * to bind. bind checks progress_view, tv_class_detail and tv_class_name in that order and throws a
 * NullPointerException naming the first one findViewById cannot resolve. A returned binding
 * therefore holds all three children plus the root.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.PlayProgressView;

public final class LayoutClassScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's PlayProgressView, so the view with id progress_view must be of that
   * type; the assignment in bind casts it.
   */
  @NonNull
  public final PlayProgressView progressView;

  @NonNull
  public final TextView tvClassDetail;

  @NonNull
  public final TextView tvClassName;

  private LayoutClassScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayProgressView progressView, @NonNull TextView tvClassDetail,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvClassDetail = tvClassDetail;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root rather than parent, so bind sees the
    // ConstraintLayout; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_class_schedule_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassScheduleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_view;
      PlayProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_class_detail;
      TextView tvClassDetail = rootView.findViewById(id);
      if (tvClassDetail == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; throws ClassCastException if the top view
      // is not a ConstraintLayout.
      return new LayoutClassScheduleItemBinding((ConstraintLayout) rootView, progressView,
          tvClassDetail, tvClassName);
    }
    // Example: if progress_view resolves but tv_class_detail does not, the message names
    // tv_class_detail and tv_class_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
