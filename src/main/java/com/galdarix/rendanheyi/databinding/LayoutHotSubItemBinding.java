/*
 * Binds the hot-sub-item layout: a LinearLayout root holding a rank position and title, a live
 * state image and text with their own nested LinearLayout, a time, two prices and a viewer count.
 * inflate builds the view tree and hands it to bind, which resolves all nine child views once and
 * stores them in public final fields. A binding therefore exists only when every view was found.
 * Callers read the fields directly and use getRoot to place the row.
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
import com.galdarix.rendanheyi.view.widget.OriginalPriceTextView;

public final class LayoutHotSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView livePriceNow;

  @NonNull
  public final OriginalPriceTextView livePriceOriginal;

  @NonNull
  public final ImageView liveStateImg;

  @NonNull
  public final LinearLayout liveStateLayout;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView rankPositionTv;

  @NonNull
  public final TextView rankTitleTv;

  @NonNull
  public final TextView viewerNumTv;

  private LayoutHotSubItemBinding(@NonNull LinearLayout rootView, @NonNull TextView livePriceNow,
      @NonNull OriginalPriceTextView livePriceOriginal, @NonNull ImageView liveStateImg,
      @NonNull LinearLayout liveStateLayout, @NonNull TextView liveStateTv,
      @NonNull TextView liveTimeTv, @NonNull TextView rankPositionTv, @NonNull TextView rankTitleTv,
      @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.livePriceNow = livePriceNow;
    this.livePriceOriginal = livePriceOriginal;
    this.liveStateImg = liveStateImg;
    this.liveStateLayout = liveStateLayout;
    this.liveStateTv = liveStateTv;
    this.liveTimeTv = liveTimeTv;
    this.rankPositionTv = rankPositionTv;
    this.rankTitleTv = rankTitleTv;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height have nothing to be resolved
    // against when inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent, when given, only supplies layout params; addView then
    // attaches the root if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hot_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotSubItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null, and id tracks the current lookup
    // so the error names exactly that one. For example, if live_state_img is absent,
    // live_state_layout and the later IDs are never searched.
    missingId: {
      id = R.id.live_price_now;
      TextView livePriceNow = rootView.findViewById(id);
      if (livePriceNow == null) {
        break missingId;
      }

      id = R.id.live_price_original;
      // findViewById infers the target type, so a view with this ID but of another class fails
      // with ClassCastException rather than returning null.
      OriginalPriceTextView livePriceOriginal = rootView.findViewById(id);
      if (livePriceOriginal == null) {
        break missingId;
      }

      id = R.id.live_state_img;
      ImageView liveStateImg = rootView.findViewById(id);
      if (liveStateImg == null) {
        break missingId;
      }

      id = R.id.live_state_layout;
      LinearLayout liveStateLayout = rootView.findViewById(id);
      if (liveStateLayout == null) {
        break missingId;
      }

      id = R.id.live_state_tv;
      TextView liveStateTv = rootView.findViewById(id);
      if (liveStateTv == null) {
        break missingId;
      }

      id = R.id.live_time_tv;
      TextView liveTimeTv = rootView.findViewById(id);
      if (liveTimeTv == null) {
        break missingId;
      }

      id = R.id.rank_position_tv;
      TextView rankPositionTv = rootView.findViewById(id);
      if (rankPositionTv == null) {
        break missingId;
      }

      id = R.id.rank_title_tv;
      TextView rankTitleTv = rootView.findViewById(id);
      if (rankTitleTv == null) {
        break missingId;
      }

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new LayoutHotSubItemBinding((LinearLayout) rootView, livePriceNow, livePriceOriginal,
          liveStateImg, liveStateLayout, liveStateTv, liveTimeTv, rankPositionTv, rankTitleTv,
          viewerNumTv);
    }
    // Reached only via break; the resource name puts a readable ID in the message instead of the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
