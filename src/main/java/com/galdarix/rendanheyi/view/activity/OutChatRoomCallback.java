package com.galdarix.rendanheyi.view.activity;

import android.app.Activity;
import android.util.Log;

import com.galdarix.rendanheyi.bean.LiveBean;

import java.lang.ref.WeakReference;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

/**
 * Result of leaving the push screen's chat room. With alreadEnter (the enter answered 851003,
 * "already in the room"), a successful leave enters the room again; the room is the jmsgId of the
 * LiveBean the screen was opened with (extra "key_data").
 */
public class OutChatRoomCallback extends BasicCallback {
    private static final String TAG = "OutChatRoomCallback";
    private static final int ALREADY_IN_ROOM = 851003;

    private final boolean alreadEnter;
    private final WeakReference<Activity> activityRef;

    public OutChatRoomCallback(boolean alreadEnter, Activity activity) {
        this.alreadEnter = alreadEnter;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void gotResult(int responseCode, String responseMessage) {
        Log.i(TAG, "out chat room i=" + responseCode + ", s=" + responseMessage);
        final Activity activity = activityRef.get();
        if (responseCode != 0 || !alreadEnter || activity == null || activity.isFinishing()) {
            return;
        }
        LiveBean live = activity.getIntent().getParcelableExtra("key_data");
        if (live == null) {
            return;
        }
        final long roomId = live.getJmsgId();
        ChatRoomManager.enterChatRoom(roomId, new RequestCallback<Conversation>() {
            @Override
            public void gotResult(int code, String message, Conversation conversation) {
                Log.i(TAG, "enter chat room again i=" + code + ", s=" + message);
                if (code == ALREADY_IN_ROOM) {
                    ChatRoomManager.leaveChatRoom(roomId, new OutChatRoomCallback(true, activity));
                }
            }
        });
    }
}
