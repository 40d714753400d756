/*
 * Binds layout_live_bg_img_protrait. It looks up the same four IDs and exposes the same field
 * names and types as the landscape background binding, so one calling code path can serve either.
 * inflate produces the tree and passes it to bind, which checks the children in order and builds
 * the object only when all are found. Otherwise it throws, naming the first missing ID.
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

public final class LayoutLiveBgImgProtraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickExchangeTv;

  @NonNull
  public final ImageView landClosePopImg;

  @NonNull
  public final RCImageView liveBgImg;

  @NonNull
  public final TextView makeSureBtn;

  /**
   * The constructor only stores references; validation happens entirely in bind before this is
   * reached.
   */
  private LayoutLiveBgImgProtraitBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLiveBgImgProtraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBgImgProtraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the return value while parent still provides layout parameters. addView
    // below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_bg_img_protrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBgImgProtraitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the IDs match the landscape layout's, this layout must also declare
      // land_close_pop_img and the others, or bind throws.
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

      // Assigned directly as an RCImageView, so the view with this ID must be that type or a
      // subclass.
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

      return new LayoutLiveBgImgProtraitBinding((LinearLayout) rootView, clickExchangeTv,
          landClosePopImg, liveBgImg, makeSureBtn);
    }
    // id here is whichever of the four IDs failed last, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
