/*
 * Binds a rank item: a LinearLayout root with a live image, a rank image, a name text and a viewer
 * count. inflate builds the tree and defers to bind, which locates all four views in a fixed
 * order. It returns the binding only when none is missing, and otherwise throws with the first
 * absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView viewerNumTv;

  /**
   * Private; instances come only from bind, after all four views were found.
   */
  private LayoutItemRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveImg,
      @NonNull TextView liveNameTv, @NonNull ImageView rankImg, @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveNameTv = liveNameTv;
    this.rankImg = rankImg;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the root, so the parent only lends layout
    // params; the addView below requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.layout_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_img;
      ImageView liveImg = rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_name_tv;
      TextView liveNameTv = rootView.findViewById(id);
      if (liveNameTv == null) {
        break missingId;
      }

      // rank_img is checked third, so if both rank_img and viewer_num_tv are missing, the error
      // names rank_img.
      id = R.id.rank_img;
      ImageView rankImg = rootView.findViewById(id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      return new LayoutItemRankBinding((LinearLayout) rootView, liveImg, liveNameTv, rankImg,
          viewerNumTv);
    }
    // Only reached by break; the exception carries the resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
