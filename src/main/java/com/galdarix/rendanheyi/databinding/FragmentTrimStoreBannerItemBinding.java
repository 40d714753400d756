/*
 * Binds the trim-store banner item layout: a LinearLayout root holding a text, a delete image, a
 * RelativeLayout and an AdjustImageView from this app's widget package. inflate builds
 * R.layout.fragment_trim_store_banner_item and passes it to bind. bind requires all four children
 * and throws NullPointerException naming the first missing one.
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
import com.galdarix.rendanheyi.view.widget.AdjustImageView;

public final class FragmentTrimStoreBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Declared as AdjustImageView, so the live_cover_img view in the layout must be that widget, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AdjustImageView liveCoverImg;

  private FragmentTrimStoreBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerText, @NonNull ImageView imageDel, @NonNull RelativeLayout layout,
      @NonNull AdjustImageView liveCoverImg) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.imageDel = imageDel;
    this.layout = layout;
    this.liveCoverImg = liveCoverImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrimStoreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrimStoreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done after inflation so bind still receives
    // the item root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trim_store_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrimStoreBannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run banner_text, image_del, layout, live_cover_img. The first null skips the rest and
    // leaves id on the missing entry.
    missingId: {
      id = R.id.banner_text;
      TextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.live_cover_img;
      AdjustImageView liveCoverImg = rootView.findViewById(id);
      if (liveCoverImg == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the item root is another type.
      return new FragmentTrimStoreBannerItemBinding((LinearLayout) rootView, bannerText, imageDel,
          layout, liveCoverImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
