/*
 * Binds the error dialog layout, a RelativeLayout root holding two ImageViews, errorImg and
 * retryBtn. inflate builds the tree from the layout resource and passes it to bind. bind looks up
 * both images by id, error image first, and stores them with the root in final fields. A lookup
 * that returns null ends in a NullPointerException naming the missing id, so no binding exists
 * with a null field.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class AlivcDialogErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final ImageView retryBtn;

  private AlivcDialogErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorImg,
      @NonNull ImageView retryBtn) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the explicit addView, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.alivc_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.error_img;
      ImageView errorImg = rootView.findViewById(id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      ImageView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AlivcDialogErrorBinding((RelativeLayout) rootView, errorImg, retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both images are missing, only error_img is reported, because the lookups stop at the
    // first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
