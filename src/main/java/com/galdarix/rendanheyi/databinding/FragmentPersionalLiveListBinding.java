/*
 * Binds the fragment_persional_live_list layout, whose root is itself a SwipeRefreshLayout
 * wrapping a RecyclerView. bind looks up only the RecyclerView and takes the refresh layout from
 * the root, so rootView and refreshLayout end up as the same object.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentPersionalLiveListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView persionalLiveRv;

  /**
   * Same instance as rootView, exposed under its own name, so calls through either field act on
   * one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentPersionalLiveListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView persionalLiveRv, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.persionalLiveRv = persionalLiveRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersionalLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersionalLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_persional_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersionalLiveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // persional_live_rv is the only id checked, so it is the only one the error path can name.
      id = R.id.persional_live_rv;
      RecyclerView persionalLiveRv = (RecyclerView) rootView.findViewById(id);
      if (persionalLiveRv == null) {
        break missingId;
      }

      // There is no findViewById here because the root is the refresh layout. The cast fails with
      // a ClassCastException if the layout root is any other type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentPersionalLiveListBinding((SwipeRefreshLayout) rootView, persionalLiveRv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
