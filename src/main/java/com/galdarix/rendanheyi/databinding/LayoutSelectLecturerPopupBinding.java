/*
 * Wraps a popup layout whose LinearLayout root holds a single MaxRecyclerView, rv_series_list.
 * inflate produces the tree and bind fetches and checks that one child, so callers reach the list
 * through rvSeriesList without a lookup of their own.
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
import com.galdarix.rendanheyi.view.widget.MaxRecyclerView;

public final class LayoutSelectLecturerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxRecyclerView rvSeriesList;

  private LayoutSelectLecturerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MaxRecyclerView rvSeriesList) {
    this.rootView = rootView;
    this.rvSeriesList = rvSeriesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectLecturerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectLecturerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than parent, which is
    // what bind and its cast to LinearLayout expect.
    View root = inflater.inflate(R.layout.layout_select_lecturer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectLecturerPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // With only one required child, the labeled block has a single exit: if rv_series_list is
    // absent, the break leads straight to the exception.
    missingId: {
      id = R.id.rv_series_list;
      MaxRecyclerView rvSeriesList = rootView.findViewById(id);
      if (rvSeriesList == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutSelectLecturerPopupBinding((LinearLayout) rootView, rvSeriesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
