/*
 * Binds the layout_create_new_course_pop layout, a ConstraintLayout root with two required plain
 * Views, a bottom frame and a top frame. The inflate overloads create the tree detached,
 * optionally add it to the parent, and pass the root to bind, which checks both ids before
 * building the binding.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutCreateNewCoursePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vBottomFrame;

  @NonNull
  public final View vTopFrame;

  private LayoutCreateNewCoursePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vBottomFrame, @NonNull View vTopFrame) {
    this.rootView = rootView;
    this.vBottomFrame = vBottomFrame;
    this.vTopFrame = vTopFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateNewCoursePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateNewCoursePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_create_new_course_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateNewCoursePopBinding bind(@NonNull View rootView) {
    int id;
    // v_bottom_frame is looked up first, so if both frames are missing the exception names only
    // the bottom one.
    missingId: {
      id = R.id.v_bottom_frame;
      View vBottomFrame = rootView.findViewById(id);
      if (vBottomFrame == null) {
        break missingId;
      }

      id = R.id.v_top_frame;
      View vTopFrame = rootView.findViewById(id);
      if (vTopFrame == null) {
        break missingId;
      }

      // vBottomFrame and vTopFrame are typed only as View, so callers get no widget-specific
      // methods without casting.
      return new LayoutCreateNewCoursePopBinding((ConstraintLayout) rootView, vBottomFrame,
          vTopFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
