/*
 * Binds the layout_livelist_item layout, a LinearLayout root with an RCImageView, a PlayLayout and
 * four TextViews. The two inflate overloads create the view tree and pass it to bind. bind
 * resolves each child by id, aborts on the first absent one with a NullPointerException naming
 * that id, and otherwise builds the instance through the private constructor. Callers then reach
 * the children through the public final fields instead of searching the tree again.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.PlayLayout;

public final class LayoutLivelistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView liveItemImg;

  @NonNull
  public final TextView liveItemNameTv;

  @NonNull
  public final TextView liveItemOwnerNameTv;

  /**
   * This field is typed as PlayLayout, so the view at live_item_play_layout must be that class or
   * a subclass. findViewById's generic result is cast at the assignment in bind, and any other
   * widget there fails with a ClassCastException.
   */
  @NonNull
  public final PlayLayout liveItemPlayLayout;

  @NonNull
  public final TextView liveItemTimeTv;

  @NonNull
  public final TextView liveItemViewerNumTv;

  private LayoutLivelistItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView liveItemImg, @NonNull TextView liveItemNameTv,
      @NonNull TextView liveItemOwnerNameTv, @NonNull PlayLayout liveItemPlayLayout,
      @NonNull TextView liveItemTimeTv, @NonNull TextView liveItemViewerNumTv) {
    this.rootView = rootView;
    this.liveItemImg = liveItemImg;
    this.liveItemNameTv = liveItemNameTv;
    this.liveItemOwnerNameTv = liveItemOwnerNameTv;
    this.liveItemPlayLayout = liveItemPlayLayout;
    this.liveItemTimeTv = liveItemTimeTv;
    this.liveItemViewerNumTv = liveItemViewerNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate layout params from. The root's
    // layout_ attributes only take effect once some container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the item's own root, which is the view
    // bind expects; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.layout_livelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivelistItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each id is written before its lookup so that, on a break, it names the view that was not
      // found. For example, if live_item_name_tv is absent, id equals R.id.live_item_name_tv and
      // the remaining ids are never queried.
      id = R.id.live_item_img;
      RCImageView liveItemImg = rootView.findViewById(id);
      if (liveItemImg == null) {
        break missingId;
      }

      id = R.id.live_item_name_tv;
      TextView liveItemNameTv = rootView.findViewById(id);
      if (liveItemNameTv == null) {
        break missingId;
      }

      id = R.id.live_item_owner_name_tv;
      TextView liveItemOwnerNameTv = rootView.findViewById(id);
      if (liveItemOwnerNameTv == null) {
        break missingId;
      }

      id = R.id.live_item_play_layout;
      PlayLayout liveItemPlayLayout = rootView.findViewById(id);
      if (liveItemPlayLayout == null) {
        break missingId;
      }

      id = R.id.live_item_time_tv;
      TextView liveItemTimeTv = rootView.findViewById(id);
      if (liveItemTimeTv == null) {
        break missingId;
      }

      id = R.id.live_item_viewer_num_tv;
      TextView liveItemViewerNumTv = rootView.findViewById(id);
      if (liveItemViewerNumTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the type getRoot declares; any other root type
      // throws here.
      return new LayoutLivelistItemBinding((LinearLayout) rootView, liveItemImg, liveItemNameTv,
          liveItemOwnerNameTv, liveItemPlayLayout, liveItemTimeTv, liveItemViewerNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
