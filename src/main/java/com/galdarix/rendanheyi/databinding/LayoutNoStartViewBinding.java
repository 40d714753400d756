/*
 * Binds a countdown layout with three text views for day, hour and minute numbers inside a
 * LinearLayout root. The root is exposed twice, as getRoot and as parentView. bind looks up the
 * three text views, reuses the root for parentView and builds the binding. Any missing text view
 * makes bind throw.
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

public final class LayoutNoStartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNumTv;

  @NonNull
  public final TextView hourNumTv;

  @NonNull
  public final TextView minNumTv;

  /**
   * The same object as the root, not a separate child; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  private LayoutNoStartViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dayNumTv,
      @NonNull TextView hourNumTv, @NonNull TextView minNumTv, @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.dayNumTv = dayNumTv;
    this.hourNumTv = hourNumTv;
    this.minNumTv = minNumTv;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoStartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_no_start_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoStartViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is day, hour, minute; the first missing one is the one reported.
    missingId: {
      id = R.id.day_num_tv;
      TextView dayNumTv = rootView.findViewById(id);
      if (dayNumTv == null) {
        break missingId;
      }

      id = R.id.hour_num_tv;
      TextView hourNumTv = rootView.findViewById(id);
      if (hourNumTv == null) {
        break missingId;
      }

      id = R.id.min_num_tv;
      TextView minNumTv = rootView.findViewById(id);
      if (minNumTv == null) {
        break missingId;
      }

      // No lookup is needed because the root itself carries this view's id. Nothing here can break
      // out of the block.
      LinearLayout parentView = (LinearLayout) rootView;

      return new LayoutNoStartViewBinding((LinearLayout) rootView, dayNumTv, hourNumTv, minNumTv,
          parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
