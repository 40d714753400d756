/*
 * Binds layout_live_file_land: a LinearLayout root with one ImageView and two text views that
 * callers reach as public final fields. inflate creates the tree and hands it to bind, which
 * checks all three children in order. The object is built only if every check passes; otherwise a
 * NullPointerException names the first ID not found.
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

public final class LayoutLiveFileLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView landClosePopImg;

  @NonNull
  public final TextView landFileTv;

  @NonNull
  public final TextView landImgTv;

  /**
   * Private, so every instance comes through bind with all three views already verified as
   * non-null.
   */
  private LayoutLiveFileLandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView landClosePopImg, @NonNull TextView landFileTv,
      @NonNull TextView landImgTv) {
    this.rootView = rootView;
    this.landClosePopImg = landClosePopImg;
    this.landFileTv = landFileTv;
    this.landImgTv = landImgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFileLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFileLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters for root without receiving it yet. The addView
    // call below performs the attachment and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_live_file_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFileLandBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming that view. If land_close_pop_img and
    // land_file_tv are found but land_img_tv is not, the exception names land_img_tv.
    int id;
    missingId: {
      id = R.id.land_close_pop_img;
      ImageView landClosePopImg = rootView.findViewById(id);
      if (landClosePopImg == null) {
        break missingId;
      }

      id = R.id.land_file_tv;
      TextView landFileTv = rootView.findViewById(id);
      if (landFileTv == null) {
        break missingId;
      }

      id = R.id.land_img_tv;
      TextView landImgTv = rootView.findViewById(id);
      if (landImgTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, after all
      // three lookups have passed.
      return new LayoutLiveFileLandBinding((LinearLayout) rootView, landClosePopImg, landFileTv,
          landImgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
