/*
 * Binds a CardView layout and keeps references to four children: one image and three text views.
 * inflate produces the root and passes it to bind. bind looks up the children by id in a fixed
 * order, builds the holder through the private constructor once all four are found, and otherwise
 * throws naming the first absent id. Callers then read the public final fields instead of
 * repeating the lookups.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutMainSearchItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView viewerNumTv;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private LayoutMainSearchItemBinding(@NonNull CardView rootView, @NonNull ImageView liveImg,
      @NonNull TextView liveNameTv, @NonNull TextView liveTimeTv, @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveNameTv = liveNameTv;
    this.liveTimeTv = liveTimeTv;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root is returned, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_main_search_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the error path; the return inside it runs only
    // when all four were found.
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

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new LayoutMainSearchItemBinding((CardView) rootView, liveImg, liveNameTv, liveTimeTv,
          viewerNumTv);
    }
    // Because checking stops at the first null, only one id is reported; for example, a missing
    // live_img is named even if the three text views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
