/*
 * Holds typed references to the views of the fragment_my_history layout, whose root is a
 * FrameLayout. The inflate overloads build the tree and hand it to bind. bind finds the
 * RecyclerView and the SwipeRefreshLayout by id and throws if either is absent. bind also works on
 * a tree inflated elsewhere.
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

public final class FragmentMyHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMyHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView historyRv,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.historyRv = historyRv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, because parent only supplies LayoutParams for it.
    // The addView below attaches it when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // getResourceName then turns that id into a readable name for the message.
    missingId: {
      id = R.id.history_rv;
      RecyclerView historyRv = (RecyclerView) rootView.findViewById(id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentMyHistoryBinding((FrameLayout) rootView, historyRv, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
