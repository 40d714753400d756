/*
 * Runs the live square, the video comment screen and the second course player under Robolectric
 * against the test backend. Each test seeds courses through the LearnerJobsTest helpers and
 * TestBroadcast, then signs in as a learner and builds the screen. It then uses
 * TestBackend.waitFor until the asynchronous answers show up both in the views and in the server's
 * records, which it reads through Courses and SquareApi. The layout helper forces a full-screen
 * measure and layout so that RecyclerView rows exist before they are looked up. Two series tests
 * swap RxJava's io scheduler so the course detail is held back until the tabs are laid out, and
 * they restore it in a finally block.
 */
package com.galdarix.rendanheyi.view.activity;

import static com.galdarix.rendanheyi.view.fragment.LearnerJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestBroadcast;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LiveListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.fragment.LearnerJobsTest;
import com.galdarix.rendanheyi.view.fragment.LiveSquareFragment;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Courses;
import server.SquareApi;

import sj.keyboard.XhsEmoticonsKeyBoard;

/**
 * Screens nothing opens: the live square, a video with comments and the second
 * course player, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareJobsTest {

    /** The app's last answers land while their screens are up, not in the next test's start. */
    @After
    public void settle() {
        TestBackend.settle();
    }

    @Test
    public void liveSquareListsTheLivesPageByPageAndOpensTheTappedOne() {
        // The on-air live is the row the test later finds, checks and taps.
        Courses.Live onAir = LearnerJobsTest.lecturerCreates("广场直播课", 0);
        TestBroadcast.onAir(onAir);
        // Tops the square up with upcoming lives until it holds more than 10, so the list needs at
        // least a second page. Each name ends in the count at that moment, so the names stay
        // distinct: with one live present, the first added is "广场预告课1".
        while (squareSize() <= 10) {
            LearnerJobsTest.lecturerCreates("广场预告课" + squareSize(), 0);
        }
        LearnerJobsTest.learner();
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        RecyclerView list = second.findViewById(R.id.square_list_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page fills exactly 10 rows.
        TestBackend.waitFor(() -> adapter.getData().size() == 10);
        // Each pass scrolls to the last row so the adapter asks for the next page, then waits
        // until the data grows past the size it had before the scroll. The count is copied into a
        // local because the lambda needs an effectively final value.
        while (adapter.getData().size() < squareSize()) {
            int shown = adapter.getData().size();
            list.scrollToPosition(adapter.getItemCount() - 1);
            layout(list);
            TestBackend.waitFor(() -> adapter.getData().size() > shown);
        }
        assertEquals(squareSize(), adapter.getData().size());
        List<String> titles = new ArrayList<>();
        for (Object live : adapter.getData()) {
            titles.add(((LiveBean) live).getLiveTitle());
        }
        assertTrue(titles.contains("广场直播课"));

        // The position comes from the data, and the row is scrolled into view and laid out first,
        // because findViewByPosition returns only rows that have been laid out.
        int row = titles.indexOf("广场直播课");
        list.scrollToPosition(row);
        layout(list);
        View shown = list.getLayoutManager().findViewByPosition(row);
        assertEquals("广场直播课", ((TextView) shown.findViewById(R.id.live_name_tv)).getText().toString());
        assertEquals("直播中", ((TextView) shown.findViewById(R.id.live_state_tv)).getText().toString());
        shown.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read once.
        Intent toPlayer = shadowOf(second).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), toPlayer.getComponent().getClassName());
        assertEquals(onAir.id, toPlayer.getIntExtra("key_live_id", 0));
    }

    @Test
    public void liveTabListsLivesOnAirAndReplaysAndOpensTheLiveScreen() {
        Courses.Live onAir = LearnerJobsTest.lecturerCreates("直播标签密码课", 0);
        TestBroadcast.onAir(onAir);
        // The server's record is changed after the broadcast starts, so the list answer carries
        // type 1 and password "2468", which the started intent must pass on.
        onAir.liveType = 1;
        onAir.livePassword = "2468";
        Courses.Live replay = LearnerJobsTest.lecturerCreates("直播标签回放课", 0);
        TestBroadcast.replay(replay);
        // An upcoming live that the live tab must leave out.
        LearnerJobsTest.lecturerCreates("直播标签预告课", 0);
        LearnerJobsTest.learner();
        LiveSquareFragment square = host(LiveSquareFragment.getInstance());
        // The tab is found by its visible text, since the search walks the view tree.
        find(square.getView(), "直播").performClick();
        RecyclerView list = square.getView().findViewById(R.id.live_list_rv);
        // The tab's list loads asynchronously; the test waits until the first answer has filled
        // it.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object live : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((LiveListBean.DataBean) live).getLiveName());
        }
        assertTrue(names.contains("直播标签回放课"));
        assertFalse(names.contains("直播标签预告课"));

        // The row index comes from the names list, which follows the adapter's data order.
        Intent toLive = tap(square.getActivity(), list, names.indexOf("直播标签密码课"));
        assertEquals(LiveActivity.class.getName(), toLive.getComponent().getClassName());
        assertEquals(onAir.liveStreamId, toLive.getStringExtra("key_stream_id"));
        assertEquals(LiveListBean.DataBean.TYPE_LIVEING, toLive.getIntExtra("key_live_status", 0));
        assertEquals("2468", toLive.getStringExtra("key_live_pwd"));
        assertEquals("直播标签密码课", toLive.getStringExtra("key_share_title"));
        Intent toReplay = tap(square.getActivity(), list, names.indexOf("直播标签回放课"));
        assertEquals(LiveListBean.DataBean.TYPE_PLAY_BACK, toReplay.getIntExtra("key_live_status", 0));
        // A replay opens the same screen, but with no password extra at all.
        assertFalse(toReplay.hasExtra("key_live_pwd"));
    }

    @Test
    public void videoCommentsArePostedRepliedToAndLikedOnce() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("评论视频课", 0);
        LearnerJobsTest.learner();
        VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, video(live)).setup().get();
        ((ViewPager) player.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Lets the switch to the comment page and its first load run before the views are used.
        idle();
        XhsEmoticonsKeyBoard bar = player.findViewById(R.id.ek_bar);
        RecyclerView list = player.findViewById(R.id.comment_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        bar.getEtChat().setText("讲得真清楚");
        bar.getBtnSend().performClick();
        // The sent comment appears as the list's single data item. The assertion after this checks
        // that the server stored it.
        TestBackend.waitFor(() -> adapter.getData().size() == 1);
        assertEquals(1, square().comments(live.liveStreamId).size());
        // After a successful send, the input field is emptied.
        assertEquals("", bar.getEtChat().getText().toString());

        // Reply: tap the commenter's name, then send.
        layout(list);
        // The comment's row sits at adapter position 1, one past its index 0 in the data.
        View row = list.getLayoutManager().findViewByPosition(1);
        row.findViewById(R.id.parent_name_tv).performClick();
        // Tapping a commenter's name puts the bar into reply mode, and the hint shows who is being
        // answered.
        assertEquals("回复" + CommonUtil.getUserInfo().getUsername(), bar.getEtChat().getHint().toString());
        bar.getEtChat().setText("补充一个问题");
        bar.getBtnSend().performClick();
        TestBackend.waitFor(() -> square().comments(live.liveStreamId).size() == 2);
        SquareApi.Comment reply = square().comments(live.liveStreamId).get(1);
        // A reply is stored as a second comment whose pid is the id of the comment it answers.
        assertEquals(square().comments(live.liveStreamId).get(0).id, reply.pid);
        // The count shown includes the reply, and the reply's text is drawn inside the list.
        TestBackend.waitFor(() -> text(list, R.id.comment_num_tv).equals("评论（2条）")
                && texts(list).contains("补充一个问题"));

        // A like counts once: the second tap is refused and the count stays.
        TextView likes = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.parent_like_num_tv);
        likes.performClick();
        TestBackend.waitFor(() -> text(list, R.id.parent_like_num_tv).equals("1"));
        assertEquals(1, square().comments(live.liveStreamId).get(0).likedBy.size());
        // Nothing should change here, so the test idles for a fixed time instead of waiting for a
        // condition.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.parent_like_num_tv).performClick();
        idle();
        assertEquals("1", text(list, R.id.parent_like_num_tv));
        assertEquals(1, square().comments(live.liveStreamId).get(0).likedBy.size());
        // A reply is liked from its own row.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.sub_like_num_tv).performClick();
        TestBackend.waitFor(() -> text(list, R.id.sub_like_num_tv).equals("1"));
        // The reply was read before the like, so this check relies on SquareApi returning its
        // stored objects.
        assertEquals(1, reply.likedBy.size());
    }

    @Test
    public void emptyCommentsAndCommentsOnUnknownVideosOrParentsAreRefused() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("拒绝评论课", 0);
        LearnerJobsTest.learner();
        VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, video(live)).setup().get();
        ((ViewPager) player.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        XhsEmoticonsKeyBoard bar = player.findViewById(R.id.ek_bar);
        // Whitespace-only text is refused on the screen: a toast is shown and no request reaches
        // the server.
        bar.getEtChat().setText("   ");
        bar.getBtnSend().performClick();
        idle();
        assertEquals("评论内容不能为空", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, square().comments(live.liveStreamId).size());

        // From here the calls go straight to the service. blockingFirst waits for the first answer
        // and returns its body code.
        CommonService api = api();
        String stream = live.liveStreamId;
        assertEquals(400, api.addComment(comment(stream, 0, " ")).blockingFirst().getCode());
        assertEquals(404, api.addComment(comment("no-such-video", 0, "好")).blockingFirst().getCode());
        // Parent id 999999 matches no stored comment, so the server answers 404, as it does for an
        // unknown video.
        assertEquals(404, api.addComment(comment(stream, 999999, "好")).blockingFirst().getCode());
        assertEquals(404, api.getCommentNum("no-such-video").blockingFirst().getCode());
        assertEquals(404, api.addLikeNum("999999").blockingFirst().getCode());
        // The list request with an empty last argument is refused as a bad request.
        assertEquals(400, api.getCommentList(stream, 0, 10, "").blockingFirst().getCode());
        // None of the refused calls stored anything.
        assertEquals(0, square().comments(stream).size());
        // An announcement's related video takes comments too.
        assertEquals(ResponseBean.SUCCESS, api.addComment(comment("rec-stream-3", 0, "期待")).blockingFirst().getCode());
        // Signing out makes the same otherwise valid comment fail with 401.
        TestLogin.reset();
        assertEquals(401, api.addComment(comment(stream, 0, "好")).blockingFirst().getCode());
    }

    @Test
    public void secondCoursePlayerPlaysARecordedLessonFromItsDetail() {
        LearnerJobsTest.lecturerCreates("第二播放器直播", 0);
        // Series id 0 makes a recorded lesson that belongs to no series.
        int lessonId = lesson("第二播放器录播", "square-lesson.mp4", 0);
        LearnerJobsTest.learner();
        LiveActivity2 player = play(lessonId, Courses.LIVE_VOD);
        AliyunVodPlayerView video = player.findViewById(R.id.video_view);
        TestBackend.waitFor(() -> "Started".equals(video.getAllDebugInfo().get("state")));
        // A recorded lesson plays the file the lesson helper put under upload/vod on the server.
        assertEquals(TestBackend.server().rootUrl() + "upload/vod/square-lesson.mp4", video.getAllDebugInfo().get("source"));
        View screen = player.getWindow().getDecorView();
        TestBackend.waitFor(() -> texts(screen).contains("第二播放器录播"));
        assertTrue(texts(screen).contains("了解我"));
        // The share button is shown for a recorded lesson.
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_shared_btn).getVisibility());
    }

    @Test
    public void secondCoursePlayerPlaysALiveOnAirFromItsHighQualityStream() {
        Courses.Live live = LearnerJobsTest.lecturerCreates("第二播放器在播", 0);
        TestBroadcast.onAir(live);
        LearnerJobsTest.learner();
        LiveActivity2 player = play(live.id, Courses.LIVING);
        AliyunVodPlayerView video = player.findViewById(R.id.video_view);
        TestBackend.waitFor(() -> "Started".equals(video.getAllDebugInfo().get("state")));
        // A live on air plays from the stream's "_lhd.m3u8" playlist under the server's live path.
        assertEquals(TestBackend.server().rootUrl() + "live/" + live.liveStreamId + "_lhd.m3u8",
                video.getAllDebugInfo().get("source"));
    }

    @Test
    public void secondCoursePlayerListsASeriesLessonsAndPlaysTheFirst() {
        LearnerJobsTest.lecturerCreates("第二播放器系列", 0);
        int seriesId = api().createSeries(json("{\"liveTitle\":\"第二播放器系列课\",\"liveLecturer\":\"周老师\","
                + "\"liveDescription\":\"两节课\"}")).blockingFirst().getId();
        lesson("系列第一节", "square-series-1.mp4", seriesId);
        lesson("系列第二节", "square-series-2.mp4", seriesId);
        LearnerJobsTest.learner();
        // As on a phone, the detail arrives after the screen has laid out its tabs.
        CountDownLatch shown = new CountDownLatch(1);
        // Each io task gets its own thread, which waits on the latch before running the task.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> new Thread(() -> {
            try {
                shown.await();
            } catch (InterruptedException e) {
                // An interrupted thread drops its task without running it.
                return;
            }
            task.run();
        }).start()));
        LiveActivity2 player;
        try {
            player = play(seriesId, Courses.SERIES);
            layout(player.findViewById(R.id.view_pager));
        } finally {
            // The handler is reset before the latch is released, so later io work uses the normal
            // scheduler. The threads already started still run their held tasks once countDown
            // releases them.
            RxJavaPlugins.setIoSchedulerHandler(null);
            shown.countDown();
        }
        AliyunVodPlayerView video = player.findViewById(R.id.video_view);
        TestBackend.waitFor(() -> "Started".equals(video.getAllDebugInfo().get("state")));
        assertEquals(TestBackend.server().rootUrl() + "upload/vod/square-series-1.mp4", video.getAllDebugInfo().get("source"));
        // Once the series detail arrives, the pager has moved to item 1.
        assertEquals(1, ((ViewPager) player.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView timetable = player.findViewById(R.id.rv_course_list);
        layout(timetable);
        List<String> lessons = texts(timetable);
        // The message shows every text found in the timetable if a lesson is missing.
        assertTrue(lessons.toString(), lessons.contains("系列第一节") && lessons.contains("系列第二节"));
    }

    @Test
    public void secondCoursePlayerPlaysTheChosenLessonOfASeries() {
        LearnerJobsTest.lecturer();
        int seriesId = api().createSeries(json("{\"liveTitle\":\"选课系列\",\"liveLecturer\":\"周老师\","
                + "\"liveDescription\":\"两节课\"}")).blockingFirst().getId();
        lesson("选课第一节", "square-new-1.mp4", seriesId);
        int second = lesson("选课第二节", "square-new-2.mp4", seriesId);
        LearnerJobsTest.learner();
        // Here the io tasks are only collected; none runs until they are handed on after the
        // layout.
        List<Runnable> held = new ArrayList<>(); // the detail arrives after the tabs are laid out
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        LiveActivity2 player;
        try {
            // KEY_NEW_ID names the lesson to play, here the second one rather than the first.
            player = Robolectric.buildActivity(LiveActivity2.class, new Intent(RuntimeEnvironment.getApplication(),
                    LiveActivity2.class).putExtra(LiveActivity2.KEY_LIVE_ID, seriesId)
                    .putExtra(LiveActivity2.KEY_LIVE_STATUS, Courses.SERIES).putExtra(LiveActivity2.KEY_NEW_ID, second))
                    .setup().get();
            layout(player.findViewById(R.id.view_pager));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // After the handler is reset, each held task is handed to the real io scheduler in the
        // order it was submitted.
        held.forEach(Schedulers.io()::scheduleDirect);
        AliyunVodPlayerView video = player.findViewById(R.id.video_view);
        String chosen = TestBackend.server().rootUrl() + "upload/vod/square-new-2.mp4";
        // Both conditions must hold together, so a start on the first lesson's file does not pass.
        TestBackend.waitFor(() -> chosen.equals(video.getAllDebugInfo().get("source"))
                && "Started".equals(video.getAllDebugInfo().get("state")));
    }

    // ---------------------------------------------------------------- helpers

    /** How many lives the square has (lives, not lessons or series). */
    private static int squareSize() {
        // Counts only courses with a status up to LIVE_BACK and no series. These are the courses
        // the square lists and the paging test compares against.
        int n = 0;
        for (Courses.Live l : Courses.of(TestBackend.server()).all()) {
            if (l.liveStatus <= Courses.LIVE_BACK && l.liveSeries == null) {
                n++;
            }
        }
        return n;
    }

    private static CommonService api() {
        return RetrofitManager.getInstance().getRetrofitService(CommonService.class);
    }

    /** The signed-in lecturer uploads a video and makes it a recorded lesson (in the series, or none: 0). */
    private static int lesson(String title, String file, int seriesId) {
        // Step one asks for upload permission and gets a videoId. The title and file name go into
        // the JSON unescaped, so they must hold no quote or backslash.
        String videoId = api().getVodUploadPermission(json("{\"fileName\":\"/sdcard/" + file + "\",\"title\":\"" + title + "\"}"))
                .blockingFirst().getData().getVideoId();
        // Step two puts four bytes on the server's file store under the path the players read. The
        // tests check only the source URL and the player state, not the file's content.
        TestBackend.server().files().put("upload/vod/" + file, new byte[]{0, 0, 0, 24}, "video/mp4");
        // Step three creates the lesson from the videoId and returns its id. Series id 0 means it
        // has no series.
        return api().uploadVideo(json("{\"liveTitle\":\"" + title + "\",\"videoId\":\"" + videoId
                + "\",\"liveSeries\":" + seriesId + "}")).blockingFirst().getData().getId();
    }

    /** Opens the second course player on the course, as a list would. */
    private static LiveActivity2 play(int id, int status) {
        // setup runs create, start and resume, so the screen starts its requests before this
        // returns.
        return Robolectric.buildActivity(LiveActivity2.class, new Intent(RuntimeEnvironment.getApplication(), LiveActivity2.class)
                .putExtra(LiveActivity2.KEY_LIVE_ID, id).putExtra(LiveActivity2.KEY_LIVE_STATUS, status)).setup().get();
    }

    private static SquareApi square() {
        return SquareApi.of(TestBackend.server());
    }

    /** What AnnounceDetailActivity sends to the video screen. */
    private static Intent video(Courses.Live live) {
        return new Intent(RuntimeEnvironment.getApplication(), VodPlayerActivity.class)
                .putExtra(VodPlayerActivity.KEY_TITLE, live.liveTitle)
                .putExtra(VodPlayerActivity.KEY_IMG_URL, live.liveImg)
                .putExtra(VodPlayerActivity.KEY_STREAMID, live.liveStreamId);
    }

    private static RequestBody comment(String video, int pid, String text) {
        // A pid of 0 makes a top-level comment. The text is inserted unescaped into the JSON.
        return json("{\"bizid\":\"" + video + "\",\"pid\":" + pid + ",\"comment\":\"" + text + "\"}");
    }

    private static RequestBody json(String json) {
        // Sends the string as a UTF-8 JSON body through OkHttp.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    private static String text(View root, int id) {
        // Lays the tree out first so that list rows exist. findViewById from the root returns the
        // first view with the id, which is the first row's when several rows have it.
        layout(root);
        return ((TextView) root.getRootView().findViewById(id)).getText().toString();
    }

    /** Taps the list's row at the position; returns the screen it starts. */
    private static Intent tap(Activity screen, RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        list.getLayoutManager().findViewByPosition(position).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first TextView whose whole text equals the given
        // text, or null if there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Adds the fragment to a plain activity, as a screen hosting it would. */
    private static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view exists when idle runs its first posts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Measures and lays out a view tree (a list shows its rows only after a layout pass). */
    private static void layout(View view) {
        // Runs pending main-looper work first, so that views added by earlier callbacks get
        // measured too.
        idle();
        View root = view.getRootView();
        // Measures the whole window at exactly 1080 by 1920 pixels, so the lists lay out as many
        // rows as fit on that screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void idle() {
        // Advances the main looper's clock by 300 ms and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
