/*
 * Binds the loading dialog layout: a LinearLayout root containing a nested LinearLayout, a
 * ProgressBar and a TextView named netSpeed. inflate creates the tree and passes it to bind. bind
 * looks up the three views in the order layout, progress bar, text, and stops at the first one
 * missing. Callers get a binding only when all three exist; otherwise a NullPointerException names
 * the first missing id.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class AlivcDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingPbar;

  @NonNull
  public final TextView netSpeed;

  private AlivcDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar loadingPbar,
      @NonNull TextView netSpeed) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingPbar = loadingPbar;
    this.netSpeed = netSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment happens through addView below, so it happens
    // at most once.
    View root = inflater.inflate(R.layout.alivc_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.loading_layout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_pbar;
      ProgressBar loadingPbar = rootView.findViewById(id);
      if (loadingPbar == null) {
        break missingId;
      }

      id = R.id.net_speed;
      TextView netSpeed = rootView.findViewById(id);
      if (netSpeed == null) {
        break missingId;
      }

      // All three lookups returned non-null by this point, so every field of the new binding is
      // non-null.
      return new AlivcDialogLoadingBinding((LinearLayout) rootView, loadingLayout, loadingPbar,
          netSpeed);
    }
    // For example, if only net_speed is absent, the first two lookups pass and the message names
    // net_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
