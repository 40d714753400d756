/*
 * Binds the VOD detail layout: a RelativeLayout root with four TextViews and a LinearLayout.
 * inflate builds R.layout.fragment_vod_detail and hands it to bind. bind looks up all five
 * children by id and stops at the first absent one to throw NullPointerException with its resource
 * name.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/**
 * fragment_vod_detail.xml
 */
public final class FragmentVodDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveProviderTv;

  @NonNull
  public final TextView liveStoreTv;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final LinearLayout vodInfoLayout;

  /**
   * Receives views that bind has already resolved; it is private, so instances come only from
   * bind.
   */
  private FragmentVodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveProviderTv, @NonNull TextView liveStoreTv,
      @NonNull TextView liveTimeTv, @NonNull TextView liveTitleTv,
      @NonNull LinearLayout vodInfoLayout) {
    this.rootView = rootView;
    this.liveProviderTv = liveProviderTv;
    this.liveStoreTv = liveStoreTv;
    this.liveTimeTv = liveTimeTv;
    this.liveTitleTv = liveTitleTv;
    this.vodInfoLayout = vodInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the manual addView below keeps bind working on the
    // RelativeLayout root. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_vod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go live_provider_tv, live_store_tv, live_time_tv, live_title_tv, vod_info_layout; id
    // tracks the current one for the error path.
    missingId: {
      id = R.id.live_provider_tv;
      TextView liveProviderTv = rootView.findViewById(id);
      if (liveProviderTv == null) {
        break missingId;
      }

      id = R.id.live_store_tv;
      TextView liveStoreTv = rootView.findViewById(id);
      if (liveStoreTv == null) {
        break missingId;
      }

      id = R.id.live_time_tv;
      TextView liveTimeTv = rootView.findViewById(id);
      if (liveTimeTv == null) {
        break missingId;
      }

      id = R.id.live_title_tv;
      TextView liveTitleTv = rootView.findViewById(id);
      if (liveTitleTv == null) {
        break missingId;
      }

      id = R.id.vod_info_layout;
      // A view with this id that is not a LinearLayout throws ClassCastException on this
      // assignment.
      LinearLayout vodInfoLayout = rootView.findViewById(id);
      if (vodInfoLayout == null) {
        break missingId;
      }

      return new FragmentVodDetailBinding((RelativeLayout) rootView, liveProviderTv, liveStoreTv,
          liveTimeTv, liveTitleTv, vodInfoLayout);
    }
    // For example, if only live_time_tv is absent, two lookups succeed, the third breaks, and the
    // message names id/live_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
