/*
 * Binds a popup layout that has a createSer text view and a MaxRecyclerView list under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the two ids in order. It
 * either returns a complete holder or throws, naming the first missing id.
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
import com.galdarix.rendanheyi.view.widget.MaxRecyclerView;

public final class LayoutSelectSeriesPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createSer;

  @NonNull
  public final MaxRecyclerView rvSeriesList;

  private LayoutSelectSeriesPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createSer, @NonNull MaxRecyclerView rvSeriesList) {
    this.rootView = rootView;
    this.createSer = createSer;
    this.rvSeriesList = rvSeriesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSeriesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added anywhere, and its layout attributes wait for a
    // container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSeriesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately, so the returned view
    // stays the layout's root.
    View root = inflater.inflate(R.layout.layout_select_series_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSeriesPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Order matters only for the error: if createSer and rv_series_list are both missing, id still
    // holds createSer when the break fires, so only that name is reported.
    missingId: {
      id = R.id.createSer;
      TextView createSer = rootView.findViewById(id);
      if (createSer == null) {
        break missingId;
      }

      // The lecturer popup binding also requires rv_series_list, but each lookup is scoped to its
      // own root, so the shared id does not clash.
      id = R.id.rv_series_list;
      MaxRecyclerView rvSeriesList = rootView.findViewById(id);
      if (rvSeriesList == null) {
        break missingId;
      }

      // The cast requires rootView itself to be the LinearLayout root, or it throws
      // ClassCastException.
      return new LayoutSelectSeriesPopupBinding((LinearLayout) rootView, createSer, rvSeriesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
