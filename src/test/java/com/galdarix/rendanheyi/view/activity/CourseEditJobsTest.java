/*
 * Robolectric tests that drive the course-editing screens against a test backend reached through
 * Retrofit, then read the changes on the shared Courses records. Each test logs in a fresh user in
 * logIn and creates series and lessons directly in Courses. It opens the owner's player with open,
 * then builds each edit screen with show from the intent the player started. show registers every
 * controller so that closeScreens can tear the screens down after the test. Background requests
 * are awaited with TestBackend.waitFor, and private screen state is read by reflection through
 * field. The last two tests call the service interfaces directly to check the 403 and 400
 * refusals.
 */
package com.galdarix.rendanheyi.view.activity;

import static com.galdarix.rendanheyi.view.fragment.LearnerJobsTest.idle;
import static com.galdarix.rendanheyi.view.fragment.LearnerJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.ApiService;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.view.fragment.TimetableFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Courses;

/**
 * Teacher and institution course editing: series, lessons and lives from the players,
 * the teacher centre and live-streaming authentication, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseEditJobsTest {
    /**
     * Static so that every test, including the second login in
     * refusesToEditOrDeleteAnotherUsersCourses, gets a distinct mobile number; %04d pads the
     * counter, so 12 gives the suffix 0012.
     */
    private static int nextMobile;
    private LoginResultBean.DataBean user;
    private Courses courses;
    /**
     * Controllers built by show, in opening order; closeScreens walks this list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() {
        // A new user per test means courses made by earlier tests belong to someone else and never
        // appear in this user's lists.
        user = TestLogin.asNewUser(String.format("1366666%04d", nextMobile++), 1);
        // Bound to the same server the app calls, so the Courses.Live objects added here are the
        // records the screens edit, and assertions read the edits straight from them.
        courses = Courses.of(TestBackend.server());
    }

    /** Closes the screens a test opened, so that they hear no events of the next tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // Drives each screen through the rest of its lifecycle, in Android's order.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void editsASeriesFromItsTimetable() throws Exception {
        Courses.Live series = series("摄影系列");
        lesson(series, "第一课");
        LiveActivity player = openSeries(series);
        // The timetable's edit button makes the player start SeriesEditActivity; that started
        // intent is what the edit screen is built from.
        fragment(player, TimetableFragment.class).requireView().findViewById(R.id.bt_edit_series).performClick();
        SeriesEditActivity edit = show(SeriesEditActivity.class, started(player, SeriesEditActivity.class));
        EditText title = edit.findViewById(R.id.et_class_schedule_title);
        assertEquals("摄影系列", title.getText().toString());

        title.setText("摄影进阶");
        // Feeds a picked cover through onActivityResult with request code 256. The upload runs in
        // the background, so saving waits until coverNewPath is set.
        pick(edit, 256, image("cover.png"));
        TestBackend.waitFor(() -> field(edit, "coverNewPath") != null);
        edit.findViewById(R.id.tv_action_text).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("摄影进阶", series.liveTitle);
        assertEquals(field(edit, "coverNewPath"), series.liveImg);
        // The file key is "api-ailive/" plus liveImg from "live/" on; a liveImg ending in
        // ".../live/a.png" is looked up as "api-ailive/live/a.png".
        assertNotNull(TestBackend.server().files().get("api-ailive/" + series.liveImg.substring(series.liveImg.indexOf("live/"))));
    }

    @Test
    public void editsALessonAndMovesItToAnotherSeries() {
        Courses.Live first = series("摄影系列");
        Courses.Live second = series("构图系列");
        Courses.Live lesson = lesson(first, "第一课");
        LiveActivity player = openSeries(first);
        // Button 0 of the first row's swipe menu opens the lesson editor.
        swipeMenu(timetable(player), 0, 0); // "编辑"
        VideoCourseEditActivity edit = show(VideoCourseEditActivity.class, started(player, VideoCourseEditActivity.class));
        Spinner spinner = edit.findViewById(R.id.class_set_spinner);
        // The series list loads asynchronously; both of this user's series must be present before
        // a selection is made.
        TestBackend.waitFor(() -> spinner.getCount() == 2);
        assertEquals("摄影系列", spinner.getSelectedItem()); // my series, newest first

        ((EditText) edit.findViewById(R.id.et_class_title)).setText("第一课（修订）");
        // Position 0 holds the newer series, so this moves the lesson from the first series into
        // the second.
        spinner.setSelection(0);
        // Lets the spinner's selection callback run before submitting, so the new series is what
        // gets sent.
        idle();
        edit.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("第一课（修订）", lesson.liveTitle);
        assertEquals(Integer.valueOf(second.id), lesson.liveSeries);
        assertTrue(courses.lessons(first.id).isEmpty());
    }

    @Test
    public void reordersTheLessonsByDragging() {
        Courses.Live series = series("摄影系列");
        Courses.Live one = lesson(series, "第一课");
        Courses.Live two = lesson(series, "第二课");
        LiveActivity player = openSeries(series);
        // Both rows must be bound before sorting, since the drag below depends on two rows.
        TestBackend.waitFor(() -> timetable(player).getChildCount() == 2);
        fragment(player, TimetableFragment.class).requireView().findViewById(R.id.tv_course_sort).performClick();
        CourseSortActivity sort = show(CourseSortActivity.class, started(player, CourseSortActivity.class));
        RecyclerView list = sort.findViewById(R.id.rv_list);
        // The rows need real sizes before touch coordinates can be computed from them.
        layOut(list);

        // Long-press the first lesson and drag it below the second.
        View row = list.getChildAt(0);
        float x = row.getWidth() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, row.getHeight() / 2f);
        // Holding the press for 800 ms exceeds the long-press timeout, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Moves in 10 px steps down to two row heights; with a 100 px row that is 20 moves, each
        // idled so the drag helper sees them one at a time.
        for (int dy = 10; dy <= 2 * row.getHeight(); dy += 10) {
            touch(list, MotionEvent.ACTION_MOVE, x, row.getHeight() / 2f + dy);
            idle();
        }
        // Releasing at 2.5 row heights drops the first lesson below the second.
        touch(list, MotionEvent.ACTION_UP, x, row.getHeight() * 2.5f);
        // The backend stores the new order: the dragged lesson gets 1 and the other gets 0.
        TestBackend.waitFor(() -> one.liveOrder == 1);
        assertEquals(0, two.liveOrder);
        assertEquals("第二课", courses.lessons(series.id).get(0).liveTitle);
        sort.findViewById(R.id.tv_finish).performClick();
        assertTrue(sort.isFinishing());
    }

    @Test
    public void deletesALessonAddsOneAndSharesTheSeries() {
        Courses.Live series = series("摄影系列");
        lesson(series, "第一课");
        Courses.Live two = lesson(series, "第二课");
        LiveActivity player = openSeries(series);
        RecyclerView list = timetable(player);
        // Button 1 of the first row's swipe menu deletes that lesson.
        swipeMenu(list, 0, 1); // "删除"
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList(two.id), courses.lessons(series.id).stream().map(l -> l.id)
                .collect(java.util.stream.Collectors.toList()));
        // The remaining lesson is renumbered from 1 to 0, so orders stay contiguous from zero.
        assertEquals(0, two.liveOrder);

        View table = fragment(player, TimetableFragment.class).requireView();
        table.findViewById(R.id.tv_course_shared).performClick();
        idle();
        // Taps the share popup's option; the shared title is the series title behind a fixed
        // prefix.
        popup(R.id.share_wechat).performClick();
        idle();
        assertEquals("【系列课】摄影系列", cn.sharesdk.framework.Platform.getLastShared().getTitle());

        // "Add a lesson" closes the player and turns the institution's tabs to the create page.
        InstitutionsTabActivity tabs = show(InstitutionsTabActivity.class, null);
        table.findViewById(R.id.bt_add_course).performClick();
        idle();
        assertTrue(player.isFinishing());
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void editsALiveFromThePlayerAndPutsItIntoASeries() throws Exception {
        Courses.Live series = series("摄影系列");
        Courses.Live live = new Courses.Live();
        live.userId = user.getId();
        live.liveTitle = "周三直播";
        live.liveLecturer = "王老师";
        // A start 600,000 ms, or ten minutes, in the future makes the live upcoming, matching the
        // LIVE_PRE status it is opened with.
        live.liveBeginTime = System.currentTimeMillis() + 600_000;
        courses.add(live);
        LiveActivity player = open(live.id, Courses.LIVE_PRE);
        player.findViewById(R.id.edit_course_img).performClick();
        // Kept so that a result can be returned for this same request at the end of the test.
        Intent opened = started(player, LiveCourseEditActivity.class);
        LiveCourseEditActivity edit = show(LiveCourseEditActivity.class, opened);
        EditText title = edit.findViewById(R.id.et_class_schedule_title);
        assertEquals("周三直播", title.getText().toString());

        title.setText("周四直播");
        // The series choices load asynchronously; the spinner opens a dialog, and item 0 is this
        // user's only series.
        TestBackend.waitFor(() -> !((List<?>) field(edit, "mSeriesList")).isEmpty());
        edit.findViewById(R.id.class_set_spinner).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        pick(edit, 256, image("cover.png"));
        // The cover upload is asynchronous; mCoverUrl is set only after it finishes.
        TestBackend.waitFor(() -> field(edit, "mCoverUrl") != null);
        edit.findViewById(R.id.tv_actionText).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("周四直播", live.liveTitle);
        assertEquals(Integer.valueOf(series.id), live.liveSeries);
        assertEquals(field(edit, "mCoverUrl"), live.liveImg);

        // The player reloads the course it shows.
        shadowOf(player).receiveResult(opened, Activity.RESULT_OK, null);
        TestBackend.waitFor(() -> "周四直播".equals(((com.galdarix.rendanheyi.bean.LiveBean) field(player, "mCurrentLiveBean")).getLiveTitle()));
    }

    @Test
    public void refusesToEditOrDeleteAnotherUsersCourses() {
        Courses.Live series = series("摄影系列");
        Courses.Live lesson = lesson(series, "第一课");
        // Switches the session to a second user; every call below, made as that user, must be
        // refused with 403.
        TestLogin.asNewUser(String.format("1366666%04d", nextMobile++), 3);
        CommonService common = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        assertEquals(403, common.updateLiveInfo(json("{\"id\":" + series.id
                + ",\"liveTitle\":\"x\",\"liveLecturer\":\"x\",\"liveDescription\":\"x\"}")).blockingFirst().getCode());
        assertEquals(403, common.editLiveCourse(json("{\"id\":\"" + lesson.id + "\",\"liveTitle\":\"x\"}"))
                .blockingFirst().getCode());
        assertEquals(403, common.courseSort(json("{list:[{id: " + lesson.id + ", liveOrder: 3}]}")).blockingFirst().getCode());
        assertEquals(403, RetrofitManager.getInstance().getRetrofitService(ApiService.class).deleteLiveById(lesson.id)
                .blockingFirst().getCode());
        // Nothing changed: the title, the lesson's membership and its order stay as the owner left
        // them.
        assertEquals("摄影系列", series.liveTitle);
        assertEquals(Arrays.asList(lesson), courses.lessons(series.id));
        assertEquals(0, lesson.liveOrder);
    }

    @Test
    public void refusesASeriesEditWithAnEmptyFieldOrALessonMovedIntoAnotherUsersSeries() {
        Courses.Live series = series("摄影系列");
        Courses.Live lesson = lesson(series, "第一课");
        CommonService common = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // A lecturer made only of a space counts as empty and is refused with 400.
        assertEquals(400, common.updateLiveInfo(json("{\"id\":" + series.id
                + ",\"liveTitle\":\"新\",\"liveLecturer\":\" \",\"liveDescription\":\"x\"}")).blockingFirst().getCode());
        Courses.Live foreign = new Courses.Live();
        // A user id of -1 belongs to no test user, so this series is someone else's.
        foreign.userId = -1;
        foreign.liveStatus = Courses.SERIES;
        courses.add(foreign);
        // Moving the lesson into a series the caller doesn't own is refused with 400, and the
        // lesson stays where it was.
        assertEquals(400, common.editLiveCourse(json("{\"id\":\"" + lesson.id + "\",\"liveTitle\":\"x\",\"liveSeries\":\""
                + foreign.id + "\"}")).blockingFirst().getCode());
        assertEquals("摄影系列", series.liveTitle);
        assertEquals(Integer.valueOf(series.id), lesson.liveSeries);
    }

    // ---------------------------------------------------------------- helpers

    private <T extends Activity> T show(Class<T> type, Intent intent) {
        // setup runs create, start and resume, and the controller is recorded so the screen is
        // torn down after the test.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private Courses.Live series(String title) {
        Courses.Live s = new Courses.Live();
        s.userId = user.getId();
        s.lecturerUserId = user.getId();
        s.liveStatus = Courses.SERIES;
        s.liveTitle = title;
        s.liveLecturer = "王老师";
        s.liveDescription = "简介";
        return courses.add(s);
    }

    private Courses.Live lesson(Courses.Live series, String title) {
        Courses.Live l = new Courses.Live();
        l.userId = user.getId();
        l.lecturerUserId = user.getId();
        l.liveStatus = Courses.LIVE_VOD;
        l.liveTitle = title;
        l.liveSeries = series.id;
        // The order is the current lesson count, so lessons are appended: the first gets 0 and the
        // second gets 1.
        l.liveOrder = courses.lessons(series.id).size();
        return courses.add(l);
    }

    private LiveActivity openSeries(Courses.Live series) {
        return open(series.id, Courses.SERIES);
    }

    /** The owner opens the course in the player, as the create page and course management do. */
    private LiveActivity open(int id, int status) {
        // KEY_LIVE_EDIT set to true opens the player in the owner's editing mode.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra(LiveActivity.KEY_LIVE_ID, id)
                .putExtra(LiveActivity.KEY_LIVE_STATUS, status)
                .putExtra(LiveActivity.KEY_LIVE_EDIT, true);
        // On a phone the first frame lays out the tabs (creating their pages) before the course's
        // details arrive; the stand-in's answer waits on its data lock until that frame is drawn.
        LiveActivity player;
        synchronized (Courses.of(TestBackend.server())) {
            player = show(LiveActivity.class, open);
            idle();
        }
        // Once the lock is released the course details can be answered; callers need
        // mCurrentLiveBean loaded before they use the player.
        TestBackend.waitFor(() -> field(player, "mCurrentLiveBean") != null);
        return player;
    }

    private static RecyclerView timetable(LiveActivity player) {
        RecyclerView list = fragment(player, TimetableFragment.class).requireView().findViewById(R.id.rv_course_list);
        // Rows appear only after the adapter is filled, so this waits before laying out and
        // returning.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        return list;
    }

    private static void layOut(View view) {
        // Fixed 1080x1600 exact measure specs give every row a definite size and position.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
    }

    /** Drags the row leftwards to open its swipe menu, then taps the menu's button. */
    private static void swipeMenu(RecyclerView list, int row, int button) {
        View item = list.getChildAt(row);
        float y = item.getTop() + item.getHeight() / 2f;
        // Presses at x=1000 and moves left in 20 px steps to x=400, which is 31 events with the
        // first one a DOWN.
        for (int dx = 0; dx <= 600; dx += 20) {
            touch(list, dx == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 1000 - dx, y);
        }
        touch(list, MotionEvent.ACTION_UP, 400, y);
        // Gives the menu 500 ms to settle open before its buttons are hit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Each menu button is taken as 50 dp wide, which is 50 px at density 1 and 100 px at
        // density 2.
        float width = list.getResources().getDisplayMetrics().density * 50;
        // Aims at the centre of the chosen button, measured from the row's right edge shifted by
        // its translation; with a right edge of 1080, a translation of -100 and 50 px buttons,
        // button 1 lands at 1055.
        float x = item.getRight() + item.getTranslationX() + width * (button + 0.5f);
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and meta state are zero; only the action and the position matter to the views.
        MotionEvent e = MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        // Returns the event to Android's pool once it has been dispatched.
        e.recycle();
    }

    /** The view of the popup window that is showing. */
    private static View popup(int id) {
        // Searches every window root and returns the first shown one that holds the id; if none
        // does, an AssertionError fails the test.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View v = root.findViewById(id);
            if (v != null && root.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no popup");
    }

    private static RequestBody json(String json) {
        // OkHttp 3's create takes the media type first and sends the string as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the activity's own fragments are searched, not child fragments, and the first one
        // of the type wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, so fields declared in
            // superclasses are not found; failures become AssertionErrors.
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The picture picker returns one chosen file to the screen. */
    private static void pick(Activity screen, int request, File file) throws ReflectiveOperationException {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setCompressPath(file.getAbsolutePath());
        // putIntentResult packs the one-item list the way the picker returns it.
        Intent data = PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media)));
        // onActivityResult is protected on Activity; invoking it reflectively still dispatches to
        // the screen's own override.
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(screen, request, Activity.RESULT_OK, data);
    }

    private static File image(String name) throws Exception {
        // A fresh temporary directory per call lets tests reuse the same file name without
        // clashing.
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        return file;
    }
}
