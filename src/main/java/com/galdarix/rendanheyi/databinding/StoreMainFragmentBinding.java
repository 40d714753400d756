/*
 * Binds the store_main_fragment layout, whose root is a LinearLayoutCompat holding six children
 * found by id: two ImageViews, a RecyclerView, a RelativeLayout, a SwipeRefreshLayout and a
 * TextView. inflate builds the tree and passes it to bind, which finds each child in declaration
 * order and then wraps them with the root; callers then reach the list, the refresh control and
 * the name text through the public fields.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class StoreMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageStore;

  /**
   * Found by id anywhere under the root, not only among direct children, since findViewById
   * searches the whole subtree.
   */
  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final RelativeLayout mainTitleLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textStoreName;

  private StoreMainFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageStore, @NonNull RecyclerView mainRv,
      @NonNull RelativeLayout mainTitleLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textStoreName) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageStore = imageStore;
    this.mainRv = mainRv;
    this.mainTitleLayout = mainTitleLayout;
    this.refreshLayout = refreshLayout;
    this.textStoreName = textStoreName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated LinearLayoutCompat rather than parent, and that is
    // what bind casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.store_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_store;
      ImageView imageStore = rootView.findViewById(id);
      if (imageStore == null) {
        break missingId;
      }

      id = R.id.main_rv;
      RecyclerView mainRv = rootView.findViewById(id);
      if (mainRv == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      RelativeLayout mainTitleLayout = rootView.findViewById(id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Unlike the snake-case ids around it, this id is camel case, so an error for it would name
      // ...:id/refreshLayout.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      TextView textStoreName = rootView.findViewById(id);
      if (textStoreName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all six
      // lookups have passed.
      return new StoreMainFragmentBinding((LinearLayoutCompat) rootView, imageBack, imageStore,
          mainRv, mainTitleLayout, refreshLayout, textStoreName);
    }
    // Gives a readable name such as "com.galdarix.rendanheyi:id/main_rv" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when main_rv is absent, id holds R.id.main_rv at the break, and main_title_layout,
    // refreshLayout and text_store_name are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
