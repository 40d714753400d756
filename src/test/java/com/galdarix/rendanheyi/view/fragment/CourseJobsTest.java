package com.galdarix.rendanheyi.view.fragment;

import static com.galdarix.rendanheyi.view.fragment.LearnerJobsTest.idle;
import static com.galdarix.rendanheyi.view.fragment.LearnerJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.view.activity.CreateSeriesActivity;
import com.galdarix.rendanheyi.view.activity.InstitutionsTabActivity;
import com.galdarix.rendanheyi.view.activity.LiveActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Courses;

/**
 * Teacher and institution course creation, from the institution's create tab and the
 * series screen, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {
    /**
     * Numbers the sign-ins, so each test's user has a different mobile, e.g. "13777770000" and
     * then "13777770001".
     */
    private static int nextMobile;
    private LoginResultBean.DataBean user;
    private Courses courses;

    @Before
    public void logIn() {
        user = TestLogin.asNewUser(String.format("1377777%04d", nextMobile++), 1);
        courses = Courses.of(TestBackend.server());
    }

    @Test
    public void createsALiveWithCoverAndPickedTime() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        InstitutionsTabActivity tabs = Robolectric.buildActivity(InstitutionsTabActivity.class).setup().get();
        // createTab switches the pager to the create tab before returning it, so its child pages
        // exist.
        CreateCourseFragment create = createTab(tabs);
        Fragment page = create.getChildFragmentManager().findFragmentByTag("createLive");
        View v = page.requireView();
        ((EditText) v.findViewById(R.id.et_class_title)).setText("周三直播课");

        // The time picker starts two minutes ahead; "确定" takes it.
        v.findViewById(R.id.live_time_spinner).performClick();
        // The picker is the latest dialog, and its positive button takes the time it shows.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String shown = ((TextView) v.findViewById(R.id.tv_live_select_time)).getText().toString();
        // The chosen time shows as year-month-day hours:minutes, e.g. "2030-01-02 09:05".
        assertTrue(shown, shown.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // "选择" opens the picture picker; the chosen cover shows and goes up with the live.
        v.findViewById(R.id.btn_select_pic).performClick();
        // The picture picker's result goes back to the tabs activity, which passes it on to the
        // page.
        OldFormJobsTest.pick(tabs, image("cover.png"));
        v.findViewById(R.id.create_live_btn).performClick();
        Intent open = started(tabs, LiveActivity.class);

        Courses.Live live = courses.coursesOf(user.getId()).get(0);
        assertEquals("周三直播课", live.liveTitle);
        assertEquals(live.id, open.getIntExtra("key_live_id", 0));
        // The begin time is in the future because the picker started ahead of now and its time was
        // taken unchanged.
        assertTrue(live.liveBeginTime > System.currentTimeMillis());
        // The cover key is "live/<userId>_…", and the next line finds the file at that key under
        // "api-ailive/".
        assertTrue(live.liveImg, live.liveImg.startsWith("live/" + user.getId() + "_"));
        assertNotNull(TestBackend.server().files().get("api-ailive/" + live.liveImg));
    }

    @Test
    public void refusesALiveWithoutTitleOrStartingInThePast() {
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        long past = System.currentTimeMillis() - 60_000;
        assertEquals(400, api.createLive2(json("{\"liveTitle\":\"早课\",\"liveBeginTime\":" + past + "}"))
                .blockingFirst().getCode());
        long later = System.currentTimeMillis() + 600_000;
        // A valid time ten minutes ahead, with a title of one space, so only the blank title can
        // cause the 400.
        assertEquals(400, api.createLive2(json("{\"liveTitle\":\" \",\"liveBeginTime\":" + later + "}"))
                .blockingFirst().getCode());
        assertTrue(courses.coursesOf(user.getId()).isEmpty());
    }

    @Test
    public void myLivesShowInTheCreatePageAndOpen() {
        long later = System.currentTimeMillis() + 600_000;
        RetrofitManager.getInstance().getRetrofitService(CommonService.class)
                .createLive2(json("{\"liveTitle\":\"我的直播\",\"liveBeginTime\":" + later + "}")).blockingFirst();
        InstitutionsTabActivity tabs = Robolectric.buildActivity(InstitutionsTabActivity.class).setup().get();
        RecyclerView gallery = createTab(tabs).requireView().findViewById(R.id.rv_gallery_list);
        // Waits for both the data and a laid-out child, since the text and the click below need a
        // real row view.
        TestBackend.waitFor(() -> ((BaseQuickAdapter<?, ?>) gallery.getAdapter()).getData().size() == 1 && gallery.getChildCount() > 0);
        assertEquals("我的直播", ((TextView) gallery.getChildAt(0).findViewById(R.id.live_title_tv)).getText().toString());

        gallery.getChildAt(0).performClick();
        Intent open = started(tabs, LiveActivity.class);
        assertEquals(courses.coursesOf(user.getId()).get(0).id, open.getIntExtra("key_live_id", 0));
        // Opening from the gallery sets the edit flag, unlike opening after a create.
        assertTrue(open.getBooleanExtra("key_live_edit", false));
    }

    @Test
    public void uploadsARecordedLessonIntoASeries() throws Exception {
        Courses.Live series = createSeriesThroughApi("Kotlin 入门");
        InstitutionsTabActivity tabs = Robolectric.buildActivity(InstitutionsTabActivity.class).setup().get();
        CreateCourseFragment create = createTab(tabs);
        create.requireView().findViewById(R.id.video_tab).performClick();
        idle();
        Fragment page = create.getChildFragmentManager().findFragmentByTag("createVideo");
        View v = page.requireView();

        // No video yet: the lesson is not created.
        ((EditText) v.findViewById(R.id.et_class_title)).setText("第一课");
        // Pressed with no video picked, the lesson is not created, as the empty course list
        // checks.
        v.findViewById(R.id.create_course_btn).performClick();
        idle();
        assertTrue(courses.coursesOf(user.getId()).isEmpty());

        // The series popup lists my series; pick it.
        v.findViewById(R.id.class_set_spinner).performClick();
        // The popup shows the one series created through the API above.
        TestBackend.waitFor(() -> popupList().getChildCount() == 1);
        popupList().getChildAt(0).performClick();
        assertEquals("Kotlin 入门", ((TextView) v.findViewById(R.id.class_set_spinner)).getText().toString());

        File video = image("lesson1.mp4");
        // Feeds the picked video straight to the page's onActivityResult with request code 0x101.
        page.onActivityResult(0x101, Activity.RESULT_OK, picked(video));
        // The upload key keeps the file's own name, which is why image() writes it under an exact
        // name.
        TestBackend.waitFor(() -> TestBackend.server().files().get("upload/vod/lesson1.mp4") != null);
        // Uploaded: the pause control goes away.
        TestBackend.waitFor(() -> v.findViewById(R.id.iv_upload_control).getVisibility() == View.INVISIBLE);
        v.findViewById(R.id.create_course_btn).performClick();
        Intent open = started(tabs, LiveActivity.class);

        List<Courses.Live> lessons = courses.lessons(series.id);
        assertEquals(1, lessons.size());
        assertEquals("第一课", lessons.get(0).liveTitle);
        assertEquals(Courses.LIVE_VOD, lessons.get(0).liveStatus);
        assertEquals(lessons.get(0).id, open.getIntExtra("key_new_id", 0));
        // The started intent carries the new lesson as key_new_id and its series as key_live_id.
        assertEquals(series.id, open.getIntExtra("key_live_id", 0));
    }

    @Test
    public void refusesALessonWhoseVideoWasNotUploaded() {
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // Asks for an upload slot for a file that is never sent, so the returned videoId has no
        // video behind it.
        String videoId = api.getVodUploadPermission(json("{\"fileName\":\"/sdcard/never.mp4\",\"title\":\"x\"}"))
                .blockingFirst().getData().getVideoId();
        ResponseBean answer = api.uploadVideo(json("{\"liveTitle\":\"课\",\"videoId\":\"" + videoId + "\",\"liveSeries\":0}"))
                .blockingFirst();
        // The lesson is refused with 400 and nothing is stored.
        assertEquals(400, answer.getCode());
        assertTrue(courses.coursesOf(user.getId()).isEmpty());
    }

    @Test
    public void createsASeriesWithCoverAndRefusesAnEmptyTitle() throws Exception {
        CreateSeriesActivity screen = Robolectric.buildActivity(CreateSeriesActivity.class,
                CreateSeriesActivity.getCallingIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) screen.findViewById(R.id.et_creator)).setText("王老师");
        ((EditText) screen.findViewById(R.id.et_class_detail)).setText("十节课学会");
        ((EditText) screen.findViewById(R.id.et_class_schedule_title)).setText("  ");
        screen.findViewById(R.id.tv_action_text).performClick();
        idle();
        assertTrue(courses.ofUser(user.getId(), Courses.SERIES).isEmpty());

        ((EditText) screen.findViewById(R.id.et_class_schedule_title)).setText("摄影系列");
        // Activity.onActivityResult is protected, so pick() calls it by reflection with request
        // code 0x100.
        pick(screen, 0x100, image("series.png"));
        // Waits until the screen's private cover path is set; the reflection exception is rethrown
        // as AssertionError because the lambda cannot throw a checked exception.
        TestBackend.waitFor(() -> {
            try {
                return coverField(screen) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        screen.findViewById(R.id.tv_action_text).performClick();
        // The screen finishes once the series is created.
        TestBackend.waitFor(screen::isFinishing);

        Courses.Live series = courses.ofUser(user.getId(), Courses.SERIES).get(0);
        assertEquals("摄影系列", series.liveTitle);
        assertEquals("王老师", series.liveLecturer);
        assertEquals("十节课学会", series.liveDescription);
        // Whatever comes before "live/" in the stored image is dropped, leaving the storage key;
        // "…/live/9_a.png" gives "live/9_a.png".
        String key = series.liveImg.substring(series.liveImg.indexOf("live/"));
        assertNotNull(TestBackend.server().files().get("api-ailive/" + key));
    }

    // ---------------------------------------------------------------- helpers

    private static CreateCourseFragment createTab(InstitutionsTabActivity tabs) {
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(1);
        // idle() lets the pager attach the tab's fragment before the fragment manager is searched.
        idle();
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateCourseFragment) {
                return (CreateCourseFragment) f;
            }
        }
        throw new AssertionError("no create tab");
    }

    private Courses.Live createSeriesThroughApi(String title) {
        RetrofitManager.getInstance().getRetrofitService(CommonService.class).createSeries(json(
                "{\"liveTitle\":\"" + title + "\",\"liveLecturer\":\"我\",\"liveDescription\":\"简介\"}")).blockingFirst();
        // Returns the first series of the user, which in these tests is the only one.
        return courses.ofUser(user.getId(), Courses.SERIES).get(0);
    }

    private static Object coverField(CreateSeriesActivity screen) throws ReflectiveOperationException {
        // Reads CreateSeriesActivity's private coverNewPath field.
        java.lang.reflect.Field f = CreateSeriesActivity.class.getDeclaredField("coverNewPath");
        f.setAccessible(true);
        return f.get(screen);
    }

    /** The list of the popup window that is showing. */
    private static RecyclerView popupList() {
        // Popup windows live outside the activity's view tree, so every window root is searched
        // and only a shown one with the series list counts.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View list = root.findViewById(R.id.rv_series_list);
            if (list != null && root.isShown()) {
                RecyclerView rv = (RecyclerView) list;
                // Width 1000 exactly and height at most 2000, then a layout at the measured
                // height, so the list's rows exist as children.
                rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
                rv.layout(0, 0, 1000, rv.getMeasuredHeight());
                return rv;
            }
        }
        throw new AssertionError("no series popup");
    }

    /** The picture picker returns one chosen file to the screen. */
    private static void pick(Activity screen, int request, File file) throws ReflectiveOperationException {
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(screen, request, Activity.RESULT_OK, picked(file));
    }

    /** What the picture picker returns for one chosen file. */
    private static Intent picked(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setCompressPath(file.getAbsolutePath());
        // Path and compressed path are both the file's absolute path; the list holds just this one
        // media item.
        return PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media)));
    }

    private static File image(String name) throws Exception {
        // A new temp directory for each file keeps the given name exact, e.g. "lesson1.mp4" rather
        // than a name with random parts.
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        return file;
    }

    private static RequestBody json(String json) {
        // Wraps the string as a JSON request body with UTF-8 charset, exactly as the callers wrote
        // it.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
