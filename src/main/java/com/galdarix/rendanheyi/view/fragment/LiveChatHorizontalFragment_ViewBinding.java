/*
 * Fills the chat fragment's four view fields with views found by id in the inflated layout, and
 * nulls them again on unbind. findRequiredViewAsType fails when an id is missing or has another
 * type, naming the field in its message.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;
import com.zhk.shadowcardview.ShadowCardView;

public class LiveChatHorizontalFragment_ViewBinding implements Unbinder {

  private LiveChatHorizontalFragment target;

  public LiveChatHorizontalFragment_ViewBinding(LiveChatHorizontalFragment target,
      View source) {
    this.target = target;

    target.chatHorizontalRv = Utils
        .findRequiredViewAsType(source, R.id.chat_horizontal_rv, "field 'chatHorizontalRv'",
            RecyclerView.class);
    target.mInputEdit = Utils
        .findRequiredViewAsType(source, R.id.chat_input_et, "field 'mInputEdit'", EditText.class);
    target.mChatSendBtn = Utils
        .findRequiredViewAsType(source, R.id.chat_send_btn, "field 'mChatSendBtn'",
            TextView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout,"field 'inputLayout'",
        ShadowCardView.class);
  }

  @Override
  public void unbind() {
    // Works once only. A second call throws because target is already null. The first call nulls
    // all four fields so the fragment no longer refers to the destroyed views.
    LiveChatHorizontalFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.chatHorizontalRv = null;
    target.mInputEdit = null;
    target.mChatSendBtn = null;
    target.inputLayout = null;
  }
}
