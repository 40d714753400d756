/*
 * Holds the four children of a sent-text message layout, message_content_tv, send_error_img,
 * user_avatar_iv and user_name_tv, under a LinearLayout root. inflate creates the tree and bind
 * resolves each id in turn. bind stops at the first absent id and throws with its resource name,
 * so a returned binding has all four fields set.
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

public final class LayoutSendTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContentTv;

  @NonNull
  public final ImageView sendErrorImg;

  @NonNull
  public final RCImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  private LayoutSendTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView messageContentTv,
      @NonNull ImageView sendErrorImg, @NonNull RCImageView userAvatarIv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.messageContentTv = messageContentTv;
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
  public static LayoutSendTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_send_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendTxtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // For example, a layout lacking send_error_img and user_name_tv fails at send_error_img, the
    // second lookup, so only that name appears in the message.
    missingId: {
      id = R.id.message_content_tv;
      TextView messageContentTv = rootView.findViewById(id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.send_error_img;
      ImageView sendErrorImg = rootView.findViewById(id);
      if (sendErrorImg == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      // findViewById is generic, so this assignment casts the found view; a different class under
      // user_avatar_iv throws ClassCastException instead of taking the missing-view break.
      RCImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The constructor is private, so bind, after all four checks pass, is the only way to build
      // an instance.
      return new LayoutSendTxtBinding((LinearLayout) rootView, messageContentTv, sendErrorImg,
          userAvatarIv, userNameTv);
    }
    // id still holds the child whose lookup returned null when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
