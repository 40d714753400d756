/*
 * Wraps layout_stop_live_dialog and gives typed access to its LinearLayout root and to two
 * LinearLayout children, pauseLiveBtn and stopLiveBtn. Both inflate overloads build the view tree
 * unattached, add it to the parent only on request, and hand it to bind. bind must find every
 * child or it throws, so a returned binding always holds non-null fields.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutStopLiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pauseLiveBtn;

  @NonNull
  public final LinearLayout stopLiveBtn;

  private LayoutStopLiveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pauseLiveBtn, @NonNull LinearLayout stopLiveBtn) {
    this.rootView = rootView;
    this.pauseLiveBtn = pauseLiveBtn;
    this.stopLiveBtn = stopLiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStopLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStopLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters without attaching. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_stop_live_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStopLiveDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // pause_live_btn is checked before stop_live_btn, so when both are missing the message names
      // pause_live_btn, using the full resource name from getResourceName.
      id = R.id.pause_live_btn;
      LinearLayout pauseLiveBtn = rootView.findViewById(id);
      if (pauseLiveBtn == null) {
        break missingId;
      }
      id = R.id.stop_live_btn;
      LinearLayout stopLiveBtn = rootView.findViewById(id);
      if (stopLiveBtn == null) {
        break missingId;
      }

      return new LayoutStopLiveDialogBinding((LinearLayout) rootView, pauseLiveBtn, stopLiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
