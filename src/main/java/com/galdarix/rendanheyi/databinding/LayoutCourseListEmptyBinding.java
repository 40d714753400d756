/*
 * Wraps the layout_course_list_empty layout, whose LinearLayout root is also its only named view,
 * so bind does no child lookup and only checks for null and casts.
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

public final class LayoutCourseListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  private LayoutCourseListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseListEmptyBinding bind(@NonNull View rootView) {
    // Guards against a null root explicitly, because there is no lookup step here whose failure
    // would report a problem.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyLayout and rootView refer to the same LinearLayout, so getRoot() and emptyLayout are
    // interchangeable.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    return new LayoutCourseListEmptyBinding((LinearLayout) rootView, emptyLayout);
  }
}
