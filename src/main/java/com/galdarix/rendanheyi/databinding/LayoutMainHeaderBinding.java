/*
 * Holds typed references to nine views inside the main header layout, whose root is a
 * LinearLayout. The inflate overloads produce the root view and then call bind. bind resolves each
 * child by id in a fixed order and either creates the holder or throws an exception that names the
 * first id with no matching view. The fields are public and final, so callers read the views
 * directly and the set never changes once built.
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
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class LayoutMainHeaderBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, so callers can use layout-specific calls without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout createLiveLayout;

  @NonNull
  public final ImageView historyIv;

  @NonNull
  public final MarqueeView marquee;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final ImageView persionalLiveIv;

  @NonNull
  public final TextView viewerNumTv;

  @NonNull
  public final LinearLayout virtualLayout;

  /**
   * Private, so every instance comes from bind with all nine references already checked for null.
   */
  private LayoutMainHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView applyTv,
      @NonNull Banner banner, @NonNull LinearLayout createLiveLayout, @NonNull ImageView historyIv,
      @NonNull MarqueeView marquee, @NonNull LinearLayout midLayout,
      @NonNull ImageView persionalLiveIv, @NonNull TextView viewerNumTv,
      @NonNull LinearLayout virtualLayout) {
    this.rootView = rootView;
    this.applyTv = applyTv;
    this.banner = banner;
    this.createLiveLayout = createLiveLayout;
    this.historyIv = historyIv;
    this.marquee = marquee;
    this.midLayout = midLayout;
    this.persionalLiveIv = persionalLiveIv;
    this.viewerNumTv = viewerNumTv;
    this.virtualLayout = virtualLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's layout
    // parameters are then left for whoever adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since in that mode it would return the parent rather
    // than the header root that bind expects.
    View root = inflater.inflate(R.layout.layout_main_header, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; with attachToParent true and a null parent
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, so the constructor runs only if every id below
    // was found.
    missingId: {
      id = R.id.apply_tv;
      TextView applyTv = rootView.findViewById(id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.create_live_layout;
      LinearLayout createLiveLayout = rootView.findViewById(id);
      if (createLiveLayout == null) {
        break missingId;
      }

      id = R.id.history_iv;
      ImageView historyIv = rootView.findViewById(id);
      if (historyIv == null) {
        break missingId;
      }

      id = R.id.marquee;
      MarqueeView marquee = rootView.findViewById(id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.mid_layout;
      LinearLayout midLayout = rootView.findViewById(id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.persional_live_iv;
      ImageView persionalLiveIv = rootView.findViewById(id);
      if (persionalLiveIv == null) {
        break missingId;
      }

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      id = R.id.virtual_layout;
      LinearLayout virtualLayout = rootView.findViewById(id);
      if (virtualLayout == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout and throws ClassCastException otherwise.
      return new LayoutMainHeaderBinding((LinearLayout) rootView, applyTv, banner, createLiveLayout,
          historyIv, marquee, midLayout, persionalLiveIv, viewerNumTv, virtualLayout);
    }
    // Only the first missing id is reported, because the checks above stop at the first null; for
    // example, a missing banner is named even if marquee is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
