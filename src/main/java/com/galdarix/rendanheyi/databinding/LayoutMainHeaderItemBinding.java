/*
 * Binds a LinearLayout header layout that contains two children: a BannerViewPager and a
 * SwipeRecyclerView. inflate produces the root and passes it to bind. bind finds both children by
 * id, banner_view first and header_rv second, and builds the holder only when both are present.
 * Otherwise it throws, naming the id that was not found.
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
import com.galdarix.rendanheyi.view.widget.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutMainHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final SwipeRecyclerView headerRv;

  /**
   * Private; bind is the only caller, so both child references are non-null by the time they are
   * stored.
   */
  private LayoutMainHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull SwipeRecyclerView headerRv) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.headerRv = headerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the LinearLayout root itself, which is what
    // bind receives.
    View root = inflater.inflate(R.layout.layout_main_header_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.header_rv;
      SwipeRecyclerView headerRv = rootView.findViewById(id);
      if (headerRv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound view has a different root
      // type.
      return new LayoutMainHeaderItemBinding((LinearLayout) rootView, bannerView, headerRv);
    }
    // id holds banner_view if that lookup failed, or header_rv if only the second one did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
