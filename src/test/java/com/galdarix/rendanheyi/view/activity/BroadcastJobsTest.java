package com.galdarix.rendanheyi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alivc.live.AliLiveEngine;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.ChatRoomServer;
import cn.jpush.im.android.api.model.Conversation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Courses;
import server.Store;

/**
 * Broadcasting jobs D1-D7 in PushLive2Activity, opened as the lecturer's and the teacher's live
 * lists open it, over the AliLive engine and JMessage stand-ins and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastJobsTest {
    private static int nextMobile;
    private LoginResultBean.DataBean user;
    private Courses courses;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** A lecturer on a phone that granted the camera and signed in to JMessage, as TabMainActivity does. */
    @Before
    public void logIn() {
        user = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        courses = Courses.of(TestBackend.server());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ChatRoomServer.reset();
        JMessageClient.login(user.getJmsgUser(), user.getJmsgPwd(), null);
        idle();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    // ---------------------------------------------------------------- D1

    @Test
    public void previewsStartsPausesResumesAndEndsALive() {
        Courses.Live live = live("周三直播");
        ActivityController<PushLive2Activity> screen = open(live);
        PushLive2Activity push = screen.get();
        AliLiveEngine engine = AliLiveEngine.getLastCreated();
        assertTrue(engine.isPreviewing());
        assertEquals("直播未开始", text(push, R.id.live_cur_status_tv));

        push.findViewById(R.id.push_btn).performClick();
        idle();
        assertTrue(engine.isPublishing());
        assertTrue(engine.getPushUrl().startsWith("rtmp://") && engine.getPushUrl().contains(live.liveStreamId));
        assertEquals("00:00:01", text(push, R.id.live_push_time_tv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00:03", text(push, R.id.live_push_time_tv));

        // Pause from the control dialog: the push stops and the time so far is kept.
        push.findViewById(R.id.iv_back).performClick();
        dialogView(R.id.pause_live_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(engine.isPublishing());
        assertEquals("直播已暂停", text(push, R.id.live_cur_status_tv));
        assertEquals(3, SPUtils.getInstance().getLong(String.valueOf(live.id)));

        push.findViewById(R.id.push_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(engine.isPublishing());
        assertEquals("00:00:06", text(push, R.id.live_push_time_tv));

        // Leaving keeps the time; back in, the counter goes on from it.
        push.findViewById(R.id.iv_finish).performClick();
        assertTrue(push.isFinishing());
        screen.pause().stop().destroy();
        assertEquals(6, SPUtils.getInstance().getLong(String.valueOf(live.id)));
        assertEquals(0, roomMembers(live));
        PushLive2Activity again = open(live).get();
        assertEquals("00:00:06", text(again, R.id.live_push_time_tv));
        assertEquals("直播已暂停", text(again, R.id.live_cur_status_tv));

        again.findViewById(R.id.iv_back).performClick();
        dialogView(R.id.stop_live_btn).performClick();
        TestBackend.waitFor(again::isFinishing);
        assertEquals(Courses.LIVE_OVER, live.liveStatus);
        assertFalse(AliLiveEngine.getLastCreated().isPublishing());
        assertFalse(SPUtils.getInstance().contains(String.valueOf(live.id)));
    }

    @Test
    public void refusesToStartALiveMoreThanFifteenMinutesLate() {
        Courses.Live live = live("迟到的直播");
        live.liveBeginTime = System.currentTimeMillis() - 16 * 60_000;
        PushLive2Activity push = open(live).get();
        push.findViewById(R.id.push_btn).performClick();
        idle();
        assertFalse(AliLiveEngine.getLastCreated().isPublishing());
        assertEquals("直播间已超过15分钟未开始\n请重新创建",
                ((TextView) dialogView(R.id.dialog_content_tv)).getText().toString());
        dialogView(R.id.tv_ok).performClick();
        assertTrue(push.isFinishing());
    }

    @Test
    public void onlyTheBroadcasterGetsThePushAddressAndEndsTheLiveOnce() {
        Courses.Live live = live("周三直播");
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        assertTrue(api.getCourseDetail(live.id).blockingFirst().getData().getStreamUrl().getPushUrl().startsWith("rtmp://"));
        LoginResultBean.DataBean other = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_STUDENT);
        assertNull(api.getCourseDetail(live.id).blockingFirst().getData().getStreamUrl().getPushUrl());
        assertEquals(403, api.stopLive(live.id).blockingFirst().getCode());
        assertEquals(Courses.LIVE_PRE, live.liveStatus);

        login(user);
        assertEquals(200, api.stopLive(live.id).blockingFirst().getCode());
        assertEquals(400, api.stopLive(live.id).blockingFirst().getCode());
        assertNull(api.getCourseDetail(live.id).blockingFirst().getData().getStreamUrl().getPushUrl());
        assertNotNull(other);
    }

    // ---------------------------------------------------------------- D5

    @Test
    public void setsAndRemovesTheLivePassword() {
        Courses.Live live = live("密码直播");
        ActivityController<PushLive2Activity> screen = open(live);
        PushLive2Activity push = screen.get();
        push.findViewById(R.id.setting_btn).performClick();
        popupView(R.id.setting_pwd).performClick();
        Intent intent = started(push, LivePwdActivity.class);
        LivePwdActivity pwd = show(LivePwdActivity.class, intent);

        EditText code = pwd.findViewById(R.id.et_code);
        code.setText("123");
        pwd.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入4位密码", toast());
        code.setText("1234");
        pwd.findViewById(R.id.submit_btn).performClick();
        TestBackend.waitFor(pwd::isFinishing);
        assertEquals(1, live.liveType);
        assertEquals("1234", live.livePassword);
        shadowOf(push).receiveResult(intent, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());

        // With a password set, the same item removes it after a confirmation.
        push.findViewById(R.id.setting_btn).performClick();
        TextView item = (TextView) popupView(R.id.setting_pwd);
        assertEquals("取消密码", item.getText().toString());
        item.performClick();
        dialogView(R.id.ok_btn).performClick();
        TestBackend.waitFor(() -> "密码已取消".equals(toast()));
        assertEquals(0, live.liveType);
        assertNull(live.livePassword);
    }

    @Test
    public void refusesAPasswordThatIsEmptyOrForAnotherUsersLive() {
        Courses.Live live = live("密码直播");
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        assertEquals(400, api.setLivePwd(json("{\"id\":" + live.id + ",\"liveType\":1,\"livePassword\":\" \"}"))
                .blockingFirst().getCode());
        TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        assertEquals(403, api.setLivePwd(json("{\"id\":" + live.id + ",\"liveType\":1,\"livePassword\":\"1234\"}"))
                .blockingFirst().getCode());
        assertEquals(0, live.liveType);
        assertNull(live.livePassword);
    }

    // ---------------------------------------------------------------- D7

    @Test
    public void sharesTheLiveAndCopiesItsAddresses() {
        Courses.Live live = live("分享直播");
        PushLive2Activity push = open(live).get();
        push.findViewById(R.id.share_img).performClick();
        popupView(R.id.copy_link).performClick();
        String h5 = TestBackend.server().rootUrl() + "h5/live?id=" + live.id;
        assertEquals(h5, clipboard());
        popupView(R.id.copy_adress).performClick();
        assertEquals(TestBackend.server().rootUrl() + "live/" + live.liveStreamId + "_lhd.m3u8", clipboard());
        popupView(R.id.share_wechat).performClick();
        idle();
        cn.sharesdk.framework.Platform.ShareParams shared = cn.sharesdk.framework.Platform.getLastShared();
        assertEquals("【直播】分享直播", shared.getTitle());
        assertEquals("我正在看直播：分享直播", shared.getText());
        assertEquals(h5, shared.getUrl());
    }

    // ---------------------------------------------------------------- D2

    @Test
    public void showsTheViewerCountAndTheRoomsChat() {
        Courses.Live live = live("聊天直播");
        live.livePlayCount = 12_345;
        PushLive2Activity push = open(live).get();
        TestBackend.waitFor(() -> "1.2万".equals(text(push, R.id.viewer_num_tv)));
        assertEquals(1, roomMembers(live));

        // Ten seconds later the count is asked again.
        live.livePlayCount = 12_999;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestBackend.waitFor(() -> "1.3万".equals(text(push, R.id.viewer_num_tv)));

        // A viewer writes in the room; the anchor's screen shows it under the house rules.
        Store store = TestBackend.server().store();
        server.User viewer = store.findOrCreateUserByMobile(mobile());
        JMessageClient.login(viewer.jmsgUser, viewer.jmsgPwd, null);
        ChatRoomManager.enterChatRoom(live.jmsgId, null);
        idle();
        JMessageClient.sendMessage(Conversation.createChatRoomConversation(live.jmsgId).createSendTextMessage("老师好<3"));
        RecyclerView chat = push.findViewById(R.id.chat_rv);
        TestBackend.waitFor(() -> chat.getAdapter().getItemCount() == 2);
        layOut(chat);
        assertEquals(viewer.jmsgUser + ": 老师好<3", ((TextView) chat.getChildAt(1).findViewById(R.id.chat_content_tv))
                .getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private static String mobile() {
        return String.format("1377777%04d", nextMobile++);
    }

    private Courses.Live live(String title) {
        Courses.Live l = new Courses.Live();
        l.userId = user.getId();
        l.lecturerUserId = user.getId();
        l.liveTitle = title;
        l.liveLecturer = "王老师";
        l.liveStatus = Courses.LIVE_PRE;
        l.liveScreenStatus = 1;
        l.liveBeginTime = System.currentTimeMillis() + 5 * 60_000;
        return courses.add(l);
    }

    /** Opens the push screen as the lecturer's live list does (LiveBean.createBean of the row). */
    private ActivityController<PushLive2Activity> open(Courses.Live live) {
        LiveBean bean = new LiveBean();
        bean.setId(live.id);
        bean.setLiveScreenStatus(live.liveScreenStatus);
        bean.setLiveMode(live.liveMode);
        bean.setLiveStatus(live.liveStatus);
        bean.setLiveTitle(live.liveTitle);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushLive2Activity.class)
                .putExtra(PushLive2Activity.KEY_DATA, bean);
        ActivityController<PushLive2Activity> controller = Robolectric.buildActivity(PushLive2Activity.class, intent).setup();
        opened.add(controller);
        PushLive2Activity push = controller.get();
        TestBackend.waitFor(() -> field(push, "mStreamBean") != null);
        idle();
        return controller;
    }

    private <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static void login(LoginResultBean.DataBean user) {
        CommonUtil.updateUserInfo(user);
        CommonUtil.updateUserToken(user.getToken());
    }

    /** Members of the live's chat room, as JMessage counts them. */
    private static int roomMembers(Courses.Live live) {
        int[] count = {-1};
        ChatRoomManager.getChatRoomInfos(java.util.Collections.singleton(live.jmsgId),
                new cn.jpush.im.android.api.callback.RequestCallback<List<ChatRoomInfo>>() {
                    @Override
                    public void gotResult(int code, String message, List<ChatRoomInfo> infos) {
                        count[0] = infos.get(0).getTotalMemberCount();
                    }
                });
        TestBackend.waitFor(() -> count[0] >= 0);
        return count[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view). */
    private static String toast() {
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.findViewById(id);
    }

    /** The view of the popup window that is showing. */
    private static View popupView(int id) {
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View v = root.findViewById(id);
            if (v != null && root.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no popup");
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    private static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen of the type the activity starts. */
    private static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        TestBackend.waitFor(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        idle();
        return found[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
