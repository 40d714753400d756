/*
 * Binds the history layout, a LinearLayout root with a delete icon, one RCImageView cover and four
 * text views, to final fields. Either inflate overload inflates the layout and passes its root to
 * bind. bind resolves each of the six children in a fixed order and builds the binding only if all
 * are present. If any child is missing, bind throws instead of returning a partial binding.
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

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class LayoutMyHistoryBinding implements ViewBinding {
  /**
   * bind casts to LinearLayout, so binding a view of another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteHistoryIv;

  @NonNull
  public final TextView historyBeginTimeTv;

  @NonNull
  public final RCImageView historyCoverImg;

  @NonNull
  public final TextView historyNameTv;

  @NonNull
  public final TextView historyStateTv;

  @NonNull
  public final TextView liveClickNumTv;

  private LayoutMyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteHistoryIv, @NonNull TextView historyBeginTimeTv,
      @NonNull RCImageView historyCoverImg, @NonNull TextView historyNameTv,
      @NonNull TextView historyStateTv, @NonNull TextView liveClickNumTv) {
    this.rootView = rootView;
    this.deleteHistoryIv = deleteHistoryIv;
    this.historyBeginTimeTv = historyBeginTimeTv;
    this.historyCoverImg = historyCoverImg;
    this.historyNameTv = historyNameTv;
    this.historyStateTv = historyStateTv;
    this.liveClickNumTv = liveClickNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachment off so that the returned view is the layout root, not
    // the parent. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.layout_my_history, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyHistoryBinding bind(@NonNull View rootView) {
    // The last id tried survives the block. This lets the message after a break name the view that
    // was absent: if every child up to history_state_tv is found but live_click_num_tv is not,
    // that id is reported.
    int id;
    missingId: {
      id = R.id.delete_history_iv;
      ImageView deleteHistoryIv = rootView.findViewById(id);
      if (deleteHistoryIv == null) {
        break missingId;
      }

      id = R.id.history_begin_time_tv;
      TextView historyBeginTimeTv = rootView.findViewById(id);
      if (historyBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.history_cover_img;
      RCImageView historyCoverImg = rootView.findViewById(id);
      if (historyCoverImg == null) {
        break missingId;
      }

      id = R.id.history_name_tv;
      TextView historyNameTv = rootView.findViewById(id);
      if (historyNameTv == null) {
        break missingId;
      }

      id = R.id.history_state_tv;
      TextView historyStateTv = rootView.findViewById(id);
      if (historyStateTv == null) {
        break missingId;
      }

      id = R.id.live_click_num_tv;
      TextView liveClickNumTv = rootView.findViewById(id);
      if (liveClickNumTv == null) {
        break missingId;
      }

      // All six lookups succeeded here, so every argument is non-null.
      return new LayoutMyHistoryBinding((LinearLayout) rootView, deleteHistoryIv,
          historyBeginTimeTv, historyCoverImg, historyNameTv, historyStateTv, liveClickNumTv);
    }
    // Resolving the name turns the numeric id into a readable message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
