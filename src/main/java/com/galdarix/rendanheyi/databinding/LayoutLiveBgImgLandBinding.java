/*
 * Binds layout_live_bg_img_land, a LinearLayout root with four required children: two text views,
 * an ImageView and an RCImageView. inflate creates the tree and calls bind. bind looks up each
 * child in turn and returns a populated instance only if all four exist. A missing child ends in a
 * NullPointerException whose message names it.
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

public final class LayoutLiveBgImgLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickExchangeTv;

  @NonNull
  public final ImageView landClosePopImg;

  /**
   * RCImageView comes from com.gcssloop.widget, so the live_bg_img element must be that type for
   * the typed assignment in bind to hold.
   */
  @NonNull
  public final RCImageView liveBgImg;

  @NonNull
  public final TextView makeSureBtn;

  private LayoutLiveBgImgLandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickExchangeTv, @NonNull ImageView landClosePopImg,
      @NonNull RCImageView liveBgImg, @NonNull TextView makeSureBtn) {
    this.rootView = rootView;
    this.clickExchangeTv = clickExchangeTv;
    this.landClosePopImg = landClosePopImg;
    this.liveBgImg = liveBgImg;
    this.makeSureBtn = makeSureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBgImgLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBgImgLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning root rather than parent requires inflating detached. The explicit addView then
    // attaches it, and a null parent with the flag set fails there.
    View root = inflater.inflate(R.layout.layout_live_bg_img_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBgImgLandBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view. If
    // click_exchange_tv and land_close_pop_img are found but live_bg_img is not, the message names
    // live_bg_img and make_sure_btn is never searched.
    int id;
    missingId: {
      id = R.id.click_exchange_tv;
      TextView clickExchangeTv = rootView.findViewById(id);
      if (clickExchangeTv == null) {
        break missingId;
      }

      id = R.id.land_close_pop_img;
      ImageView landClosePopImg = rootView.findViewById(id);
      if (landClosePopImg == null) {
        break missingId;
      }

      id = R.id.live_bg_img;
      RCImageView liveBgImg = rootView.findViewById(id);
      if (liveBgImg == null) {
        break missingId;
      }

      id = R.id.make_sure_btn;
      TextView makeSureBtn = rootView.findViewById(id);
      if (makeSureBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutLiveBgImgLandBinding((LinearLayout) rootView, clickExchangeTv,
          landClosePopImg, liveBgImg, makeSureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
