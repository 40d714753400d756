/*
 * Gives typed access to the fragment_lecturer_store layout: a ConstraintLayout root holding a back
 * image, a toolbar, a SwipeRefreshLayout and a RecyclerView. Both inflate overloads end in bind.
 * bind finds the four children by ID in a fixed order and either builds the holder or throws,
 * naming the first view not found. All references are final and set once at construction.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentLecturerStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Here the refresh layout is a child found by ID, not the root, so it is a different object from
   * getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView vTabFrame;

  private FragmentLecturerStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolBar, @NonNull RecyclerView vTabFrame) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.vTabFrame = vTabFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLecturerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecturerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so bind receives the layout root rather than the parent.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lecturer_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLecturerStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.v_tab_frame;
      RecyclerView vTabFrame = rootView.findViewById(id);
      if (vTabFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentLecturerStoreBinding((ConstraintLayout) rootView, ivBack, refreshLayout,
          toolBar, vTabFrame);
    }
    // If only tool_bar were absent, iv_back and refresh_layout succeed, id holds R.id.tool_bar,
    // and the message ends with a resource name of the form package:id/tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
