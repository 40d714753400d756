/*
 * Wraps R.layout.layout_chat_horizontal_receive_msg: a LinearLayout root with a content TextView
 * and a username TextView. inflate builds the tree and hands the root to bind. bind looks up both
 * children and throws a NullPointerException naming the first missing id; otherwise it returns an
 * instance whose fields point into that tree.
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

public final class LayoutChatHorizontalReceiveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgItemContentTv;

  @NonNull
  public final TextView msgItemUsernameTv;

  private LayoutChatHorizontalReceiveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgItemContentTv, @NonNull TextView msgItemUsernameTv) {
    this.rootView = rootView;
    this.msgItemContentTv = msgItemContentTv;
    this.msgItemUsernameTv = msgItemUsernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatHorizontalReceiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatHorizontalReceiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself instead of parent, so bind
    // searches the right view; parent only provides layout parameters.
    View root = inflater.inflate(R.layout.layout_chat_horizontal_receive_msg, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatHorizontalReceiveMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // msg_item_content_tv is checked before msg_item_username_tv, so when both are absent the
    // error names the content view.
    missingId: {
      id = R.id.msg_item_content_tv;
      TextView msgItemContentTv = rootView.findViewById(id);
      if (msgItemContentTv == null) {
        break missingId;
      }

      id = R.id.msg_item_username_tv;
      TextView msgItemUsernameTv = rootView.findViewById(id);
      if (msgItemUsernameTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise
      // ClassCastException.
      return new LayoutChatHorizontalReceiveMsgBinding((LinearLayout) rootView, msgItemContentTv,
          msgItemUsernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
