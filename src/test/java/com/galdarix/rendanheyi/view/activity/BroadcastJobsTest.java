/*
 * Drives the live-broadcast screen and the screens it opens through Robolectric, checking each
 * user action against the test backend's course records and against the AliLive engine the screen
 * created last. Each test starts with a new lecturer from logIn, adds a live to the course records
 * with live(), and opens the push screen with open(), which returns only after the screen has
 * loaded its stream details. Every controller that is opened goes into opened, and closeScreens
 * tears down any that are still alive. Several tests switch the logged-in account with TestLogin
 * or login() and call CommonService directly to check that the backend refuses requests for other
 * users' lives or files. Dialogs, popups and toasts are read back through Robolectric shadows and
 * the window manager's list of views.
 */
package com.galdarix.rendanheyi.view.activity;

import static com.galdarix.rendanheyi.view.fragment.LearnerJobsTest.idle;
import static com.galdarix.rendanheyi.view.fragment.LearnerJobsTest.started;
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
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alivc.live.AliLiveBeautyManager;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveEngine;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.constant.CommonConstant;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.FileListBean;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.adapter.LiveFileListAdapter;
import com.galdarix.rendanheyi.view.widget.VIewTipDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.ChatRoomServer;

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
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import server.Courses;

/**
 * Broadcasting in PushLive2Activity, opened as the lecturer's and the teacher's live
 * lists open it, over the AliLive engine and JMessage stand-ins and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastJobsTest {
    /**
     * Static, so it keeps counting across every test in the JVM and each new user gets a mobile
     * number not used before.
     */
    private static int nextMobile;
    /**
     * The lecturer created in logIn; login(user) makes it the current account again after a test
     * switches to another user.
     */
    private LoginResultBean.DataBean user;
    /**
     * The backend's course records, used to add lives and set authentication states that the app
     * then reads over the API.
     */
    private Courses courses;
    /**
     * Every controller built by open() or show(), so closeScreens can destroy the ones a test left
     * running.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * An authenticated lecturer on a phone that granted the camera; the app logs it in to JMessage
     * as its screens open.
     */
    @Before
    public void logIn() {
        // Clears chat rooms left by the previous test, so counts such as roomMembers start from
        // the anchor alone.
        ChatRoomServer.reset();
        user = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        courses = Courses.of(TestBackend.server());
        // With the lecturer authenticated, the push button is not stopped at the gate that
        // anOwnerNotYetAuthenticatedIsStoppedAtTheGate checks.
        certify(user.getId(), Courses.AUTH_PASSED);
        // Granted before any screen opens, because open() builds the push screen, which starts the
        // camera preview at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void closeScreens() {
        // Screens a test already destroyed itself, as previewsStartsPausesResumesAndEndsALive
        // does, are skipped by the isDestroyed check.
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    // ----------------------------------------------------------------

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
        assertEquals(Courses.LIVING, live.liveStatus); // the streaming service saw the push start
        // The counter reads one second as soon as the push starts, so two more seconds of
        // main-looper time bring it to 00:00:03.
        assertEquals("00:00:01", text(push, R.id.live_push_time_tv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00:03", text(push, R.id.live_push_time_tv));

        // Pause from the control dialog: the push stops and the time so far is kept.
        push.findViewById(R.id.iv_back).performClick();
        dialogView(R.id.pause_live_btn).performClick();
        // One idle second while paused must not advance the counter, which the kept value of 3
        // confirms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(engine.isPublishing());
        assertEquals("直播已暂停", text(push, R.id.live_cur_status_tv));
        // The elapsed seconds are kept in SPUtils under the live's id as the key: 3 seconds were
        // pushed before the pause.
        assertEquals(3, SPUtils.getInstance().getLong(String.valueOf(live.id)));

        push.findViewById(R.id.push_btn).performClick();
        // After resuming, the counter reads 00:00:06: the kept 3 seconds plus three more, the same
        // step the first push showed (1 at once, then 2 idle seconds).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(engine.isPublishing());
        assertEquals("00:00:06", text(push, R.id.live_push_time_tv));

        // Leaving keeps the time; back in, the counter goes on from it.
        push.findViewById(R.id.iv_finish).performClick();
        assertTrue(push.isFinishing());
        screen.pause().stop().destroy();
        // Destroying the screen keeps the 6 seconds and leaves the chat room empty, since the
        // anchor was its only member.
        assertEquals(6, SPUtils.getInstance().getLong(String.valueOf(live.id)));
        assertEquals(0, roomMembers(live));
        PushLive2Activity again = open(live).get();
        // A new screen for the same live reads back the kept time and the paused status instead of
        // starting over.
        assertEquals("00:00:06", text(again, R.id.live_push_time_tv));
        assertEquals("直播已暂停", text(again, R.id.live_cur_status_tv));

        again.findViewById(R.id.iv_back).performClick();
        dialogView(R.id.stop_live_btn).performClick();
        // The stop request answers asynchronously, so the test polls until the screen finishes.
        TestBackend.waitFor(again::isFinishing);
        assertEquals(Courses.LIVE_BACK, live.liveStatus);
        assertFalse(AliLiveEngine.getLastCreated().isPublishing());
        // Ending the live removes its kept time, so a later screen for it would not resume an old
        // counter.
        assertFalse(SPUtils.getInstance().contains(String.valueOf(live.id)));
    }

    @Test
    public void refusesToStartALiveMoreThanFifteenMinutesLate() {
        Courses.Live live = live("迟到的直播");
        // Sixteen minutes in the past, one minute beyond the fifteen-minute limit; live()
        // otherwise sets the start five minutes ahead.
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
    public void anOwnerNotYetAuthenticatedIsStoppedAtTheGate() {
        // Replaces the passed state that logIn recorded, before this screen is opened.
        certify(user.getId(), Courses.AUTH_NONE);
        PushLive2Activity push = open(live("未认证直播")).get();
        push.findViewById(R.id.push_btn).performClick();
        assertEquals(push.getString(R.string.no_auth_trip), ((TextView) dialogView(R.id.dialog_content_tv)).getText().toString());
        assertFalse(AliLiveEngine.getLastCreated().isPublishing());

        // Under review: the prompt leads to the authentication screen.
        certify(user.getId(), Courses.AUTH_PENDING);
        // A fresh screen is opened for the new state; the earlier one stays in opened until
        // closeScreens.
        push = open(live("待认证直播")).get();
        push.findViewById(R.id.push_btn).performClick();
        assertEquals(push.getString(R.string.do_auth_trip), ((TextView) dialogView(R.id.dialog_content_tv)).getText().toString());
        dialogView(R.id.tv_ok).performClick();
        // started, from LearnerJobsTest, checks that the prompt's OK launched the authentication
        // screen.
        started(push, LiveAuthActivity.class);
        assertFalse(AliLiveEngine.getLastCreated().isPublishing());
    }

    @Test
    public void onlyTheBroadcasterGetsThePushAddressAndEndsTheLiveOnce() {
        Courses.Live live = live("周三直播");
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // The owner's course detail carries an RTMP push address; the same call from any other
        // account must not.
        assertTrue(api.getCourseDetail(live.id).blockingFirst().getData().getStreamUrl().getPushUrl().startsWith("rtmp://"));
        // The service object is reused, but the null push address shows its requests now carry the
        // new student's login.
        TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_STUDENT);
        assertNull(api.getCourseDetail(live.id).blockingFirst().getData().getStreamUrl().getPushUrl());
        // A student's stop request is refused with 403 and leaves the live in its pre-live state.
        assertEquals(403, api.stopLive(live.id).blockingFirst().getCode());
        assertEquals(Courses.LIVE_PRE, live.liveStatus);

        login(user);
        assertEquals(ResponseBean.SUCCESS, api.stopLive(live.id).blockingFirst().getCode());
        // A second stop by the owner is rejected with 400 because the live has already ended, and
        // no push address is handed out afterwards.
        assertEquals(400, api.stopLive(live.id).blockingFirst().getCode());
        assertNull(api.getCourseDetail(live.id).blockingFirst().getData().getStreamUrl().getPushUrl());
    }

    @Test
    public void aLecturerReplacedByTheStoreIsToldToEndTheLive() {
        Courses.Live live = live("店铺直播");
        server.User owner = TestBackend.server().store().findOrCreateUserByMobile(mobile());
        // Ownership moves to another account, so the current user is now only the live's bound
        // lecturer.
        live.userId = owner.id;
        PushLive2Activity push = open(live).get();
        // The store binds another lecturer; the detail asked every ten seconds shows it.
        live.lecturerUserId = owner.id;
        // Ten seconds of main-looper time let one detail poll run; its answer arrives
        // asynchronously, hence the wait for the tip dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VIewTipDialog);
        assertEquals("讲师已更换", ((TextView) dialogView(R.id.tv_title)).getText().toString());
        dialogView(R.id.btn_ok).performClick();
        assertTrue(push.isFinishing());
    }

    @Test
    public void tellsTheAnchorWhenTheNetworkDropsAndComesBack() {
        PushLive2Activity push = open(live("网络直播")).get();
        push.findViewById(R.id.push_btn).performClick();
        idle();
        ConnectivityManager cm = (ConnectivityManager) push.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(7);
        // The callbacks are copied first, so a callback that registers or unregisters while being
        // called cannot disturb the loop.
        for (ConnectivityManager.NetworkCallback c : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            c.onLost(network);
        }
        assertEquals("网络断开", toast());
        for (ConnectivityManager.NetworkCallback c : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            c.onAvailable(network);
        }
        assertEquals(push.getString(R.string.network_recovery), toast());
        // The push goes on after the network comes back; the loss only produced a toast.
        assertTrue(AliLiveEngine.getLastCreated().isPublishing());
    }

    // ----------------------------------------------------------------

    @Test
    public void setsAndRemovesTheLivePassword() {
        Courses.Live live = live("密码直播");
        ActivityController<PushLive2Activity> screen = open(live);
        PushLive2Activity push = screen.get();
        push.findViewById(R.id.setting_btn).performClick();
        // The password item of the settings popup launches LivePwdActivity; started returns its
        // intent, and show builds that screen from it.
        popupView(R.id.setting_pwd).performClick();
        Intent intent = started(push, LivePwdActivity.class);
        LivePwdActivity pwd = show(LivePwdActivity.class, intent);

        EditText code = pwd.findViewById(R.id.et_code);
        code.setText("123");
        pwd.findViewById(R.id.submit_btn).performClick();
        // Three digits are rejected on the screen, with no request sent; four digits are
        // submitted.
        assertEquals("请输入4位密码", toast());
        code.setText("1234");
        pwd.findViewById(R.id.submit_btn).performClick();
        TestBackend.waitFor(pwd::isFinishing);
        // liveType 1 marks a password-protected live, and 0 an open one, as the removal below
        // shows.
        assertEquals(1, live.liveType);
        assertEquals("1234", live.livePassword);
        // Robolectric does not deliver activity results by itself, so the password screen's result
        // is handed to the push screen, which then offers removal.
        shadowOf(push).receiveResult(intent, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());

        // With a password set, the same item removes it after a confirmation.
        push.findViewById(R.id.setting_btn).performClick();
        TextView item = (TextView) popupView(R.id.setting_pwd);
        assertEquals("取消密码", item.getText().toString());
        item.performClick();
        dialogView(R.id.ok_btn).performClick();
        // The removal answers asynchronously; toast() idles the looper on each poll until the
        // confirmation text appears.
        TestBackend.waitFor(() -> "密码已取消".equals(toast()));
        assertEquals(0, live.liveType);
        assertNull(live.livePassword);
    }

    @Test
    public void refusesAPasswordThatIsEmptyOrForAnotherUsersLive() {
        Courses.Live live = live("密码直播");
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // A password of one space is refused with 400; another lecturer's request is refused with
        // 403; neither changes the live.
        assertEquals(400, api.setLivePwd(json("{\"id\":" + live.id + ",\"liveType\":1,\"livePassword\":\" \"}"))
                .blockingFirst().getCode());
        TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        assertEquals(403, api.setLivePwd(json("{\"id\":" + live.id + ",\"liveType\":1,\"livePassword\":\"1234\"}"))
                .blockingFirst().getCode());
        assertEquals(0, live.liveType);
        assertNull(live.livePassword);
    }

    // ----------------------------------------------------------------

    @Test
    public void sharesTheLiveAndCopiesItsAddresses() {
        Courses.Live live = live("分享直播");
        PushLive2Activity push = open(live).get();
        push.findViewById(R.id.share_img).performClick();
        // The detail is fetched directly so the copied texts can be compared with the server's
        // values.
        CourseDetailResult.DataBean detail = RetrofitManager.getInstance().getRetrofitService(CommonService.class)
                .getCourseDetail(live.id).blockingFirst().getData();
        String h5 = detail.getLiveEntity().getH5Url();
        assertNotNull(h5);
        popupView(R.id.copy_link).performClick();
        // Copy link puts the H5 page address on the clipboard, and copy address puts the
        // low-definition m3u8 stream address there.
        assertEquals(h5, clipboard());
        popupView(R.id.copy_adress).performClick();
        assertEquals(detail.getStreamUrl().getM3u8_lhd(), clipboard());
        assertTrue(clipboard().endsWith(".m3u8"));
        popupView(R.id.share_wechat).performClick();
        idle();
        // The sharing library keeps its last share params, which hold the live title in both the
        // title and the text.
        cn.sharesdk.framework.Platform.ShareParams shared = cn.sharesdk.framework.Platform.getLastShared();
        assertEquals("【直播】分享直播", shared.getTitle());
        assertEquals("我正在看直播：分享直播", shared.getText());
        assertEquals(h5, shared.getUrl());
    }

    // ----------------------------------------------------------------

    @Test
    public void showsTheViewerCountAndTheRoomsChat() {
        Courses.Live live = live("聊天直播");
        PushLive2Activity push = open(live).get();
        // With only the anchor in the room, the viewer count shows 0 while the room itself counts
        // 1 member.
        TestBackend.waitFor(() -> "0".equals(text(push, R.id.viewer_num_tv)));
        assertEquals(1, roomMembers(live));

        // Two learners open the live; ten seconds later the count is asked again.
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // Each pass creates a new student whose detail request counts as opening the live, giving
        // two viewers.
        for (int i = 0; i < 2; i++) {
            TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_STUDENT);
            api.getCourseDetail(live.id).blockingFirst();
        }
        // The lecturer's login is restored so the screen's next poll runs under the owner's
        // account.
        login(user);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestBackend.waitFor(() -> "2".equals(text(push, R.id.viewer_num_tv)));

        // A viewer writes in the room; the anchor's screen shows it under the house rules.
        server.User viewer = TestBackend.server().store().findOrCreateUserByMobile(mobile());
        ChatRoomServer.sendFromOtherDevice(viewer.jmsgUser, live.jmsgId, "老师好<3");
        RecyclerView chat = push.findViewById(R.id.chat_rv);
        // The viewer's message becomes the second row, at child index 1.
        TestBackend.waitFor(() -> chat.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without this.
        layOut(chat);
        // The row shows the sender's chat name, a colon and the text exactly as sent, angle
        // bracket included.
        assertEquals(viewer.jmsgUser + ": 老师好<3", ((TextView) chat.getChildAt(1).findViewById(R.id.chat_content_tv))
                .getText().toString());
    }

    // ----------------------------------------------------------------

    @Test
    public void switchesCameraBeautyAndMicrophoneAndOpensDoNotDisturb() {
        ActivityController<PushLive2Activity> screen = open(live("设置直播"));
        PushLive2Activity push = screen.get();
        AliLiveEngine engine = AliLiveEngine.getLastCreated();
        // A new live starts on the front camera.
        assertEquals(AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront, engine.getCameraPosition());
        push.findViewById(R.id.camera_switch_img).performClick();
        idle();
        assertEquals(AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionBack, engine.getCameraPosition());
        // The camera choice is saved under CAMERA_STATUS as the position's value; the second live
        // below opens with it.
        assertEquals(AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionBack.value,
                SPUtils.getInstance().getInt("CAMERA_STATUS"));

        push.findViewById(R.id.setting_btn).performClick();
        TextView beauty = (TextView) popupView(R.id.setting_beauty);
        assertEquals(AliLiveBeautyManager.EnableType.Off, engine.getBeautyManager().getEnableType());
        beauty.performClick();
        // One click turns beauty from Off to Basic, and the item's text changes to offer turning
        // it off.
        assertEquals(AliLiveBeautyManager.EnableType.Basic, engine.getBeautyManager().getEnableType());
        assertEquals("关闭美颜", beauty.getText().toString());
        TextView mic = (TextView) popupView(R.id.setting_mic);
        mic.performClick();
        assertTrue(engine.isMute());
        assertEquals("开启麦克风", mic.getText().toString());
        // Pausing and resuming the screen must not unmute the microphone.
        screen.pause().resume(); // the anchor looks at another app and comes back
        assertTrue(engine.isMute());
        mic.performClick();
        assertFalse(engine.isMute());
        popupView(R.id.close_text).performClick();
        idle();

        push.findViewById(R.id.no_disturb_mode_btn).performClick();
        idle();
        // Do-not-disturb opens the system's priority zen-mode settings instead of changing any
        // setting inside the app.
        assertEquals("android.settings.ZEN_MODE_PRIORITY_SETTINGS", shadowOf(push).getNextStartedActivity().getAction());

        // The next live opens the camera chosen last.
        push.findViewById(R.id.iv_finish).performClick();
        // The second live reads the saved camera position, so its engine starts on the back
        // camera.
        open(live("第二场"));
        assertEquals(AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionBack,
                AliLiveEngine.getLastCreated().getCameraPosition());
    }

    @Test
    public void anAudioOnlyLiveHasNoCameraOrBeauty() {
        Courses.Live live = live("语音直播");
        // In audio mode the engine is configured audio-only, and the camera switch and the beauty
        // item are disabled.
        live.liveMode = LiveBean.LIVE_MODE_AUDIO;
        PushLive2Activity push = open(live).get();
        AliLiveEngine engine = AliLiveEngine.getLastCreated();
        assertTrue(engine.getConfig().audioOnly);
        assertFalse(push.findViewById(R.id.camera_switch_img).isEnabled());
        push.findViewById(R.id.setting_btn).performClick();
        assertFalse(popupView(R.id.setting_beauty).isEnabled());
    }

    // ----------------------------------------------------------------

    @Test
    public void uploadsDownloadsShowsAndDeletesCourseware() throws Exception {
        // Android creates the manifest's providers when the app starts; Robolectric only on first use.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class,
                "com.galdarix.rendanheyi.com.liulishuo.okdownload");
        // The courseware file is read from external storage and downloaded back into it, so both
        // permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A six-byte file in a download folder on external storage; the file chooser later lists
        // it as its only row.
        File received = new File(SDCardUtils.getSDCardPathByEnvironment() + "/Android/data/com.tencent.mm/MicroMsg/Download/lesson1.ppt");
        received.getParentFile().mkdirs();
        java.nio.file.Files.write(received.toPath(), "slides".getBytes());
        File local = new File(CommonConstant.LIVE_FILE_PATH, "lesson1.ppt");
        // The local copy is removed so that the later download can be detected by its length.
        local.delete();
        Courses.Live live = live("课件直播");
        PushLive2Activity push = open(live).get();
        push.findViewById(R.id.upload_img).performClick();
        // Uploading is refused before the live has started, so the push is started first.
        assertEquals("请先开启直播", toast());
        push.findViewById(R.id.push_btn).performClick();
        idle();

        RecyclerView files = openFileList(push);
        popupView(R.id.choose_file_btn).performClick();
        Intent choose = started(push, FileChooserActivity.class);
        FileChooserActivity chooser = show(FileChooserActivity.class, choose);
        RecyclerView found = chooser.findViewById(R.id.file_rv);
        TestBackend.waitFor(() -> found.getAdapter().getItemCount() == 1);
        layOut(found);
        found.getChildAt(0).performClick();
        // The chooser's result is handed to the push screen by hand, which starts the upload.
        shadowOf(push).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TestBackend.waitFor(() -> "上传成功".equals(toast()));
        assertEquals(1, files.getAdapter().getItemCount());
        FileListBean.DataBean row = ((LiveFileListAdapter) files.getAdapter()).getData().get(0);
        // The stored name is the user's id, an underscore, some middle part and then an underscore
        // with the original file name.
        assertTrue(row.getFileName().startsWith(user.getId() + "_") && row.getFileName().endsWith("_lesson1.ppt"));
        // The backend's file storage keeps the upload under the api-ailive/user/file/ prefix.
        assertNotNull(TestBackend.server().files().get("api-ailive/user/file/" + row.getFileName()));
        popupView(R.id.land_close_pop_img).performClick();

        // Opened again, the list downloads each file to the phone; the chosen one is shown.
        local.delete();
        RecyclerView again = openFileList(push);
        // Six bytes is the length of "slides", the content written above.
        downloaded(local, 6);
        assertEquals(1, again.getAdapter().getItemCount());
        layOut(again);
        again.getChildAt(0).findViewById(R.id.check_box).performClick();
        popupView(R.id.make_sure_btn).performClick();
        idle();
        assertEquals(View.VISIBLE, push.findViewById(R.id.super_file_view).getVisibility());
        // Showing a file destroys the camera engine and asks for screen capture with
        // CAPTURE_PERMISSION_REQUEST_CODE.
        assertTrue(AliLiveEngine.getLastCreated().isDestroyed());
        assertEquals(PushLive2Activity.CAPTURE_PERMISSION_REQUEST_CODE,
                shadowOf(push).getNextStartedActivityForResult().requestCode);
        push.findViewById(R.id.stop_file_display_btn).performClick();
        assertEquals(View.GONE, push.findViewById(R.id.super_file_view).getVisibility());
        // Stopping the display creates a new engine, so getLastCreated now returns one that is
        // previewing rather than destroyed.
        assertFalse(AliLiveEngine.getLastCreated().isDestroyed());
        assertTrue(AliLiveEngine.getLastCreated().isPreviewing()); // the camera shows again

        // Back on camera the anchor starts the push again; deleting the row removes the file from
        // the list the server keeps.
        idle();
        push.findViewById(R.id.push_btn).performClick();
        local.delete();
        RecyclerView last = openFileList(push);
        downloaded(local, 6);
        layOut(last);
        last.getChildAt(0).findViewById(R.id.delete_file).performClick();
        TestBackend.waitFor(() -> ((LiveFileListAdapter) last.getAdapter()).getData().isEmpty());
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // After the row is deleted, the server's own list is empty too, not only the adapter's.
        assertTrue(api.getFileList().blockingFirst().getData().isEmpty());
    }

    @Test
    public void refusesCoursewareThatWasNotUploadedOrIsAnotherUsers() {
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // The key follows the stored-name form of the user's id and an underscore; registering it
        // needs a file already in storage.
        String key = "user/file/" + user.getId() + "_1_notes.pdf";
        // No file under api-ailive/ exists for the key yet, so registration is refused with 400;
        // after the put it succeeds.
        assertEquals(400, api.uploadFile(key).blockingFirst().getCode());
        TestBackend.server().files().put("api-ailive/" + key, new byte[]{1}, "application/pdf");
        assertEquals(ResponseBean.SUCCESS, api.uploadFile(key).blockingFirst().getCode());
        int id = api.getFileList().blockingFirst().getData().get(0).getId();

        TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        // Another lecturer can neither register the same key nor delete the row, and sees an empty
        // list of its own.
        assertEquals(403, api.uploadFile(key).blockingFirst().getCode());
        assertEquals(403, api.deleteLiveFile(id).blockingFirst().getCode());
        assertTrue(api.getFileList().blockingFirst().getData().isEmpty());
        login(user);
        // The owner's row survives the other user's refused delete.
        assertEquals(1, api.getFileList().blockingFirst().getData().size());
    }

    // ----------------------------------------------------------------

    @Test
    public void changesTheBackgroundOfALandscapeLive() throws Exception {
        Courses.Live live = live("横屏直播");
        // 0 here, where live() sets 1; this test takes 0 to be a landscape live.
        live.liveScreenStatus = 0;
        PushLive2Activity push = open(live).get();
        push.findViewById(R.id.setting_btn).performClick();
        popupView(R.id.setting_bg).performClick();
        Intent intent = started(push, SetLiveBgActivity.class);
        // The background screen receives the live's id in the "id" extra.
        assertEquals(live.id, intent.getIntExtra("id", 0));
        SetLiveBgActivity set = show(SetLiveBgActivity.class, intent);
        set.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择图片", toast());
        // pick calls the screen's result handler directly, as if the picture picker had returned
        // the PNG.
        pick(set, 188, image("bg.png"));
        set.findViewById(R.id.submit_btn).performClick();
        TestBackend.waitFor(set::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        // The saved background is a full address under the server's root; cutting off the root
        // yields the storage key to look up.
        assertTrue(live.liveBackground.startsWith(TestBackend.server().rootUrl() + "api-ailive/live/"));
        assertNotNull(TestBackend.server().files().get(live.liveBackground.substring(TestBackend.server().rootUrl().length())));
    }

    @Test
    public void refusesABackgroundThatWasNotUploadedOrForAnotherUsersLive() {
        Courses.Live live = live("横屏直播");
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // A key that was never uploaded is refused with 400; another lecturer is refused with 403
        // even for an uploaded file.
        assertEquals(400, api.changeLiveBackground(live.id, "live/none.png").blockingFirst().getCode());
        TestBackend.server().files().put("api-ailive/live/bg.png", new byte[]{1}, "image/png");
        TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        assertEquals(403, api.changeLiveBackground(live.id, "live/bg.png").blockingFirst().getCode());
        assertNull(live.liveBackground);
    }

    // ---------------------------------------------------------------- helpers

    private static String mobile() {
        // The counter is zero-padded to four digits after a fixed prefix, so each call gives a
        // distinct number until the counter reaches 10000.
        return String.format("1390808%04d", nextMobile++);
    }

    /**
     * Records an authentication state for the user in the course records; tests call it again to
     * change the state before opening a new screen.
     */
    private void certify(int userId, int status) {
        Courses.Auth auth = new Courses.Auth();
        auth.userId = userId;
        auth.authStatus = status;
        courses.putAuth(auth);
    }

    /**
     * Defaults to a live owned and taught by the current user, not started, with liveScreenStatus
     * 1 and a start five minutes ahead, inside the fifteen-minute rule.
     */
    private Courses.Live live(String title) {
        Courses.Live l = new Courses.Live();
        l.userId = user.getId();
        l.lecturerUserId = user.getId();
        l.liveTitle = title;
        l.liveLecturer = "王老师";
        l.liveStatus = Courses.LIVE_PRE;
        l.liveScreenStatus = 1;
        l.liveBeginTime = System.currentTimeMillis() + 5 * 60_000;
        // The returned object is the record the backend reads and changes, so tests assert on its
        // fields after API calls.
        return courses.add(l);
    }

    /** Opens the push screen as the lecturer's live list does (LiveBean.createBean of the row). */
    private ActivityController<PushLive2Activity> open(Courses.Live live) {
        // Only the fields the live list passes are copied into the bean; everything else comes
        // from the screen's own detail request.
        LiveBean bean = new LiveBean();
        bean.setId(live.id);
        bean.setLiveScreenStatus(live.liveScreenStatus);
        bean.setLiveMode(live.liveMode);
        bean.setLiveStatus(live.liveStatus);
        bean.setLiveTitle(live.liveTitle);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushLive2Activity.class)
                .putExtra(PushLive2Activity.KEY_DATA, bean);
        // setup() takes the screen through create, start and resume.
        ActivityController<PushLive2Activity> controller = Robolectric.buildActivity(PushLive2Activity.class, intent).setup();
        opened.add(controller);
        PushLive2Activity push = controller.get();
        // mStreamBean is read by reflection; it is set once the detail answer has arrived, and the
        // idle that follows runs what the answer posted to the main thread.
        TestBackend.waitFor(() -> field(push, "mStreamBean") != null);
        idle();
        return controller;
    }

    /**
     * Builds and shows a screen from an intent a test captured, and records the controller for
     * closeScreens.
     */
    private <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the courseware list from the upload button, as the anchor does while live. */
    private static RecyclerView openFileList(PushLive2Activity push) {
        // Idling first lets earlier work finish, so the upload button acts on the current state.
        idle();
        push.findViewById(R.id.upload_img).performClick();
        popupView(R.id.land_file_tv).performClick();
        // A user looks at the list (its answer replaces the rows) before choosing a file.
        TestBackend.settle();
        return (RecyclerView) popupView(R.id.file_live_rv);
    }

    /** Waits until the list's download has written the file and told the list it ended. */
    private static void downloaded(File file, long length) {
        // The length check can pass before the download reports its end, so an extra 500 ms of
        // real time is waited as well.
        TestBackend.waitFor(() -> file.length() == length);
        long end = System.currentTimeMillis() + 500;
        TestBackend.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The picture picker returns one chosen file to the screen. */
    private static void pick(Activity screen, int request, File file) throws ReflectiveOperationException {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // Both paths point at the same file, so the screen gets it whichever path it reads.
        media.setCompressPath(file.getAbsolutePath());
        Intent data = PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(media)));
        // onActivityResult is protected in Activity; calling it by reflection still runs the
        // screen's override.
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(screen, request, Activity.RESULT_OK, data);
    }

    private static File image(String name) throws Exception {
        File file = new File(java.nio.file.Files.createTempDirectory("pick").toFile(), name);
        // The bytes begin with the PNG signature's first four bytes followed by filler; the
        // content is only uploaded, never decoded here.
        java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        return file;
    }

    private static void login(LoginResultBean.DataBean user) {
        // Writes both the user info and the token, so later requests and screens act as this
        // account.
        CommonUtil.updateUserInfo(user);
        CommonUtil.updateUserToken(user.getToken());
    }

    /** Members of the live's chat room, as JMessage counts them. */
    private static int roomMembers(Courses.Live live) {
        // A one-element array lets the callback write the result; -1 means no answer yet, and the
        // wait ends once it is 0 or more.
        int[] count = {-1};
        ChatRoomManager.getChatRoomInfos(java.util.Collections.singleton(live.jmsgId),
                new cn.jpush.im.android.api.callback.RequestCallback<List<ChatRoomInfo>>() {
                    @Override
                    public void gotResult(int code, String message, List<ChatRoomInfo> infos) {
                        // Only one room id is asked for, so the first entry is that room.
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
        // Idling first shows any toast still queued on the main looper.
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    private static View dialogView(int id) {
        // Only the most recently shown dialog is searched; a view id it lacks gives null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.findViewById(id);
    }

    /** The view of the popup window that is showing. */
    private static View popupView(int id) {
        // Every window root is searched; a root that is attached but not shown is skipped, so a
        // dismissed popup's view is not returned.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View v = root.findViewById(id);
            if (v != null && root.isShown()) {
                return v;
            }
        }
        // Nothing shown holds the id, so the test fails here rather than on a null view later.
        throw new AssertionError("no popup");
    }

    private static void layOut(View view) {
        // An exact size of 1080 by 1600 gives the list room to create its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
    }

    private static RequestBody json(String json) {
        // OkHttp 3's create takes the media type first and the body text second.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses; a
            // missing field fails the test with an AssertionError.
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
