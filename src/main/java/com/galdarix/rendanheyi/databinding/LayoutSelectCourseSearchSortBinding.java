/*
 * Gives a sort bar of four text views typed access under a LinearLayout root. inflate builds the
 * view tree and hands it to bind, which looks up sort_all, sort_l, sort_r and sort_s in that order
 * inside the root. It builds the holder only after all four are found; otherwise it throws, naming
 * the first absent id.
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

public final class LayoutSelectCourseSearchSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortAll;

  @NonNull
  public final TextView sortL;

  @NonNull
  public final TextView sortR;

  @NonNull
  public final TextView sortS;

  private LayoutSelectCourseSearchSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sortAll, @NonNull TextView sortL, @NonNull TextView sortR,
      @NonNull TextView sortS) {
    this.rootView = rootView;
    this.sortAll = sortAll;
    this.sortL = sortL;
    this.sortR = sortR;
    this.sortS = sortS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCourseSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent, so the root's own layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCourseSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and the add is done by hand below, because with true inflate
    // would return parent instead of this layout's root, and bind and its cast need the root.
    View root = inflater.inflate(R.layout.layout_select_course_search_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCourseSearchSortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // findViewById searches the root and its descendants, so these ids only have to be unique
    // within this layout. For example, if sort_r and sort_s are both missing, id still holds
    // sort_r when the break fires.
    missingId: {
      id = R.id.sort_all;
      TextView sortAll = rootView.findViewById(id);
      if (sortAll == null) {
        break missingId;
      }

      id = R.id.sort_l;
      TextView sortL = rootView.findViewById(id);
      if (sortL == null) {
        break missingId;
      }

      id = R.id.sort_r;
      TextView sortR = rootView.findViewById(id);
      if (sortR == null) {
        break missingId;
      }

      id = R.id.sort_s;
      TextView sortS = rootView.findViewById(id);
      if (sortS == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new LayoutSelectCourseSearchSortBinding((LinearLayout) rootView, sortAll, sortL, sortR,
          sortS);
    }
    // The message carries the full resource name, in the form package:id/entry, so the missing
    // child can be traced to its layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
