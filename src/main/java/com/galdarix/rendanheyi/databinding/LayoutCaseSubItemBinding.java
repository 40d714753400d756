/*
 * Binds R.layout.layout_case_sub_item, a RelativeLayout root holding ten required children:
 * ImageViews, TextViews, a LinearLayout state row and an OriginalPriceTextView. inflate builds the
 * tree and passes its root to bind. bind checks the ten ids in a fixed order and stops at the
 * first one findViewById cannot resolve. It builds an instance only when every lookup succeeds, so
 * each public field of a returned binding refers to a view in that tree.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.OriginalPriceTextView;

public final class LayoutCaseSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.layout rather than taken as the root; getRoot returns rootView, not this
   * field.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView liveImg;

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
  public final TextView viewerNumTv;

  private LayoutCaseSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull ImageView liveImg, @NonNull TextView liveLectureTv,
      @NonNull TextView liveNameTv, @NonNull TextView livePriceNow,
      @NonNull OriginalPriceTextView livePriceOriginal, @NonNull ImageView liveStateImg,
      @NonNull LinearLayout liveStateLayout, @NonNull TextView liveStateTv,
      @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.liveImg = liveImg;
    this.liveLectureTv = liveLectureTv;
    this.liveNameTv = liveNameTv;
    this.livePriceNow = livePriceNow;
    this.livePriceOriginal = livePriceOriginal;
    this.liveStateImg = liveStateImg;
    this.liveStateLayout = liveStateLayout;
    this.liveStateTv = liveStateTv;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind expects, and
    // parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.layout_case_sub_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null leaves id on that view and jumps past the
    // constructor call to the error path below.
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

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

      // Assigning to OriginalPriceTextView casts the found view, so a view of another type with
      // this id throws ClassCastException instead of breaking to the error path.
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

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast requires the layout's top view to
      // be a RelativeLayout.
      return new LayoutCaseSubItemBinding((RelativeLayout) rootView, layout, liveImg, liveLectureTv,
          liveNameTv, livePriceNow, livePriceOriginal, liveStateImg, liveStateLayout, liveStateTv,
          viewerNumTv);
    }
    // Example: with live_img present but live_lecture_tv absent, id is R.id.live_lecture_tv and
    // the message names that resource. No later id such as live_name_tv is checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
