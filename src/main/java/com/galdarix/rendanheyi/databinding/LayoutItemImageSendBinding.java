/*
 * Binds the send-side image message item: a LinearLayout root with the message image, a send error
 * image, the user's avatar and the user's name. inflate produces the view tree and passes it to
 * bind, which resolves the four children in order. It returns a binding only when all four exist
 * and otherwise throws naming the first missing ID.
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

public final class LayoutItemImageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView msgImg;

  @NonNull
  public final ImageView sendErrorImg;

  @NonNull
  public final RCImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; bind supplies every view after its null check, so no field is ever null.
   */
  private LayoutItemImageSendBinding(@NonNull LinearLayout rootView, @NonNull RCImageView msgImg,
      @NonNull ImageView sendErrorImg, @NonNull RCImageView userAvatarIv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.msgImg = msgImg;
    this.sendErrorImg = sendErrorImg;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout params here; attaching is done separately below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemImageSendBinding bind(@NonNull View rootView) {
    int id;
    // A missing msg_img stops the search at once, so the error always names the earliest absent ID
    // in this order.
    missingId: {
      id = R.id.msg_img;
      RCImageView msgImg = rootView.findViewById(id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.send_error_img;
      ImageView sendErrorImg = rootView.findViewById(id);
      if (sendErrorImg == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      RCImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast.
      return new LayoutItemImageSendBinding((LinearLayout) rootView, msgImg, sendErrorImg,
          userAvatarIv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
