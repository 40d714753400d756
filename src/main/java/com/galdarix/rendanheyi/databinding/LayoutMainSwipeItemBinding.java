/*
 * Binds a ShadowCardView layout and holds references to seven of its children: an image, five text
 * views, and an OriginalPriceTextView. Both inflate overloads end in bind. bind looks up the
 * children by id in a fixed order, returns a holder only when all seven are present, and otherwise
 * throws an exception naming the first missing id. The fields are public and final, so the holder
 * is read directly and never rebound.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.OriginalPriceTextView;
import com.zhk.shadowcardview.ShadowCardView;

public final class LayoutMainSwipeItemBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot typed as ShadowCardView.
   */
  @NonNull
  private final ShadowCardView rootView;

  /**
   * Declared as plain ImageView, so bind accepts any ImageView subclass at live_img.
   */
  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveLectureTv;

  @NonNull
  public final TextView livePriceNow;

  @NonNull
  public final OriginalPriceTextView livePriceOriginal;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final TextView viewerNumTv;

  /**
   * Private; only bind creates instances, after checking every argument for null.
   */
  private LayoutMainSwipeItemBinding(@NonNull ShadowCardView rootView, @NonNull ImageView liveImg,
      @NonNull TextView liveLectureTv, @NonNull TextView livePriceNow,
      @NonNull OriginalPriceTextView livePriceOriginal, @NonNull TextView liveStateTv,
      @NonNull TextView liveTitleTv, @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveLectureTv = liveLectureTv;
    this.livePriceNow = livePriceNow;
    this.livePriceOriginal = livePriceOriginal;
    this.liveStateTv = liveStateTv;
    this.liveTitleTv = liveTitleTv;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public ShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, since it would then return the parent instead
    // of the card root.
    View root = inflater.inflate(R.layout.layout_main_swipe_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSwipeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return so the exception below
    // is thrown.
    missingId: {
      id = R.id.live_img;
      ImageView liveImg = rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_lecture_tv;
      TextView liveLectureTv = rootView.findViewById(id);
      if (liveLectureTv == null) {
        break missingId;
      }

      id = R.id.live_price_now;
      TextView livePriceNow = rootView.findViewById(id);
      if (livePriceNow == null) {
        break missingId;
      }

      id = R.id.live_price_original;
      OriginalPriceTextView livePriceOriginal = rootView.findViewById(id);
      if (livePriceOriginal == null) {
        break missingId;
      }

      id = R.id.live_state_tv;
      TextView liveStateTv = rootView.findViewById(id);
      if (liveStateTv == null) {
        break missingId;
      }

      id = R.id.live_title_tv;
      TextView liveTitleTv = rootView.findViewById(id);
      if (liveTitleTv == null) {
        break missingId;
      }

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ShadowCardView.
      return new LayoutMainSwipeItemBinding((ShadowCardView) rootView, liveImg, liveLectureTv,
          livePriceNow, livePriceOriginal, liveStateTv, liveTitleTv, viewerNumTv);
    }
    // Reports the name of the first missing id only; with live_price_now and live_title_tv both
    // absent, the message names live_price_now because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
