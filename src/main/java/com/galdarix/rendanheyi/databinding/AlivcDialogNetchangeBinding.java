/*
 * Binds the network-change dialog layout, a LinearLayout root holding three TextViews:
 * continuePlay, msg and stopPlay. inflate turns the layout resource into a view tree and passes it
 * to bind. bind looks up the three texts by id in the order continue_play, msg, stop_play and
 * stores them with the root. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id instead of returning a binding.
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

public final class AlivcDialogNetchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView stopPlay;

  /**
   * Private, so a binding can only be made by bind after all three lookups succeeded.
   */
  private AlivcDialogNetchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continuePlay, @NonNull TextView msg, @NonNull TextView stopPlay) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.msg = msg;
    this.stopPlay = stopPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView does the attaching, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.alivc_dialog_netchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogNetchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup so the code after this block knows which view was missing.
    missingId: {
      id = R.id.continue_play;
      TextView continuePlay = rootView.findViewById(id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.stop_play;
      TextView stopPlay = rootView.findViewById(id);
      if (stopPlay == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      return new AlivcDialogNetchangeBinding((LinearLayout) rootView, continuePlay, msg, stopPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If msg alone is absent, continue_play passes, the second check breaks out, and the message
    // names msg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
