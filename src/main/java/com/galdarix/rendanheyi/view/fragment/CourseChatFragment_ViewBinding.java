/*
 * Butter Knife view binding for CourseChatFragment. The constructor finds the chat list, the input
 * box and the send button in the inflated view, assigns the first two to the fragment's fields,
 * and routes send clicks through a debouncing listener to onViewClicked. unbind clears those
 * fields and the click listener, and it may run only once.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class CourseChatFragment_ViewBinding implements Unbinder {
  private CourseChatFragment target;

  private View tvSendView;

  public CourseChatFragment_ViewBinding(final CourseChatFragment target, View source) {
    this.target = target;

    target.mRvChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mRvChatList'", RecyclerView.class);
    target.mEtChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'mEtChat'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseChatFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChatList = null;
    target.mEtChat = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
