/*
 * Maps the layout_live_info tree into thirteen typed view fields plus the root: three
 * RadioButtons, one RadioGroup, seven TextViews and two LinearLayouts, one of which is the root
 * itself. Callers get an instance through inflate, which inflates the layout and delegates to
 * bind, or by calling bind on a view that is already inflated. bind resolves twelve IDs in a fixed
 * order and throws on the first that is absent, so a layout edit that renames or drops any of them
 * fails when binding, not at first use of the field.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutLiveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind casts the root once for this field and again for
   * rootView.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RadioButton liveDetailRd;

  @NonNull
  public final RadioButton liveGuestRd;

  @NonNull
  public final TextView liveLineTv;

  @NonNull
  public final TextView livePlaceTv;

  @NonNull
  public final TextView livePreTitleTv;

  @NonNull
  public final RadioButton liveProgressRd;

  @NonNull
  public final TextView liveProviderTv;

  @NonNull
  public final TextView liveTagTv;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RadioGroup tabLayoutView;

  private LayoutLiveInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoLayout,
      @NonNull RadioButton liveDetailRd, @NonNull RadioButton liveGuestRd,
      @NonNull TextView liveLineTv, @NonNull TextView livePlaceTv, @NonNull TextView livePreTitleTv,
      @NonNull RadioButton liveProgressRd, @NonNull TextView liveProviderTv,
      @NonNull TextView liveTagTv, @NonNull TextView liveTimeTv, @NonNull TextView liveTitleTv,
      @NonNull LinearLayout recommendLayout, @NonNull RadioGroup tabLayoutView) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.liveDetailRd = liveDetailRd;
    this.liveGuestRd = liveGuestRd;
    this.liveLineTv = liveLineTv;
    this.livePlaceTv = livePlaceTv;
    this.livePreTitleTv = livePreTitleTv;
    this.liveProgressRd = liveProgressRd;
    this.liveProviderTv = liveProviderTv;
    this.liveTagTv = liveTagTv;
    this.liveTimeTv = liveTimeTv;
    this.liveTitleTv = liveTitleTv;
    this.recommendLayout = recommendLayout;
    this.tabLayoutView = tabLayoutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so the caller must give the
    // view layout params before adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // params. The addView below attaches the view and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check runs.
      LinearLayout infoLayout = (LinearLayout) rootView;

      // Each lookup first stores its ID in id, so a break leaves behind the ID that failed.
      id = R.id.live_detail_rd;
      RadioButton liveDetailRd = rootView.findViewById(id);
      if (liveDetailRd == null) {
        break missingId;
      }

      id = R.id.live_guest_rd;
      RadioButton liveGuestRd = rootView.findViewById(id);
      if (liveGuestRd == null) {
        break missingId;
      }

      id = R.id.live_line_tv;
      TextView liveLineTv = rootView.findViewById(id);
      if (liveLineTv == null) {
        break missingId;
      }

      id = R.id.live_place_tv;
      TextView livePlaceTv = rootView.findViewById(id);
      if (livePlaceTv == null) {
        break missingId;
      }

      id = R.id.live_pre_title_tv;
      TextView livePreTitleTv = rootView.findViewById(id);
      if (livePreTitleTv == null) {
        break missingId;
      }

      id = R.id.live_progress_rd;
      RadioButton liveProgressRd = rootView.findViewById(id);
      if (liveProgressRd == null) {
        break missingId;
      }

      id = R.id.live_provider_tv;
      TextView liveProviderTv = rootView.findViewById(id);
      if (liveProviderTv == null) {
        break missingId;
      }

      id = R.id.live_tag_tv;
      TextView liveTagTv = rootView.findViewById(id);
      if (liveTagTv == null) {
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

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_view;
      RadioGroup tabLayoutView = rootView.findViewById(id);
      if (tabLayoutView == null) {
        break missingId;
      }

      // Arguments are passed by position in constructor order. Seven of them share the TextView
      // type, so swapping two would still compile but would bind the wrong views to the fields.
      return new LayoutLiveInfoBinding((LinearLayout) rootView, infoLayout, liveDetailRd,
          liveGuestRd, liveLineTv, livePlaceTv, livePreTitleTv, liveProgressRd, liveProviderTv,
          liveTagTv, liveTimeTv, liveTitleTv, recommendLayout, tabLayoutView);
    }
    // For example, if only tab_layout_view is missing, the eleven earlier lookups succeed, id
    // still holds R.id.tab_layout_view, and the message ends in id/tab_layout_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
