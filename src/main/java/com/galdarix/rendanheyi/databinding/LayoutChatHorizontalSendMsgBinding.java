/*
 * Wraps R.layout.layout_chat_horizontal_send_msg, a LinearLayout root with one required username
 * TextView. inflate creates the tree and passes its root to bind. bind either returns an instance
 * holding the root and that TextView, or throws a NullPointerException naming
 * msg_item_username_tv.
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

public final class LayoutChatHorizontalSendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; any other view in the tree is reached through getRoot.
   */
  @NonNull
  public final TextView msgItemUsernameTv;

  private LayoutChatHorizontalSendMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgItemUsernameTv) {
    this.rootView = rootView;
    this.msgItemUsernameTv = msgItemUsernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatHorizontalSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatHorizontalSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent, and attachment is done
    // below by hand.
    View root = inflater.inflate(R.layout.layout_chat_horizontal_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatHorizontalSendMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns the binding or exits with id equal to
    // R.id.msg_item_username_tv, the only name the error can report.
    missingId: {
      id = R.id.msg_item_username_tv;
      TextView msgItemUsernameTv = rootView.findViewById(id);
      if (msgItemUsernameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutChatHorizontalSendMsgBinding((LinearLayout) rootView, msgItemUsernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
