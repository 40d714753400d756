/*
 * Binds the activity_banner_detail_list layout, whose LinearLayout root holds title bar views,
 * search views, a RecyclerView and a SwipeRefreshLayout. inflate creates the layout unattached and
 * passes it to bind, which resolves seven views by id in a fixed order and throws
 * NullPointerException naming the first one absent; the private constructor just stores the
 * results.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityBannerDetailListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; titleBar and searchLayout are separate
   * LinearLayout views found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView searchKeyword;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleTv;

  private ActivityBannerDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull RecyclerView listRv, @NonNull TextView searchKeyword,
      @NonNull LinearLayout searchLayout, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LinearLayout titleBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.listRv = listRv;
    this.searchKeyword = searchKeyword;
    this.searchLayout = searchLayout;
    this.swipeLayout = swipeLayout;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachment is requested; addView below does it
    // instead and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_banner_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerDetailListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so these views need not be direct
      // children of the root.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = rootView.findViewById(id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      TextView searchKeyword = rootView.findViewById(id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // A view with id swipe_layout whose class is not SwipeRefreshLayout fails here with
      // ClassCastException, not with the missing-view message.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven views were found; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityBannerDetailListBinding((LinearLayout) rootView, backIv, listRv,
          searchKeyword, searchLayout, swipeLayout, titleBar, titleTv);
    }
    // id still holds the failed id, for example R.id.search_keyword when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
