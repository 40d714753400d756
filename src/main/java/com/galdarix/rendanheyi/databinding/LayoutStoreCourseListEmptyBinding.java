/*
 * Wraps layout_store_course_list_empty, exposing its LinearLayout root, a Button btnCreate found
 * below it, and emptyStoreCourseLayout, which is the root itself. Inflation always goes through
 * bind, which looks up the button, aliases the root, and throws a NullPointerException naming
 * btn_create if the button is missing.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutStoreCourseListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout emptyStoreCourseLayout;

  private LayoutStoreCourseListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreate, @NonNull LinearLayout emptyStoreCourseLayout) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.emptyStoreCourseLayout = emptyStoreCourseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreCourseListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreCourseListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_store_course_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreCourseListEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after the button
      // lookup has already succeeded.
      LinearLayout emptyStoreCourseLayout = (LinearLayout) rootView;

      return new LayoutStoreCourseListEmptyBinding((LinearLayout) rootView, btnCreate,
          emptyStoreCourseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
