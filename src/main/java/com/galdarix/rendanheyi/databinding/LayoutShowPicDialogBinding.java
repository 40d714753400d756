/*
 * Wraps the inflated layout_show_pic_dialog tree and exposes its LinearLayout root plus two
 * ImageViews, dialogImg and dialogSave. Callers either use one of the inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind resolves both children
 * once, so the public fields keep pointing at the same view objects for the life of the binding.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutShowPicDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final ImageView dialogSave;

  private LayoutShowPicDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogImg, @NonNull ImageView dialogSave) {
    this.rootView = rootView;
    this.dialogImg = dialogImg;
    this.dialogSave = dialogSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the parent only supplies layout parameters.
    // When attachToParent is true, the view is added afterwards, and parent must then be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_show_pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowPicDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order dialog_img, then dialog_save, so if both are absent the exception
    // names dialog_img.
    missingId: {
      id = R.id.dialog_img;
      ImageView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }
      id = R.id.dialog_save;
      ImageView dialogSave = rootView.findViewById(id);
      if (dialogSave == null) {
        break missingId;
      }

      return new LayoutShowPicDialogBinding((LinearLayout) rootView, dialogImg, dialogSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
