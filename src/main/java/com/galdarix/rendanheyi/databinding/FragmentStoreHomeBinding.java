/*
 * Holds typed references to the views of the store home layout, whose root is a
 * SwipeRefreshLayout, so callers do not repeat findViewById calls. Either inflate overload builds
 * the view from R.layout.fragment_store_home and passes the new root to bind. bind looks up each
 * required child by id and throws if one is absent. bind can also be called directly on an already
 * inflated view, and getRoot returns the top-level view to install as the fragment's content.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentStoreHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imageStore;

  @NonNull
  public final ImageView imageStoreNameEdite;

  @NonNull
  public final ImageView imageStoreShare;

  /**
   * Not looked up by id: bind assigns the root itself here, so refreshLayout and getRoot() refer
   * to one object.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView storeMenu;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final TextView textVisitToday;

  @NonNull
  public final TextView textVisitTotal;

  private FragmentStoreHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView imageStore, @NonNull ImageView imageStoreNameEdite,
      @NonNull ImageView imageStoreShare, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView storeMenu, @NonNull TextView textCount,
      @NonNull TextView textStoreName, @NonNull TextView textVisitToday,
      @NonNull TextView textVisitTotal) {
    this.rootView = rootView;
    this.imageStore = imageStore;
    this.imageStoreNameEdite = imageStoreNameEdite;
    this.imageStoreShare = imageStoreShare;
    this.refreshLayout = refreshLayout;
    this.storeMenu = storeMenu;
    this.textCount = textCount;
    this.textStoreName = textStoreName;
    this.textVisitToday = textVisitToday;
    this.textVisitTotal = textVisitTotal;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The view is added below by hand so that bind receives the layout root rather than
    // the parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.fragment_store_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id keeps the last id tried. The first null result breaks
    // out of the block, so only the earliest missing view is reported.
    missingId: {
      id = R.id.image_store;
      ImageView imageStore = rootView.findViewById(id);
      if (imageStore == null) {
        break missingId;
      }

      id = R.id.image_store_name_edite;
      ImageView imageStoreNameEdite = rootView.findViewById(id);
      if (imageStoreNameEdite == null) {
        break missingId;
      }

      id = R.id.image_store_share;
      ImageView imageStoreShare = rootView.findViewById(id);
      if (imageStoreShare == null) {
        break missingId;
      }

      // The root must be a SwipeRefreshLayout; any other type makes this cast throw
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.store_menu;
      RecyclerView storeMenu = rootView.findViewById(id);
      if (storeMenu == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      TextView textStoreName = rootView.findViewById(id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.text_visit_today;
      TextView textVisitToday = rootView.findViewById(id);
      if (textVisitToday == null) {
        break missingId;
      }

      id = R.id.text_visit_total;
      TextView textVisitTotal = rootView.findViewById(id);
      if (textVisitTotal == null) {
        break missingId;
      }

      return new FragmentStoreHomeBinding((SwipeRefreshLayout) rootView, imageStore,
          imageStoreNameEdite, imageStoreShare, refreshLayout, storeMenu, textCount, textStoreName,
          textVisitToday, textVisitTotal);
    }
    // Turns the failing id into its resource name for the exception message. For example, a layout
    // lacking text_count passes the earlier lookups and yields a message ending in id/text_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
