/*
 * Binds a live-progress item: a LinearLayout root with a content text view and a time text view.
 * inflate builds the tree and calls bind, which looks up both views once and stores them, so later
 * updates touch the fields instead of searching the tree again.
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

public final class LayoutItemLiveProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressItemContentTv;

  @NonNull
  public final TextView progressItemTimeTv;

  /**
   * Private; bind is the only path in and passes both views already checked non-null.
   */
  private LayoutItemLiveProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressItemContentTv, @NonNull TextView progressItemTimeTv) {
    this.rootView = rootView;
    this.progressItemContentTv = progressItemContentTv;
    this.progressItemTimeTv = progressItemTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLiveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's own root rather than the parent; the
    // addView below attaches it when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_live_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLiveProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is looked up first, so if both IDs are missing the exception names
      // progress_item_content_tv.
      id = R.id.progress_item_content_tv;
      TextView progressItemContentTv = rootView.findViewById(id);
      if (progressItemContentTv == null) {
        break missingId;
      }

      id = R.id.progress_item_time_tv;
      TextView progressItemTimeTv = rootView.findViewById(id);
      if (progressItemTimeTv == null) {
        break missingId;
      }

      return new LayoutItemLiveProgressBinding((LinearLayout) rootView, progressItemContentTv,
          progressItemTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
