/*
 * Holds direct references to the views of the history-item layout, a LinearLayout root with one
 * image and three text views, so callers look each one up only once. Both inflate overloads end in
 * bind, which checks the views in a fixed order and either returns a complete binding or throws
 * naming the first one absent.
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

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class LayoutHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView historyImg;

  @NonNull
  public final TextView historyNameTv;

  @NonNull
  public final TextView historyPlayTv;

  @NonNull
  public final TextView historyTimeTv;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private LayoutHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull RCImageView historyImg,
      @NonNull TextView historyNameTv, @NonNull TextView historyPlayTv,
      @NonNull TextView historyTimeTv) {
    this.rootView = rootView;
    this.historyImg = historyImg;
    this.historyNameTv = historyNameTv;
    this.historyPlayTv = historyPlayTv;
    this.historyTimeTv = historyTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params; attaching happens below,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found and skips
    // the rest.
    missingId: {
      id = R.id.history_img;
      RCImageView historyImg = rootView.findViewById(id);
      if (historyImg == null) {
        break missingId;
      }

      id = R.id.history_name_tv;
      TextView historyNameTv = rootView.findViewById(id);
      if (historyNameTv == null) {
        break missingId;
      }

      id = R.id.history_play_tv;
      TextView historyPlayTv = rootView.findViewById(id);
      if (historyPlayTv == null) {
        break missingId;
      }

      id = R.id.history_time_tv;
      TextView historyTimeTv = rootView.findViewById(id);
      if (historyTimeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutHistoryItemBinding((LinearLayout) rootView, historyImg, historyNameTv,
          historyPlayTv, historyTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
