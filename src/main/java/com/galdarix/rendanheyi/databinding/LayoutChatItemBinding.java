/*
 * Wraps R.layout.layout_chat_item, a RelativeLayout root holding a content TextView and an
 * ImageView field named officalMsgImg. inflate produces the view tree and bind resolves both
 * children by id. A missing child stops bind with a NullPointerException carrying its resource
 * name.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatContentTv;

  @NonNull
  public final ImageView officalMsgImg;

  private LayoutChatItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatContentTv,
      @NonNull ImageView officalMsgImg) {
    this.rootView = rootView;
    this.chatContentTv = chatContentTv;
    this.officalMsgImg = officalMsgImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which bind needs;
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.layout_chat_item, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // chat_content_tv is resolved first, so if both views are missing the error reports
    // chat_content_tv and offical_msg_img is never looked up.
    missingId: {
      id = R.id.chat_content_tv;
      TextView chatContentTv = rootView.findViewById(id);
      if (chatContentTv == null) {
        break missingId;
      }

      id = R.id.offical_msg_img;
      ImageView officalMsgImg = rootView.findViewById(id);
      if (officalMsgImg == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; another type throws
      // ClassCastException.
      return new LayoutChatItemBinding((RelativeLayout) rootView, chatContentTv, officalMsgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
