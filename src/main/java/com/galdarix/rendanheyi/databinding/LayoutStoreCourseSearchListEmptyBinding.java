/*
 * Wraps layout_store_course_search_list_empty, whose LinearLayout root is exposed both through
 * getRoot and as emptyStoreCourseLayout. The inflate overloads inflate unattached, optionally add
 * the view to a parent, then call bind, which does no child lookup.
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

public final class LayoutStoreCourseSearchListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout emptyStoreCourseLayout;

  private LayoutStoreCourseSearchListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyStoreCourseLayout) {
    this.rootView = rootView;
    this.emptyStoreCourseLayout = emptyStoreCourseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreCourseSearchListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreCourseSearchListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_course_search_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreCourseSearchListEmptyBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store a null root, so this check is what keeps the
    // @NonNull fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptyStoreCourseLayout = (LinearLayout) rootView;

    return new LayoutStoreCourseSearchListEmptyBinding((LinearLayout) rootView,
        emptyStoreCourseLayout);
  }
}
