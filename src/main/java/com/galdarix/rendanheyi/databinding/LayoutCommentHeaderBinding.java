/*
 * Wraps R.layout.layout_comment_header, a LinearLayout root with four TextViews: commentNumTv,
 * currentMonTv, currentYearTv and todyDayTv. inflate builds the tree and hands the root to bind.
 * bind resolves the four children in that order and throws a NullPointerException with the first
 * missing id's resource name, so a returned binding holds all four.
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

public final class LayoutCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final TextView currentMonTv;

  @NonNull
  public final TextView currentYearTv;

  @NonNull
  public final TextView todyDayTv;

  private LayoutCommentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNumTv, @NonNull TextView currentMonTv,
      @NonNull TextView currentYearTv, @NonNull TextView todyDayTv) {
    this.rootView = rootView;
    this.commentNumTv = commentNumTv;
    this.currentMonTv = currentMonTv;
    this.currentYearTv = currentYearTv;
    this.todyDayTv = todyDayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header's own root, which bind searches; parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.layout_comment_header, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first absent view is reported; the lookups after it are skipped by the break.
    missingId: {
      id = R.id.comment_num_tv;
      TextView commentNumTv = rootView.findViewById(id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.current_mon_tv;
      TextView currentMonTv = rootView.findViewById(id);
      if (currentMonTv == null) {
        break missingId;
      }

      id = R.id.current_year_tv;
      TextView currentYearTv = rootView.findViewById(id);
      if (currentYearTv == null) {
        break missingId;
      }

      id = R.id.tody_day_tv;
      TextView todyDayTv = rootView.findViewById(id);
      if (todyDayTv == null) {
        break missingId;
      }

      // The cast requires the header's top view to be a LinearLayout; another type throws
      // ClassCastException.
      return new LayoutCommentHeaderBinding((LinearLayout) rootView, commentNumTv, currentMonTv,
          currentYearTv, todyDayTv);
    }
    // Example: comment_num_tv and current_mon_tv found but current_year_tv missing leaves id at
    // R.id.current_year_tv; that name is reported and tody_day_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
