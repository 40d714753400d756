/*
 * Drives two older live screens end to end under Robolectric against the in-process test backend:
 * the create form fragment, hosted in a bare FragmentActivity, and the live editor activity.
 * Before each test, logIn registers a fresh user with its own mobile number, stores an empty auth
 * record for it and points the media upload base at the backend. Every screen opened through host
 * or editor is recorded in opened, so closeScreens can tear it down afterwards. Picture choices go
 * through pick, which waits for the picker's request and answers it with a compressed LocalMedia
 * as the activity result.
 */
package com.galdarix.rendanheyi.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.galdarix.rendanheyi.view.activity.AuthJobsTest.click;
import static com.galdarix.rendanheyi.view.activity.AuthJobsTest.field;
import static com.galdarix.rendanheyi.view.activity.AuthJobsTest.idle;
import static com.galdarix.rendanheyi.view.activity.AuthJobsTest.picture;
import static com.galdarix.rendanheyi.view.activity.AuthJobsTest.started;
import static com.galdarix.rendanheyi.view.activity.AuthJobsTest.toast;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.UserAuthEntityBean;
import com.galdarix.rendanheyi.view.activity.EditLiveActivity;
import com.galdarix.rendanheyi.view.activity.LiveActivity;
import com.galdarix.rendanheyi.view.activity.LiveAuthActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Courses;

/**
 * The old "create live" form (CreateLiveFragment, which no screen hosts: hosted here in a
 * plain FragmentActivity as Android hosts a fragment) and the old broadcaster's live-info
 * editor (EditLiveActivity, opened with the live as its "data" extra), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OldFormJobsTest {
    /**
     * Static so it keeps counting across the per-test instances: each test gets a different
     * number, e.g. a value of 2 formats as 13444440002.
     */
    private static int nextMobile;
    private LoginResultBean.DataBean user;
    private Courses courses;
    /**
     * Controllers of every activity a test opened, so closeScreens can pause, stop and destroy
     * each one after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() {
        // Granted before any screen starts, so the screens' permission checks on the picker path
        // pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        user = TestLogin.asNewUser(String.format("1344444%04d", nextMobile++), 3);
        courses = Courses.of(TestBackend.server());
        // An auth record with only the user id set, which the form shows as not authenticated and
        // passes on as AUTH_NONE in the second test.
        Courses.Auth none = new Courses.Auth();
        none.userId = user.getId();
        courses.putAuth(none);
        // Uploaded media URLs are built under this base, which is why the editor test expects logo
        // URLs to start with rootUrl plus api-ailive/.
        System.setProperty("rendanheyi.media.url", TestBackend.server().rootUrl() + "api-ailive/");
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // Runs the lifecycle to the end so no activity from this test stays alive into the
            // next.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void theOldFormCreatesAnAudioLiveWithCoverOrientationAndTime() throws IOException {
        FragmentActivity host = host(new CreateLiveFragment());
        ((EditText) host.findViewById(R.id.live_name_et)).setText("周五直播");
        // Tapping the cover opens the picker; pick then answers it with cover.png.
        click(host.findViewById(R.id.live_image_iv));
        pick(host, picture("cover.png"));

        click(host.findViewById(R.id.screen_layout));
        // The orientation choice sits in a popup window outside the host's view tree, so it is
        // found through the window manager.
        click(popup(R.id.screen_protroit));
        assertEquals("竖屏", ((TextView) host.findViewById(R.id.screen)).getText().toString());
        click(host.findViewById(R.id.audio_radio));
        click(host.findViewById(R.id.time_layout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String time = ((TextView) host.findViewById(R.id.time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        click(host.findViewById(R.id.create_live_btn));
        Intent open = started(host, LiveActivity.class);
        // The user is new, so its first live on the backend is the one just created.
        Courses.Live live = courses.coursesOf(user.getId()).get(0);
        assertEquals(live.id, open.getIntExtra("key_live_id", 0));
        assertEquals("周五直播", live.liveTitle);
        // These values follow the audio radio and the portrait choice made above.
        assertEquals(1, live.liveMode);
        assertEquals(1, live.liveScreenStatus);
        assertTrue(live.liveBeginTime > System.currentTimeMillis());
        assertTrue(live.liveImg, live.liveImg.startsWith("live/" + user.getId() + "_"));
        // The cover is stored under the media base path plus the relative liveImg value.
        assertNotNull(TestBackend.server().files().get("api-ailive/" + live.liveImg));
        // The form is reset for the next live.
        assertEquals("横屏", ((TextView) host.findViewById(R.id.screen)).getText().toString());
        assertEquals("", ((EditText) host.findViewById(R.id.live_name_et)).getText().toString());
    }

    @Test
    public void theOldFormShowsMyLivesAndTheAuthStateAndOpensThem() {
        Courses.Live mine = live("我的直播");
        FragmentActivity host = host(new CreateLiveFragment());
        TextView auth = host.findViewById(R.id.auth_tv);
        assertEquals("未认证", auth.getText().toString());
        RecyclerView gallery = host.findViewById(R.id.rv_my_live);
        // Waits until the adapter holds the one live and the RecyclerView has laid out a row to
        // click.
        TestBackend.waitFor(() -> ((BaseQuickAdapter<?, ?>) gallery.getAdapter()).getData().size() == 1 && gallery.getChildCount() > 0);
        click(gallery.getChildAt(0));
        assertEquals(mine.id, started(host, LiveActivity.class).getIntExtra("key_live_id", 0));

        click(auth);
        UserAuthEntityBean sent = started(host, LiveAuthActivity.class).getParcelableExtra("cur_auth");
        assertEquals(Courses.AUTH_NONE, sent.getAuthStatus());
    }

    @Test
    public void editsALiveWithNewLogoAndCover() throws Exception {
        Courses.Live live = live("周三直播");
        EditLiveActivity edit = editor(live);
        assertEquals("周三直播", text(edit, R.id.live_name_et));
        assertEquals("欢迎来看直播：周三直播", text(edit, R.id.live_intro_et));
        edit.findViewById(R.id.live_intro_et).requestFocus(); // the default text is cleared for typing
        assertEquals("", text(edit, R.id.live_intro_et));

        ((EditText) edit.findViewById(R.id.live_name_et)).setText("周四直播");
        ((EditText) edit.findViewById(R.id.lecture_et)).setText("王老师");
        ((EditText) edit.findViewById(R.id.live_intro_et)).setText("讲构图");
        // Lecturer length counter: "王老师" is 3 characters against a limit of 11.
        assertEquals("3/11", text(edit, R.id.live_lecture_length_tv));
        click(edit.findViewById(R.id.logo_img));
        pick(edit, picture("logo.png"));
        Thread.sleep(1000); // the picker ignores a second opening within 800 ms (a double tap)
        click(edit.findViewById(R.id.live_cover_img));
        pick(edit, picture("cover.png"));
        click(edit.findViewById(R.id.submit_btn));
        // The editor finishing is the sign the save came back; the asserts below check what
        // reached the backend.
        TestBackend.waitFor(edit::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The edited live is handed back to the caller under KEY_DATA.
        LiveBean back = shadowOf(edit).getResultIntent().getParcelableExtra(EditLiveActivity.KEY_DATA);
        assertEquals("周四直播", back.getLiveTitle());
        assertEquals("周四直播", live.liveTitle);
        assertEquals("王老师", live.liveLecturer);
        assertEquals("讲构图", live.liveDescription);
        String root = TestBackend.server().rootUrl();
        assertTrue(live.liveLogoImg, live.liveLogoImg.startsWith(root + "api-ailive/live/" + user.getId() + "_"));
        // Unlike the create form, the editor stores full URLs, so the root is cut off to get the
        // file key.
        assertNotNull(TestBackend.server().files().get(live.liveImg.substring(root.length())));
        assertNotNull(TestBackend.server().files().get(live.liveLogoImg.substring(root.length())));

        // Opened again, the saved description stays when the intro is tapped.
        EditLiveActivity again = editor(live);
        again.findViewById(R.id.live_intro_et).requestFocus();
        assertEquals("讲构图", text(again, R.id.live_intro_et));
    }

    @Test
    public void theEditorKeepsAnEmptyFieldOrAnotherUsersLiveUnchanged() {
        Courses.Live live = live("周三直播");
        EditLiveActivity edit = editor(live);
        ((EditText) edit.findViewById(R.id.live_intro_et)).setText("");
        click(edit.findViewById(R.id.submit_btn));
        assertEquals("请输入直播简介", toast());

        // With another owner on the backend's record, the save is refused, so the editor stays
        // open and the title is unchanged.
        live.userId = -1;
        ((EditText) edit.findViewById(R.id.live_intro_et)).setText("讲构图");
        ((EditText) edit.findViewById(R.id.live_name_et)).setText("别人的直播");
        click(edit.findViewById(R.id.submit_btn));
        // Gives the request a second of main-looper time to come back before checking that nothing
        // changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(edit.isFinishing());
        assertEquals("周三直播", live.liveTitle);
    }

    // ---------------------------------------------------------------- helpers

    /** A live of the user, as the create pages make it. */
    private Courses.Live live(String title) {
        Courses.Live live = new Courses.Live();
        live.userId = user.getId();
        live.lecturerUserId = user.getId();
        live.liveTitle = title;
        // Ten minutes (600 000 ms) ahead, so the live is still upcoming.
        live.liveBeginTime = System.currentTimeMillis() + 600_000;
        return courses.add(live);
    }

    /** The old broadcaster's edit button: the editor with the live it holds (as the server sent it). */
    private EditLiveActivity editor(Courses.Live live) {
        // Round-tripped through the server's JSON form, so the bean matches what the app receives.
        LiveBean bean = new Gson().fromJson(TestBackend.server().gson().toJson(live), LiveBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditLiveActivity.class).putExtra("data", bean);
        ActivityController<EditLiveActivity> c = Robolectric.buildActivity(EditLiveActivity.class, intent).setup();
        opened.add(c);
        EditLiveActivity edit = c.get();
        // Waits, reading fields by reflection, until the upload presenter's mOSSClient is set
        // before the test uses the screen.
        TestBackend.waitFor(() -> field(field(edit, "mUploadPresenter"), "mOSSClient") != null);
        return edit;
    }

    /** A plain activity hosting the fragment in its content, the way Android adds one. */
    private FragmentActivity host(CreateLiveFragment fragment) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(c);
        // commitNow attaches the fragment synchronously, so its views exist when the test looks
        // them up.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Tests read auth_tv only after the fragment has set mCurentAuthBean.
        TestBackend.waitFor(() -> fragment.mCurentAuthBean != null);
        return c.get();
    }

    /** The picture picker the screen opened answers with the file, as Android delivers it. */
    static void pick(Activity screen, File file) {
        // A one-element array, because the lambda cannot assign a local variable; it keeps the
        // request that waitFor found.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        TestBackend.waitFor(() -> (request[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        // Checks that the started activity belongs to the picture selector library.
        assertTrue(request[0].intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both paths point at the same file and compressed is set, so the screen gets the file
        // whichever path it reads.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        // Delivers the result to the screen's onActivityResult for the request's intent;
        // putIntentResult packs the list the way PictureSelector reads it back.
        shadowOf(screen).receiveResult(request[0].intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
    }

    /** The view of the popup window that is showing. */
    private static View popup(int id) {
        // Each popup is its own window root; the first shown root holding the id is returned.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View v = root.findViewById(id);
            if (v != null && root.isShown()) {
                return v;
            }
        }
        // Fails the test when no shown window holds the view.
        throw new AssertionError("no popup");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
