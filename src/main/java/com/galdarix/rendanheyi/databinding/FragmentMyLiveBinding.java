/*
 * Binds the fragment_my_live layout, a FrameLayout holding a RecyclerView and a
 * SwipeRefreshLayout, to final fields. Inflation always ends in bind, which checks that both views
 * exist before the holder is built, so no field is null once an instance exists.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentMyLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myLiveRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMyLiveBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView myLiveRv,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.myLiveRv = myLiveRv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied and the returned
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to it. For example, a layout lacking my_live_rv is reported as my_live_rv even if
    // swipe_layout is also missing.
    missingId: {
      id = R.id.my_live_rv;
      RecyclerView myLiveRv = (RecyclerView) rootView.findViewById(id);
      if (myLiveRv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentMyLiveBinding((FrameLayout) rootView, myLiveRv, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
