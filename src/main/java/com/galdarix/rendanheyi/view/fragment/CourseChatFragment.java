/*
 * Runs the text chat for a live course through a JMessage chat room. The list always starts with
 * one official message. initData enters the room when a LiveBean has already been set with
 * setLiveBean, so that call must come before the fragment's view is set up. Sent messages are
 * appended only after the send callback reports 0, and onDestroy leaves the room when a live is
 * set.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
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
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.adapter.ChatHorizontalAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseChatFragment extends BaseFragment {

    private static final String TAG = "CourseChatFragment";
    @BindView(R.id.rv_chat_list)
    RecyclerView mRvChatList;
    @BindView(R.id.et_chat)
    EditText mEtChat;
    private ChatHorizontalAdapter mAdapter;

    /**
     * Index 0 is the official message added in initData. Sent messages are appended after it.
     */
    private List<MsgBean> mMsgList = new ArrayList<>();
    private LiveBean mLiveBean;

    public static CourseChatFragment newInstance() {
        return new CourseChatFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerJMessageEvent();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_chat, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRvChatList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Added before the adapter is created, so the adapter starts with this single row.
        mMsgList.add(new MsgBean("官方消息", StringUtils.getString(R.string.offical_msg_no_style), 0));
        mAdapter = new ChatHorizontalAdapter(mMsgList);
        mRvChatList.setAdapter(mAdapter);
        if (mLiveBean != null) {
            enterChatRoom();
        }
    }

    /** The live whose chat room this is; set before the fragment is shown, whose start enters the room. */
    public void setLiveBean(LiveBean liveBean) {
        this.mLiveBean = liveBean;
    }

    private void registerJMessageEvent() {
    }

    private void unRegisterJMessageEvent() {
        // Unregisters this fragment from JMessage events; called from onDestroy.
        JMessageClient.unRegisterEventReceiver(this);
    }

    /**
     * Looks up the room's conversation, creating one if none exists; if both come back null, only
     * a toast is shown. Requires mLiveBean to be non-null.
     */
    private void sendTextMsg(final String content) {
        Conversation conversation = JMessageClient.getChatRoomConversation(mLiveBean.getJmsgId());
        if (conversation == null) {
            conversation = Conversation.createChatRoomConversation(mLiveBean.getJmsgId());
        }
        if (conversation == null) {
            ToastUtils.showShort("聊天室进入失败，请退出重进");
        } else {
            Message message = conversation.createSendTextMessage(content);
            message.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    // On code 0 the message is appended and scrolled to, the input is cleared and
                    // the keyboard is hidden. On any other code the text stays in the box so it
                    // can be sent again.
                    if (responseCode == 0) {
                        Log.i("devuser", "消息发送成功");
                        mMsgList.add(new MsgBean(CommonUtil.getUserInfo().getUsername(), content, 1));
                        mAdapter.notifyItemInserted(mMsgList.size() - 1);
                        mRvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
                        mEtChat.setText("");
                        KeyboardUtils.hideSoftInput(getActivity());
                    } else {
                        ToastUtils.showShort("消息发送失败，请检查网络");
                    }
                }
            });
            JMessageClient.sendMessage(message);
        }
    }

    /**
     * Only code 851003 is acted on: the room is left and then entered again through
     * outChatRoom(true). Every other result is only logged.
     */
    private void enterChatRoom() {
        ChatRoomManager.enterChatRoom(mLiveBean.getJmsgId(), new RequestCallback<Conversation>() {
            @Override
            public void gotResult(int responseCode, String responseMessage, Conversation conversation) {
                Log.i("devuser", "enterChatRoom=" + responseCode + "," + responseMessage);
                switch (responseCode) {
                    case 851003:
                        outChatRoom(true);
                        break;
                }
            }
        });
    }

    /**
     * With alreadEnter true, the room is entered again but only after a successful leave (code 0).
     * A failed leave is logged and nothing else happens.
     */
    private void outChatRoom(final boolean alreadEnter) {
        ChatRoomManager.leaveChatRoom(mLiveBean.getJmsgId(), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    if (alreadEnter) {
                        enterChatRoom();
                    }
                }
                Log.i("devuser", " LiveChat Horization out chat room i=" + responseCode + "s==" + responseMessage);
            }
        });
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        // A user who is not logged in is sent to the login screen. Empty input gets a toast and
        // nothing is sent.
        if (CommonUtil.getUserInfo() != null) {
            if (TextUtils.isEmpty(mEtChat.getText().toString())) {
                ToastUtils.showShort("请输入内容");
                return;
            } else {
                sendTextMsg(mEtChat.getText().toString());
            }
        } else {
            CommonUtil.goToLogin(getContext());
        }
    }

    @Override
    public void onDestroy() {
        unRegisterJMessageEvent();
        // Leaves the room only when a live was set, since the room id comes from mLiveBean;
        // passing false means no re-entry.
        if (mLiveBean != null) {
            outChatRoom(false);
        }
        super.onDestroy();
    }

}
