/*
 * Gives typed access to a popup layout whose LinearLayout root must contain a RecyclerView with id
 * rv_series_list. Callers either use one of the two inflate overloads, which both end in bind, or
 * call bind on an already inflated view. bind returns the holder when the list is found and
 * otherwise throws a NullPointerException carrying that id's resource name.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutEditLiveSeriesPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSeriesList;

  private LayoutEditLiveSeriesPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSeriesList) {
    this.rootView = rootView;
    this.rvSeriesList = rvSeriesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditLiveSeriesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditLiveSeriesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the popup root. Any attaching is done by the
    // next branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_live_series_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditLiveSeriesPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_series_list;
      RecyclerView rvSeriesList = rootView.findViewById(id);
      if (rvSeriesList == null) {
        break missingId;
      }

      return new LayoutEditLiveSeriesPopupBinding((LinearLayout) rootView, rvSeriesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
