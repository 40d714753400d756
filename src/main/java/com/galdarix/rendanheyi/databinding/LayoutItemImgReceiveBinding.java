/*
 * Binds the receive-side image message item, a LinearLayout root holding the message image, an
 * avatar and a user name. It uses the same msg_img, user_avatar_iv and user_name_tv IDs as
 * LayoutItemImageSendBinding but has no error image. bind resolves the three views in order, and
 * both inflate overloads end there.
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

public final class LayoutItemImgReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView msgImg;

  @NonNull
  public final RCImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind constructs this, after three successful lookups.
   */
  private LayoutItemImgReceiveBinding(@NonNull LinearLayout rootView, @NonNull RCImageView msgImg,
      @NonNull RCImageView userAvatarIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.msgImg = msgImg;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemImgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemImgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_img_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemImgReceiveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; a null result breaks out with id naming that view, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.msg_img;
      RCImageView msgImg = rootView.findViewById(id);
      if (msgImg == null) {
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

      return new LayoutItemImgReceiveBinding((LinearLayout) rootView, msgImg, userAvatarIv,
          userNameTv);
    }
    // Turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
