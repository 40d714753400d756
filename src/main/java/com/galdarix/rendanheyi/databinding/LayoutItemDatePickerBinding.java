/*
 * Wraps a date-picker item, a LinearLayout root with a day text view and a month text view, and
 * exposes both as fields once bind finds them; inflate creates the tree and delegates to bind.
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

public final class LayoutItemDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateDayTv;

  @NonNull
  public final TextView dateMonTv;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private LayoutItemDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateDayTv, @NonNull TextView dateMonTv) {
    this.rootView = rootView;
    this.dateDayTv = dateDayTv;
    this.dateMonTv = dateMonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater does not add the root itself; the root is added below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // If date_day_tv is missing, the block exits at once and date_mon_tv is never searched, so id
    // names the day view in the exception.
    missingId: {
      id = R.id.date_day_tv;
      TextView dateDayTv = rootView.findViewById(id);
      if (dateDayTv == null) {
        break missingId;
      }

      id = R.id.date_mon_tv;
      TextView dateMonTv = rootView.findViewById(id);
      if (dateMonTv == null) {
        break missingId;
      }

      return new LayoutItemDatePickerBinding((LinearLayout) rootView, dateDayTv, dateMonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
