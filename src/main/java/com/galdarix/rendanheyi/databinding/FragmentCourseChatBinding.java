/*
 * Gives typed access to the chat layout: a root ConstraintLayout, a shadow card, a message
 * EditText, a RecyclerView for the chat list and a send TextView. Both inflate overloads end in
 * bind, and bind can also wrap a tree inflated elsewhere. bind looks up every child before
 * constructing, so a returned instance never has a null field. A layout lacking any of the four
 * ids fails at once with an exception naming the first missing id.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.zhk.shadowcardview.ShadowCardView;

public final class FragmentCourseChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowCardView bottomCard;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentCourseChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowCardView bottomCard, @NonNull EditText etChat,
      @NonNull RecyclerView rvChatList, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.etChat = etChat;
    this.rvChatList = rvChatList;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the lines below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block past the constructor, with id still set to the
    // missing view's id; if et_chat is absent, id is R.id.et_chat when control reaches the
    // exception.
    missingId: {
      id = R.id.bottom_card;
      ShadowCardView bottomCard = rootView.findViewById(id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EditText etChat = rootView.findViewById(id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCourseChatBinding((ConstraintLayout) rootView, bottomCard, etChat,
          rvChatList, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
