/*
 * Binds layout_live_detail: a LinearLayout root, also exposed as liveDetailContent, a required
 * text view and a Banner. inflate builds the tree and calls bind. bind looks up expandable_text
 * and then live_deatil_banner, aliases the root, and returns the populated instance. A missing
 * child throws with its resource name.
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

import com.galdarix.rendanheyi.R;
import com.youth.banner.Banner;

public final class LayoutLiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final Banner liveDeatilBanner;

  /**
   * Refers to the root itself, not to a child, as bind assigns the cast rootView to it.
   */
  @NonNull
  public final LinearLayout liveDetailContent;

  private LayoutLiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandableText, @NonNull Banner liveDeatilBanner,
      @NonNull LinearLayout liveDetailContent) {
    this.rootView = rootView;
    this.expandableText = expandableText;
    this.liveDeatilBanner = liveDeatilBanner;
    this.liveDetailContent = liveDetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is what gets returned; addView then attaches it if
    // asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two lookups run in order, with id updated first each time. For example, if
      // expandable_text exists but live_deatil_banner does not, the message names
      // live_deatil_banner.
      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.live_deatil_banner;
      Banner liveDeatilBanner = rootView.findViewById(id);
      if (liveDeatilBanner == null) {
        break missingId;
      }

      // This alias cast comes after both lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout liveDetailContent = (LinearLayout) rootView;

      return new LayoutLiveDetailBinding((LinearLayout) rootView, expandableText, liveDeatilBanner,
          liveDetailContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
