/*
 * Binds the trim-store screen layout, whose CoordinatorLayout root holds a banner RecyclerView, an
 * add-banner text, two images, a RelativeLayout, a nested SwipeRefreshLayout and two texts.
 * inflate builds R.layout.fragment_trim_store and passes the root to bind. bind resolves eight
 * children by id in a fixed order and throws NullPointerException naming the first absent one.
 * Callers then use the public fields and getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentTrimStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final TextView btnAddBanner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layout1;

  /**
   * This refresh layout sits inside the CoordinatorLayout and is found by the id refreshLayout, so
   * it is a different object from rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private FragmentTrimStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bannerList, @NonNull TextView btnAddBanner, @NonNull ImageView image,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layout1,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.btnAddBanner = btnAddBanner;
    this.image = image;
    this.imageBack = imageBack;
    this.layout1 = layout1;
    this.refreshLayout = refreshLayout;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrimStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrimStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so bind works on the CoordinatorLayout root
    // rather than on parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_trim_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrimStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that came back null, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.banner_list;
      RecyclerView bannerList = rootView.findViewById(id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.btn_add_banner;
      TextView btnAddBanner = rootView.findViewById(id);
      if (btnAddBanner == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById searches the root and its descendants, so the first view with id
      // refreshLayout in tree order is taken.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs last, so a wrong root type surfaces as ClassCastException
      // only after all eight lookups pass.
      return new FragmentTrimStoreBinding((CoordinatorLayout) rootView, bannerList, btnAddBanner,
          image, imageBack, layout1, refreshLayout, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
