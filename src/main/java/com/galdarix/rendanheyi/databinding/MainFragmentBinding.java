/*
 * Gives typed access to the main fragment layout, a FrameLayout root containing a
 * DragFloatActionButton, a RecyclerView, a SwipeRefreshLayout, two LinearLayouts and a TextView.
 * The inflate overloads create the tree and bind resolves all six children by ID, throwing a
 * NullPointerException that names the first one absent, so a holder exists only when every field
 * is non-null.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.DragFloatActionButton;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragFloatActionButton customerServiceImg;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final LinearLayout mainSearchLayout;

  @NonNull
  public final LinearLayout mainTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchEt;

  private MainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull DragFloatActionButton customerServiceImg, @NonNull RecyclerView mainRv,
      @NonNull LinearLayout mainSearchLayout, @NonNull LinearLayout mainTitle,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView searchEt) {
    this.rootView = rootView;
    this.customerServiceImg = customerServiceImg;
    this.mainRv = mainRv;
    this.mainSearchLayout = mainSearchLayout;
    this.mainTitle = mainTitle;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that container
    // without adding the root; the manual addView below attaches it only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; for example, if main_search_layout is absent, the first two
    // children are found, id is left as R.id.main_search_layout, and main_title, refresh_layout
    // and search_et are never searched.
    missingId: {
      id = R.id.customer_service_img;
      // The lookup returns whatever view carries this ID, so the layout must declare it as a
      // DragFloatActionButton or a subclass, else the assignment throws ClassCastException.
      DragFloatActionButton customerServiceImg = rootView.findViewById(id);
      if (customerServiceImg == null) {
        break missingId;
      }

      id = R.id.main_rv;
      RecyclerView mainRv = rootView.findViewById(id);
      if (mainRv == null) {
        break missingId;
      }

      id = R.id.main_search_layout;
      LinearLayout mainSearchLayout = rootView.findViewById(id);
      if (mainSearchLayout == null) {
        break missingId;
      }

      id = R.id.main_title;
      LinearLayout mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // Arguments are positional and two are LinearLayouts, so swapping mainSearchLayout and
      // mainTitle would compile and bind the wrong views.
      return new MainFragmentBinding((FrameLayout) rootView, customerServiceImg, mainRv,
          mainSearchLayout, mainTitle, refreshLayout, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
