/*
 * Binds the dialog_remove_pwd layout, whose root is a FrameLayout, to its cancle_btn, ok_btn and
 * title_tv TextViews and its title_img ImageView. Either inflate overload inflates the layout and
 * passes the root to bind. bind fetches each child by ID and throws a named exception as soon as
 * one is absent.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class DialogRemovePwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleTv;

  private DialogRemovePwdBinding(@NonNull FrameLayout rootView, @NonNull TextView cancleBtn,
      @NonNull TextView okBtn, @NonNull ImageView titleImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.okBtn = okBtn;
    this.titleImg = titleImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemovePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemovePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent lets the inflater build the root's layout params. Attachment is left to
    // addView so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_remove_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemovePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each failed lookup breaks out with id still set to the ID that returned null, so the
      // thrown message names that exact view.
      id = R.id.cancle_btn;
      TextView cancleBtn = rootView.findViewById(id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_img;
      // findViewById is generic, so a view with this ID that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogRemovePwdBinding((FrameLayout) rootView, cancleBtn, okBtn, titleImg,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
