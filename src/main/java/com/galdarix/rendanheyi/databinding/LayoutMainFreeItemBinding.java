/*
 * Wraps one inflated card layout and holds typed references to ten of its child views, so callers
 * can fill in text and images without searching the tree again. Both inflate overloads lead into
 * the three-argument form. That form inflates R.layout.layout_main_free_item and passes the root
 * to bind. bind looks up each child by id in a fixed order, then either builds the holder through
 * the private constructor or throws, naming the first id it could not find. Every reference is
 * final, so a holder always points at the same views it was built with.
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

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.OriginalPriceTextView;
import com.zhk.shadowcardview.ShadowCardView;

public final class LayoutMainFreeItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ShadowCardView rather than
   * plain View.
   */
  @NonNull
  private final ShadowCardView rootView;

  @NonNull
  public final RCImageView liveImg;

  @NonNull
  public final TextView liveLectureTv;

  @NonNull
  public final TextView liveNameTv;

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
  public final TextView viewerNumTv;

  /**
   * Private, so bind is the only way to obtain an instance; the arguments are stored exactly as
   * bind found them, with no further checks.
   */
  private LayoutMainFreeItemBinding(@NonNull ShadowCardView rootView, @NonNull RCImageView liveImg,
      @NonNull TextView liveLectureTv, @NonNull TextView liveNameTv, @NonNull TextView livePriceNow,
      @NonNull OriginalPriceTextView livePriceOriginal, @NonNull ImageView liveStateImg,
      @NonNull LinearLayout liveStateLayout, @NonNull TextView liveStateTv,
      @NonNull TextView liveTimeTv, @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveLectureTv = liveLectureTv;
    this.liveNameTv = liveNameTv;
    this.livePriceNow = livePriceNow;
    this.livePriceOriginal = livePriceOriginal;
    this.liveStateImg = liveStateImg;
    this.liveStateLayout = liveStateLayout;
    this.liveStateTv = liveStateTv;
    this.liveTimeTv = liveTimeTv;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public ShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the inflated view, and bind needs the inflated view itself. Passing the parent still lets
    // the root receive layout parameters suited to it.
    View root = inflater.inflate(R.layout.layout_main_free_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; inflate(inflater, null, true)
      // fails on this line with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFreeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.live_img;
      // findViewById checks the root itself and then its descendants, returning the first match or
      // null.
      RCImageView liveImg = rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_lecture_tv;
      TextView liveLectureTv = rootView.findViewById(id);
      if (liveLectureTv == null) {
        break missingId;
      }

      id = R.id.live_name_tv;
      TextView liveNameTv = rootView.findViewById(id);
      if (liveNameTv == null) {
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

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the bound
      // root is not a ShadowCardView.
      return new LayoutMainFreeItemBinding((ShadowCardView) rootView, liveImg, liveLectureTv,
          liveNameTv, livePriceNow, livePriceOriginal, liveStateImg, liveStateLayout, liveStateTv,
          liveTimeTv, viewerNumTv);
    }
    // Converts the failing id to its full resource name for the message. Lookups stop at the first
    // miss, so if live_name_tv and viewer_num_tv are both absent, only live_name_tv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
