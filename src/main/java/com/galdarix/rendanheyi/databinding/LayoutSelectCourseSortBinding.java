/*
 * Caches the three text views of a sort selector, sort_all, sort_down and sort_up, under a
 * LinearLayout root. Callers inflate through either overload or wrap an existing view with bind.
 * On every path, bind checks each child before the binding exists, and the fields are final, so
 * they stay set for the object's whole life.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutSelectCourseSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortAll;

  @NonNull
  public final TextView sortDown;

  @NonNull
  public final TextView sortUp;

  private LayoutSelectCourseSortBinding(@NonNull LinearLayout rootView, @NonNull TextView sortAll,
      @NonNull TextView sortDown, @NonNull TextView sortUp) {
    this.rootView = rootView;
    this.sortAll = sortAll;
    this.sortDown = sortDown;
    this.sortUp = sortUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCourseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_course_sort, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCourseSortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Lookups stop at the first null, and id then names that child, so the message reports
    // sort_all before sort_down and sort_down before sort_up.
    missingId: {
      id = R.id.sort_all;
      TextView sortAll = rootView.findViewById(id);
      if (sortAll == null) {
        break missingId;
      }

      id = R.id.sort_down;
      TextView sortDown = rootView.findViewById(id);
      if (sortDown == null) {
        break missingId;
      }

      id = R.id.sort_up;
      TextView sortUp = rootView.findViewById(id);
      if (sortUp == null) {
        break missingId;
      }

      return new LayoutSelectCourseSortBinding((LinearLayout) rootView, sortAll, sortDown, sortUp);
    }
    // This is reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
