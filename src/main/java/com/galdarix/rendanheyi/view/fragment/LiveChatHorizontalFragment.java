/*
 * Shows a live room's chat as a scrolling list with an input bar, joining the room's JMessage chat
 * room once a LiveBean is supplied. The fragment registers itself as a JMessage event receiver in
 * onCreate and unregisters in onDestroy. Incoming room text messages arrive in onEventMainThread,
 * are filtered by room id and server message id, and are appended to mMsgList, which the adapter
 * displays. A sent message is appended locally only after its send callback reports success.
 * Keyboard height changes move the input card and are posted on EventBus with code 35, which this
 * fragment handles by scrolling to the newest item; setLiveBean must come before any message is
 * received or sent, since both paths read mLiveBean.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.ChatRoomNotificationEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.MsgBean;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.adapter.ChatHorizontalAdapter;
import com.zhk.shadowcardview.ShadowCardView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveChatHorizontalFragment extends BaseFragment {

    @BindView(R.id.chat_horizontal_rv)
    RecyclerView chatHorizontalRv;
    @BindView(R.id.chat_input_et)
    EditText mInputEdit;
    @BindView(R.id.chat_send_btn)
    TextView mChatSendBtn;
    @BindView(R.id.input_layout)
    ShadowCardView inputLayout;
    /**
     * Backing list shared with the adapter: index 0 holds the official message added in initData,
     * and received and sent messages are appended at the end.
     */
    private List<MsgBean> mMsgList = new ArrayList<>();
    private ChatHorizontalAdapter mAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private LiveBean mLiveBean;
    /**
     * Server message ids already listed; a message whose id is already here is skipped in a later
     * ChatRoomMessageEvent, so the same message isn't shown twice.
     */
    Set<Long> ids = new HashSet<>();
    /**
     * Set true when entering the room returns 0, and false when leaving ends without re-entering.
     */
    private boolean isEnterChatRoomByApp;
    private SendMsgResultListener mSendMsgListener;
    private String mParam1;
    private String mParam2;

    public static LiveChatHorizontalFragment newInstance() {
        LiveChatHorizontalFragment fragment = new LiveChatHorizontalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the event receiver spans the
        // fragment's whole lifetime rather than just its view's.
        registerJMessageEvent();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_chat_horizontal, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // TextUtils.isEmpty only checks for length 0, so empty input shows a toast and sends
        // nothing, while text made of spaces is still sent.
        mChatSendBtn.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mInputEdit.getText().toString())) {
                ToastUtils.showShort("请输入内容");
                return;
            }

            sendTextMsg(mInputEdit.getText().toString());
        });

        // The listener gets the keyboard height in pixels. A positive height lifts the input card
        // by that margin, and zero puts it back at the bottom. The height is then posted with code
        // 35 so handleEventOnMainThread can scroll the list.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), bottomMargin -> {

            if (bottomMargin > 0) {
                ((ConstraintLayout.LayoutParams)inputLayout.getLayoutParams()).bottomMargin = bottomMargin;
            } else {
                ((ConstraintLayout.LayoutParams)inputLayout.getLayoutParams()).bottomMargin = 0;
            }
            EventBus.getDefault().post(new EventBusEvent(35, bottomMargin));
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        chatHorizontalRv.setLayoutManager(layoutManager);

        // Clearing first means the list always starts with exactly one official message, with type
        // value 0; received messages use 1 or 2.
        mMsgList.clear();
        mMsgList.add(new MsgBean("官方消息", StringUtils.getString(R.string.offical_msg_no_style), 0));

        mAdapter = new ChatHorizontalAdapter(mMsgList);
        chatHorizontalRv.setAdapter(mAdapter);

    }

    @Override
    public void handleEventOnMainThread(EventBusEvent busEvent) {
        super.handleEventOnMainThread(busEvent);
        // Only code 35 is handled here, and both keyboard states scroll to the last item so the
        // newest message stays in view.
        if (busEvent.getCode() == 35) {
            int bottomMargin = (int) busEvent.getData();
            if (bottomMargin > 0) {
                chatHorizontalRv.scrollToPosition(mAdapter.getItemCount() - 1);
            } else {
                chatHorizontalRv.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Stores the room, then joins its chat room at once using the room's jmsgId.
     */
    public void setLiveBean(LiveBean liveBean) {
        this.mLiveBean = liveBean;
        enterChatRoom();
    }


    public void setSendMsgListener(SendMsgResultListener listener) {
        this.mSendMsgListener = listener;
    }

    private void registerJMessageEvent() {
        JMessageClient.registerEventReceiver(this);
    }

    private void unRegisterJMessageEvent() {
        JMessageClient.unRegisterEventReceiver(this);
    }

    //聊天室消息通知事件
    public void onEvent(ChatRoomNotificationEvent event) {
    }

    //聊天室消息事件
    public void onEventMainThread(ChatRoomMessageEvent event) {
        // A message is kept only if it is text, its JSON "content" object has a "text" key, its
        // target id parses to the current room's jmsgId, and its server message id has not been
        // seen before.
        for (Message msg : event.getMessages()) {
            if (msg.getContent().getContentType() == ContentType.text) {
                try {
                    JSONObject data = new JSONObject(msg.toJson());
                    JSONObject extras = data.getJSONObject("content");
                    if (extras.has("text")) {
                        if (Long.parseLong(msg.getTargetID()) == mLiveBean.getJmsgId()) {
                            String text = extras.getString("text");
                            if (!ids.contains(msg.getServerMessageId())) {
                                ids.add(msg.getServerMessageId());
                                // The type value is 1 when the sender's user name equals the
                                // logged-in user's JMessage user name, and 2 for anyone else.
                                mMsgList.add(new MsgBean(
                                        msg.getFromUser().getNickname(),
                                        text,
                                        !CommonUtil.getUserInfo().getJmsgUser().equals(msg.getFromUser().getUserName()) ? 2 : 1));
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A message whose JSON has no "content" object, or a non-string "text", is
                    // logged and skipped, and the loop goes on with the rest of the batch.
                    e.printStackTrace();
                }
            }
        }
        // The whole list is refreshed once per batch, even if no message was added, and then
        // scrolled to the newest item.
        mAdapter.notifyDataSetChanged();
        chatHorizontalRv.scrollToPosition(mAdapter.getItemCount() - 1);

    }


    private void enterChatRoom() {
        // Code 851003 calls outChatRoom(true), which re-enters the room after a successful leave.
        // Code 0 marks the room as entered. Any other code changes nothing.
        ChatRoomManager.enterChatRoom(mLiveBean.getJmsgId(), new RequestCallback<Conversation>() {
            @Override
            public void gotResult(int responseCode, String responseMessage, Conversation conversation) {
                // 已在聊天室中，先退出再重新进入
                if (responseCode == 851003) {
                    outChatRoom(true);
                } else if (responseCode == 0) {
                    isEnterChatRoomByApp = true;
                }
            }
        });
    }


    /**
     * Re-enters only when the leave returned 0 and alreadEnter is true; every other outcome clears
     * isEnterChatRoomByApp. Example: enter returns 851003, leave returns 0, and enterChatRoom runs
     * again.
     */
    private void outChatRoom(final boolean alreadEnter) {
        ChatRoomManager.leaveChatRoom(mLiveBean.getJmsgId(), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0 && alreadEnter) {
                    enterChatRoom();
                } else {
                    isEnterChatRoomByApp = false;
                }
            }
        });
    }


    public void sendTextMsg(String content) {
        // Reuses the room's existing conversation or creates one; if both give null, the user is
        // told to re-enter and nothing is sent.
        Conversation conversation = JMessageClient.getChatRoomConversation(mLiveBean.getJmsgId());
        if (conversation == null) {
            conversation = Conversation.createChatRoomConversation(mLiveBean.getJmsgId());
        }
        if (conversation == null) {
            ToastUtils.showShort("聊天室进入失败，请退出重进");
            return;
        }
        Message msg = conversation.createSendTextMessage(content);
        // On response 0 the sender's own text is appended with type 1, the input is cleared and
        // the keyboard is hidden. On any other code only a toast appears, so the typed text stays
        // in the input to resend.
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    mMsgList.add(new MsgBean(CommonUtil.getUserInfo().getUsername(), content, 1));
                    mAdapter.notifyItemInserted(mMsgList.size() - 1);
                    chatHorizontalRv.scrollToPosition(mAdapter.getItemCount() - 1);
                    mInputEdit.setText("");
                    KeyboardUtils.hideSoftInput(getActivity());
                } else {
                    ToastUtils.showShort("消息发送失败，请检查网络");
                }
            }
        });
        JMessageClient.sendMessage(msg);
    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener that initData registered, using the activity window,
        // before the views go away.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        unRegisterJMessageEvent();
        super.onDestroy();
    }


    /**
     * Callback contract with one method for a successful send and one for a failed send; the
     * instance is stored by setSendMsgListener.
     */
    public interface SendMsgResultListener {
        void sendSuccess();

        void sendFaild();
    }
}
