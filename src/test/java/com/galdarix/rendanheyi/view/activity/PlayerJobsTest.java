/*
 * Drives the landscape and portrait course players end to end. Each test sets up courses through
 * the shared lecturer and learner helpers and the service, then opens a player with the extras a
 * feed or history tap sends. It then waits on screen texts or on the video view's debug info. open
 * holds every task put on the IO scheduler while the activity is built and idled, and releases
 * them only afterwards, so the first frame exists before any course detail arrives. waitPlaying
 * passes only when the video view reports both the expected URL and the Started state, and every
 * URL is built from the test server's root.
 */
package com.galdarix.rendanheyi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestBroadcast;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.view.fragment.LearnerJobsTest;
import com.galdarix.rendanheyi.view.fragment.TimetableFragment;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;
import com.galdarix.rendanheyi.view.widget.LivePwdDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Courses;
import server.LearnerData;

/**
 * The players as a learner opens them from a feed, with passwords, paying and
 * sharing, against the backend stand-in and the VOD player stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    @Test
    public void landscapePlayerShowsAnUpcomingFreeLive() {
        // The second argument is the screen kind: 0 here and in the other landscape tests, 1 in
        // the portrait ones.
        Courses.Live live = LearnerJobsTest.lecturerCreates("横屏播放器课", 0);
        LearnerJobsTest.learner();
        LiveActivity player = open(LiveActivity.class, opening(live));
        View screen = player.getWindow().getDecorView();
        // The title shows only after the held detail request completes and binds the screen, so
        // later checks wait on it first.
        TestBackend.waitFor(() -> LearnerJobsTest.texts(screen).toString().contains("横屏播放器课"));
        assertTrue(LearnerJobsTest.texts(screen).contains("了解我"));
        // Free courses keep the pay button gone; the paid-course test below expects it visible
        // with a price.
        assertEquals(View.GONE, player.findViewById(R.id.btn_go_pay).getVisibility());
    }

    @Test
    public void portraitPlayerShowsAnUpcomingLive() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("竖屏播放器课", 1);
        LearnerJobsTest.learner();
        LiveVerticalActivity player = open(LiveVerticalActivity.class, opening(live));
        View screen = player.getWindow().getDecorView();
        TestBackend.waitFor(() -> LearnerJobsTest.texts(screen).toString().contains("竖屏播放器课"));
    }

    @Test
    public void recordedLessonPlaysItsVideoAndGoesIntoTheHistory() {
        LearnerJobsTest.lecturer();
        Courses.Live lesson = recorded("录播第一课", "rec-one.mp4", 0);
        // The learner's id is kept so that learner's history can be read from the server
        // afterwards.
        int me = LearnerJobsTest.learner();
        LiveActivity player = open(LiveActivity.class, opening(lesson));
        // The expected URL is the upload/vod/ path that recorded stored the file under, so it
        // proves the lesson's own video is playing.
        waitPlaying(player, video("rec-one.mp4"));
        LearnerData data = LearnerData.of(TestBackend.server());
        // One opening must put this lesson first in the history and count exactly one play.
        assertEquals(lesson.id, data.history(me).get(0).liveId);
        assertEquals(1, data.plays(lesson.id));
    }

    @Test
    public void seriesPlaysItsFirstLessonAndAChapterTapPlaysAnother() {
        LearnerJobsTest.lecturer();
        // createSeries hands back the new series' id, which both recorded calls pass so the two
        // lessons join it.
        int seriesId = service().createSeries(LearnerJobsTest.json(
                "{\"liveTitle\":\"系列播放课\",\"liveLecturer\":\"王老师\",\"liveDescription\":\"两节\"}"))
                .blockingFirst().getId();
        recorded("系列第一节", "series-one.mp4", seriesId);
        recorded("系列第二节", "series-two.mp4", seriesId);
        LearnerJobsTest.learner();
        // The series is read back from the server so opening gets its id, title and status as a
        // feed row would carry them.
        Courses.Live series = Courses.of(TestBackend.server()).get(seriesId);
        LiveActivity player = open(LiveActivity.class, opening(series));
        // Opening the series must start its first lesson's video, not a stream of the series
        // itself.
        waitPlaying(player, video("series-one.mp4"));

        RecyclerView chapters = chapters(player);
        // The chapter list fills in after playback starts, so the row is waited for before it is
        // tapped.
        TestBackend.waitFor(() -> LearnerJobsTest.texts(LearnerJobsTest.tall(chapters)).contains("系列第二节"));
        LearnerJobsTest.clickRow(chapters, "系列第二节");
        waitPlaying(player, video("series-two.mp4"));
    }

    @Test
    public void endedLivePlaysItsReplay() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("回放播放课", 0);
        // replay must run before the player opens so the detail it fetches already describes an
        // ended live.
        TestBroadcast.replay(live);
        LearnerJobsTest.learner();
        LiveActivity player = open(LiveActivity.class, opening(live));
        // An ended live plays its replay.m3u8 under its stream id rather than the live stream.
        waitPlaying(player, root() + "live/" + live.liveStreamId + "/replay.m3u8");
    }

    @Test
    public void liveListedAsUpcomingPlaysTheStandardStreamPickedInTheQualityPanel() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("清晰度直播课", 0);
        Intent tap = opening(live); // a list loaded before it went on air: the player offers the qualities
        // The intent was built before this call, so its key_live_status extra still holds the
        // status read before going on air.
        TestBroadcast.onAir(live);
        LearnerJobsTest.learner();
        LiveActivity player = open(LiveActivity.class, tap);
        waitPlaying(player, stream(live));
        ViewGroup bar = player.findViewById(R.id.controlbar);
        // The quality button is taken as the control bar's last child, so adding a later child
        // there would break this lookup.
        TextView button = (TextView) bar.getChildAt(bar.getChildCount() - 1);
        assertEquals("清晰度", button.getText().toString());
        button.performClick();
        ListView panel = player.findViewById(R.id.quality_view);
        // Position 1 of the panel's adapter is the standard item; clicking it with id 1 must
        // switch the source to the _lsd stream.
        View standard = panel.getAdapter().getView(1, null, panel);
        assertEquals("标清", ((TextView) standard).getText().toString());
        panel.performItemClick(standard, 1, 1);
        waitPlaying(player, root() + "live/" + live.liveStreamId + "_lsd.m3u8");
    }

    @Test
    public void portraitPlayerPlaysALiveStream() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("竖屏直播中", 1);
        TestBroadcast.onAir(live);
        LearnerJobsTest.learner();
        LiveVerticalActivity player = open(LiveVerticalActivity.class, opening(live));
        waitPlaying(player, stream(live));
    }

    @Test
    public void channelCoursePlaysItsChapters() {
        LearnerJobsTest.learner();
        // Channel 501 opened as kind 6 starts at chapter URL learner/rrd/5011, and its second
        // lecture is 5012.
        LiveActivity player = open(LiveActivity.class, seeded(501, 6));
        waitPlaying(player, root() + "learner/rrd/5011.m3u8");
        RecyclerView chapters = chapters(player);
        TestBackend.waitFor(() -> LearnerJobsTest.texts(LearnerJobsTest.tall(chapters)).contains("第二讲 带团队"));
        LearnerJobsTest.clickRow(chapters, "第二讲 带团队");
        waitPlaying(player, root() + "learner/rrd/5012.m3u8");
    }

    @Test
    public void paidOfflineCoursePlaysOnlyItsTrialChapter() {
        LearnerJobsTest.learner();
        LiveActivity player = open(LiveActivity.class, seeded(701, 7));
        waitPlaying(player, root() + "learner/course/7011.m3u8");
        // The price is shown with two decimals before the word for buy.
        assertEquals("¥49.50 购买", ((TextView) player.findViewById(R.id.btn_go_pay)).getText().toString());
        RecyclerView chapters = chapters(player);
        TestBackend.waitFor(() -> LearnerJobsTest.texts(LearnerJobsTest.tall(chapters)).contains("正课：倾听"));
        LearnerJobsTest.clickRow(chapters, "正课：倾听");
        // Tapping a non-trial chapter of an unpaid course must leave the trial chapter's URL
        // loaded and the player paused.
        assertEquals("Paused", state(player).get("state"));
        assertEquals(root() + "learner/course/7011.m3u8", state(player).get("source"));
    }

    @Test
    public void passwordLiveLetsTheRightPasswordInAndRefusesAWrongOne() {
        Courses.Live live = passwordLive("密码竖屏直播", 1, "2468");
        LiveVerticalActivity tall = open(LiveVerticalActivity.class, opening(live));
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LivePwdDialog);
        // The 20 s status poll asks again in place of the dialog shown, not on top of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // At least two dialogs must have been shown, yet only one LivePwdDialog may still be
        // showing afterwards.
        TestBackend.waitFor(() -> ShadowDialog.getShownDialogs().size() >= 2);
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof LivePwdDialog && d.isShowing()).count());
        LivePwdDialog dialog = (LivePwdDialog) ShadowDialog.getLatestDialog();
        EditText box = dialog.findViewById(R.id.live_pwd_edit);
        ShadowToast.reset();
        // No confirm button is clicked: setting the text alone must run the check and show the
        // toast.
        box.setText("1357");
        assertEquals("密码错误", toast());
        assertTrue(dialog.isShowing());
        // An empty source shows nothing was loaded while the password is still unmet.
        assertEquals("", state(tall).get("source"));
        box.setText("2468");
        assertFalse(dialog.isShowing());
        waitPlaying(tall, stream(live));

        // The landscape player asks in its own frame.
        Courses.Live flat = passwordLive("密码横屏直播", 0, "8642");
        LiveActivity player = open(LiveActivity.class, opening(flat));
        // The landscape player asks in password_frame inside its own layout, so visibility of that
        // frame is the lock state.
        View frame = player.findViewById(R.id.password_frame);
        TestBackend.waitFor(() -> LearnerJobsTest.texts(frame.getRootView()).contains("密码横屏直播"));
        assertEquals(View.VISIBLE, frame.getVisibility());
        EditText pwd = player.findViewById(R.id.et_pwd);
        ShadowToast.reset();
        pwd.setText("0000");
        assertEquals("密码错误", toast());
        assertEquals(View.VISIBLE, frame.getVisibility());
        pwd.setText("8642");
        assertEquals(View.GONE, frame.getVisibility());
        waitPlaying(player, stream(flat));
    }

    @Test
    public void paidCourseOpensThePayScreenAndStaysLockedUnpaid() {
        LearnerJobsTest.lecturer();
        Courses.Live lesson = recorded("付费录播课", "paid.mp4", 0);
        // A price of 19.9 must be shown as ¥19.90 once the detail arrives.
        LearnerData.of(TestBackend.server()).setPrice(lesson.id, 19.9f);
        LearnerJobsTest.learner();
        LiveActivity player = open(LiveActivity.class, opening(lesson));
        TextView pay = player.findViewById(R.id.btn_go_pay);
        TestBackend.waitFor(() -> "¥19.90 购买".equals(pay.getText().toString()));
        assertEquals(View.VISIBLE, pay.getVisibility());
        // Before payment the player may be in any state except Started.
        assertNotEquals("Started", state(player).get("state"));

        pay.performClick();
        // The tap must launch PayActivity with the lesson's id under KEY_COURSE_ID.
        Intent toPay = LearnerJobsTest.started(player, PayActivity.class);
        assertEquals(lesson.id, toPay.getIntExtra(PayActivity.KEY_COURSE_ID, 0));
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        // Paying finishes the pay screen with RESULT_CANCELED and a toast saying the course stays
        // locked.
        payScreen.findViewById(R.id.btn_go_pay).performClick();
        assertTrue(payScreen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payScreen).getResultCode());
        assertEquals("支付暂不可用，课程仍未解锁", toast());
        // The two activities are built separately, so the cancel result is delivered to the player
        // by hand.
        shadowOf(player).receiveResult(toPay, Activity.RESULT_CANCELED, null);
        LearnerJobsTest.idle();
        // After a cancelled payment the pay button stays visible and playback still must not
        // start.
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertNotEquals("Started", state(player).get("state"));
    }

    @Test
    public void courseIsSharedAndItsLinkCopied() {
        LearnerJobsTest.lecturer();
        // The lecturer needs a shop so shared URLs can carry a shopId.
        assertEquals(ResponseBean.SUCCESS, service().createShop(LearnerJobsTest.json("{\"name\":\"分享小店\"}")).blockingFirst().getCode());
        Courses.Live live = LearnerJobsTest.create("分享的课", 0);
        LearnerJobsTest.learner();
        LiveActivity player = open(LiveActivity.class, opening(live));
        View screen = player.getWindow().getDecorView();
        TestBackend.waitFor(() -> LearnerJobsTest.texts(screen).contains("分享的课"));
        // Shared URLs add the lecturer's shopId to this link, while the copied link is the bare
        // one.
        String link = root() + "h5/course?courseId=" + live.id;
        int shopId = TestBackend.server().store().userById(live.userId).shopId;

        player.findViewById(R.id.iv_shared_btn).performClick();
        sharePopup().getContentView().findViewById(R.id.share_wechat).performClick();
        LearnerJobsTest.idle();
        // getLastShared returns the params of the latest share, which is how the chosen platform's
        // payload is checked.
        Platform.ShareParams shared = Platform.getLastShared();
        assertEquals("【直播】分享的课", shared.getTitle());
        assertEquals(link + "&shopId=" + shopId, shared.getUrl());

        // The player's "more" panel shares through CommonUtil.doShare.
        player.findViewById(R.id.alivc_title_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_webo).performClick();
        LearnerJobsTest.idle();
        // A different params object proves the more panel made a new share instead of the earlier
        // one being read twice.
        assertNotSame(shared, Platform.getLastShared());
        assertEquals(link + "&shopId=" + shopId, Platform.getLastShared().getUrl());

        player.findViewById(R.id.iv_shared_btn).performClick();
        sharePopup().getContentView().findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) player.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void courseDetailsRefuseUnknownCoursesAndAWatchCountsOnce() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("轮询的课", 0);
        int me = LearnerJobsTest.learner();
        // Unknown ids get code 404 from each of the three detail requests.
        assertEquals(404, service().getCourseDetail(999_999).blockingFirst().getCode());
        assertEquals(404, service().getLiveRRDDetail(999_999, 0).blockingFirst().getCode());
        assertEquals(404, service().getLiveCourseDetail(501, 0).blockingFirst().getCode()); // a channel's id
        service().getCourseDetail(live.id).blockingFirst();
        service().getCourseDetail(live.id).blockingFirst(); // the player polling while it is watched
        LearnerData data = LearnerData.of(TestBackend.server());
        // Two detail fetches for the same course must still count one play and one history entry.
        assertEquals(1, data.plays(live.id));
        assertEquals(1, data.history(me).size());
    }

    // ---------------------------------------------------------------- helpers

    /** What a feed's tap sends to the player (CommonUtil.goToPlay). */
    private static Intent opening(Courses.Live live) {
        // The live's id goes in as both the live id and the course id.
        return new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("key_live_id", live.id).putExtra("key_course_id", live.id)
                .putExtra("key_live_name", live.liveTitle).putExtra("key_live_status", live.liveStatus);
    }

    /** A channel (6) or offline (7) course of the operator's, opened as a history entry opens it. */
    private static Intent seeded(int id, int kind) {
        // No title is sent, so the player must take the name from the detail it fetches.
        return new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("key_live_id", id).putExtra("key_course_id", id).putExtra("key_live_status", kind);
    }

    /** The list of the player's "系列课" tab. */
    private static RecyclerView chapters(LiveActivity player) {
        // The timetable fragment is found by type, so its position among the player's fragments
        // does not matter.
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimetableFragment) {
                return LearnerJobsTest.tall(f.requireView().findViewById(R.id.rv_course_list));
            }
        }
        throw new AssertionError("no timetable");
    }

    /** The signed-in lecturer uploads a video and makes a recorded lesson of it (in the series, or none: 0). */
    private static Courses.Live recorded(String title, String file, int seriesId) {
        // The upload permission yields the video id that the lesson request below refers to.
        String videoId = service().getVodUploadPermission(LearnerJobsTest.json("{\"fileName\":\"/sdcard/" + file
                + "\",\"title\":\"" + title + "\"}")).blockingFirst().getData().getVideoId();
        // The file is placed at the path the player will later report as its source.
        TestBackend.server().files().put("upload/vod/" + file, "video".getBytes(StandardCharsets.UTF_8), "video/mp4");
        // seriesId is written as a bare JSON number, with 0 for a lesson outside any series.
        int id = service().uploadVideo(LearnerJobsTest.json("{\"liveTitle\":\"" + title + "\",\"videoId\":\""
                + videoId + "\",\"liveSeries\":" + seriesId + "}")).blockingFirst().getData().getId();
        return Courses.of(TestBackend.server()).get(id);
    }

    /** A lecturer's live, on and locked with a password set through the live editor's request, and a new learner to watch it. */
    private static Courses.Live passwordLive(String title, int screen, String password) {
        Courses.Live live = LearnerJobsTest.lecturerCreates(title, screen);
        // The edit must succeed before going on air so the password is set when the learner opens
        // the live.
        assertEquals(ResponseBean.SUCCESS, service().editLiveCourse(LearnerJobsTest.json("{\"id\":" + live.id + ",\"liveTitle\":\""
                + title + "\",\"liveType\":1,\"livePassword\":\"" + password + "\"}")).blockingFirst().getCode());
        TestBroadcast.onAir(live);
        LearnerJobsTest.learner();
        return live;
    }

    /**
     * Opens the player as a phone does: its first frame (with the tab pages) is drawn before the
     * course detail comes back, so the requests the screen sends are held until then.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        List<Runnable> held = new ArrayList<>();
        // Every task scheduled on Schedulers.io() is appended to held instead of run, so no
        // request completes while the activity is set up.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(held::add));
        T player;
        try {
            player = Robolectric.buildActivity(type, intent).setup().get();
            LearnerJobsTest.idle();
        } finally {
            // The handler is restored even if setup throws, so later tests get the normal IO
            // scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The held tasks go to the restored IO scheduler in the order they were queued.
        held.forEach(Schedulers.io()::scheduleDirect);
        return player;
    }

    private static void waitPlaying(Activity player, String source) {
        // Both the URL and the Started state must match in the same check; a matching URL while
        // paused does not pass.
        TestBackend.waitFor(() -> source.equals(state(player).get("source"))
                && "Started".equals(state(player).get("state")));
    }

    private static java.util.Map<String, String> state(Activity player) {
        // The video view's debug map supplies the "source" and "state" keys the tests read.
        return LearnerJobsTest.find(player.getWindow().getDecorView(), AliyunVodPlayerView.class).getAllDebugInfo();
    }

    private static String video(String file) {
        return root() + "upload/vod/" + file;
    }

    /** The live's high-quality HLS stream (StreamBean.m3u8_lhd). */
    private static String stream(Courses.Live live) {
        // Live tests expect this high-quality URL unless a quality is picked in the panel.
        return root() + "live/" + live.liveStreamId + "_lhd.m3u8";
    }

    private static String root() {
        return TestBackend.server().rootUrl();
    }

    private static PopupWindow sharePopup() {
        // Asserting it is showing stops a stale popup from an earlier tap from passing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view). */
    private static String toast() {
        // Idling first lets a toast still posted on the main looper be shown before it is read.
        LearnerJobsTest.idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static CommonService service() {
        return LearnerJobsTest.service();
    }
}
