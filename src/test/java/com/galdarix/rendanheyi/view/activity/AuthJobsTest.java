/*
 * Tests live-streaming authentication end to end under Robolectric. This covers the form screens,
 * the photo taken through the gallery path and uploaded, and the record the backend keeps, plus
 * direct API calls that exercise the server's validation rules. Each test signs in a new lecturer
 * and seeds a blank Auth record for that lecturer. Screens built through show and teacherCentre
 * are collected in opened and torn down after the test. Review outcomes are produced by editing
 * the Courses.Auth record directly, then resuming the centre so it fetches the status again.
 */
package com.galdarix.rendanheyi.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.UserAuthEntityBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.view.fragment.CompanyAuthFragment;
import com.galdarix.rendanheyi.view.fragment.Mine3TeachFragment;
import com.galdarix.rendanheyi.view.fragment.PersionalAuthFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Courses;

/**
 * Authentication for live streaming from the teacher centre (personal or company forms in
 * LiveAuthActivity, the photo taken through TakePhotoActivity and uploaded with the OSS SDK,
 * PUT api/userauth/auth), the state it then shows, and the rules the stand-in applies. The
 * review is the platform's: tests approve or refuse through the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
    /**
     * Static and incremented for each new user. %04d pads it to four digits, so 0 gives
     * 13555550000 and 1 gives 13555550001.
     */
    private static int nextMobile;
    private LoginResultBean.DataBean user;
    private Courses courses;
    /**
     * Controllers of the screens this test built, destroyed in closeScreens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Each test gets a newly signed-in lecturer.
        user = TestLogin.asNewUser(String.format("1355555%04d", nextMobile++), ChooseGuessActivity.USER_GUESS_LECTURER);
        courses = Courses.of(TestBackend.server());
        // The server's record of someone who has not applied.
        Courses.Auth none = new Courses.Auth();
        // A record with only userId set leaves authStatus at its default, which the later checks
        // read as AUTH_NONE.
        none.userId = user.getId();
        courses.putAuth(none);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // pause, stop, destroy walks each activity back through its lifecycle in order.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void appliesInPersonWithAnIdPhotoAndTheCentreShowsTheReview() throws IOException {
        ActivityController<TabMainActivity> tabs = teacherCentre();
        // The centre is Mine3TeachFragment inside TabMainActivity, and its views are reached
        // through the fragment's own view.
        View centre = fragment(tabs.get(), Mine3TeachFragment.class).requireView();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_user_info).getVisibility());
        centre.findViewById(R.id.rv_auth_mine_btn).performClick();
        // started skips other started screens until the LiveAuthActivity intent, then show builds
        // it. The pager opens on page 0, the personal form.
        LiveAuthActivity auth = show(LiveAuthActivity.class, started(tabs.get(), LiveAuthActivity.class));
        assertEquals(0, ((ViewPager) auth.findViewById(R.id.auth_viewpager)).getCurrentItem());
        View form = fragment(auth, PersionalAuthFragment.class).requireView();

        ((EditText) form.findViewById(R.id.persion_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.persion_code_et)).setText("11010519491231002X");
        File photo = picture("id.png");
        // takePhoto returns the uploaded object name. The record must point at rootUrl +
        // "api-ailive/" + that name, and the backend must hold the same bytes under that key.
        String objectName = takePhoto(auth, form.findViewById(R.id.persion_card_img), photo, false);
        ((CheckBox) form.findViewById(R.id.check_pri)).setChecked(true);
        // Submitting shows a new dialog. By then the record is pending, with authType 0 for a
        // person.
        Dialog done = dialogAfter(form.findViewById(R.id.submit_brn));
        Courses.Auth record = courses.auth(user.getId());
        assertEquals(Courses.AUTH_PENDING, record.authStatus);
        assertEquals(0, record.authType);
        assertEquals("张三", record.authName);
        assertEquals("11010519491231002X", record.authUnionCode);
        assertEquals(TestBackend.server().rootUrl() + "api-ailive/" + objectName, record.authImg);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), TestBackend.server().files().get("api-ailive/" + objectName));
        // Closing the done dialog with its cancel button also finishes the auth screen.
        done.findViewById(R.id.cancle_btn).performClick();
        assertTrue(auth.isFinishing());

        // Back in the centre the application is under review; once approved it shows as passed.
        tabs.pause().resume();
        // authShown reads the fragment's fetched bean, so the wait ends when the centre holds the
        // pending status.
        TestBackend.waitFor(() -> authShown(tabs.get()) == Courses.AUTH_PENDING);
        // While pending, tapping the entry only shows a toast, and no form opens.
        click(centre.findViewById(R.id.rv_auth_mine_btn));
        assertEquals("审核中", toast());
        // Approval is made by editing the backend record; resume makes the centre fetch it.
        record.authStatus = Courses.AUTH_PASSED;
        tabs.pause().resume();
        TestBackend.waitFor(() -> authShown(tabs.get()) == Courses.AUTH_PASSED);
        assertEquals(View.GONE, centre.findViewById(R.id.tv_user_info).getVisibility());
        click(centre.findViewById(R.id.rv_auth_mine_btn));
        assertEquals("已认证", toast());
    }

    @Test
    public void aRefusedApplicantSeesTheReasonAndAppliesAgainAsACompany() throws IOException {
        // The seeded record is turned in place into a refused one, with a reason, name and code,
        // before the centre first loads it.
        Courses.Auth refused = courses.auth(user.getId());
        refused.authStatus = Courses.AUTH_REFUSED;
        refused.authReason = "照片不清晰";
        refused.authName = "张三";
        refused.authUnionCode = "11010519491231002X";
        ActivityController<TabMainActivity> tabs = teacherCentre();
        fragment(tabs.get(), Mine3TeachFragment.class).requireView().findViewById(R.id.rv_auth_mine_btn).performClick();
        Intent open = started(tabs.get(), LiveAuthActivity.class);
        // The refused record reaches the form as the cur_auth parcelable, and its reason shows in
        // trip_view on both pages.
        assertEquals("照片不清晰", ((UserAuthEntityBean) open.getParcelableExtra("cur_auth")).getAuthReason());
        LiveAuthActivity auth = show(LiveAuthActivity.class, open);
        View personal = fragment(auth, PersionalAuthFragment.class).requireView();
        assertEquals("张三", ((EditText) personal.findViewById(R.id.persion_name_et)).getText().toString());
        assertEquals("照片不清晰", ((TextView) personal.findViewById(R.id.trip_view)).getText().toString());

        ((ViewPager) auth.findViewById(R.id.auth_viewpager)).setCurrentItem(1);
        // Page 1 is the company form. Idling lets its fragment attach before it is looked up.
        idle();
        View company = fragment(auth, CompanyAuthFragment.class).requireView();
        assertEquals("照片不清晰", ((TextView) company.findViewById(R.id.trip_view)).getText().toString());
        ((EditText) company.findViewById(R.id.company_name_et)).setText("青岛某某科技有限公司");
        ((EditText) company.findViewById(R.id.company_code_et)).setText("91370200MA3C000000");
        ((EditText) company.findViewById(R.id.upload_name_et)).setText("李四");
        // largeMode is true for the licence photo, and takePhoto checks that TakePhotoActivity
        // receives large_mode set.
        String objectName = takePhoto(auth, company.findViewById(R.id.company_pic_img), picture("licence.png"), true);
        // The company submit asks for confirmation; its positive button sends the form and
        // finishes the screen.
        dialogAfter(company.findViewById(R.id.submit_btn)).findViewById(R.id.positive_btn).performClick();
        assertTrue(auth.isFinishing());
        Courses.Auth record = courses.auth(user.getId());
        assertEquals(Courses.AUTH_PENDING, record.authStatus);
        assertEquals(1, record.authType);
        // Resubmitting clears the old reason and sets authType to 1, with enterprise, code and
        // name taken from the company form.
        assertNull(record.authReason);
        assertEquals("青岛某某科技有限公司", record.authEnterprise);
        assertEquals("91370200MA3C000000", record.authUnionCode);
        assertEquals("李四", record.authName);
        assertTrue(record.authImg.endsWith("api-ailive/" + objectName));
    }

    @Test
    public void theFormAsksForThePhotoAndTheAgreementWhoseRulesItLinks() {
        // Opened without cur_auth, the form starts empty.
        LiveAuthActivity auth = show(LiveAuthActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveAuthActivity.class));
        View form = fragment(auth, PersionalAuthFragment.class).requireView();
        ((EditText) form.findViewById(R.id.persion_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.persion_code_et)).setText("11010519491231");
        // A 14-character code is refused with a toast. The 18-character code passes that check,
        // then the missing photo is reported, and the record stays AUTH_NONE.
        click(form.findViewById(R.id.submit_brn));
        assertEquals("请输入正确的身份证号码", toast());
        ((EditText) form.findViewById(R.id.persion_code_et)).setText("11010519491231002X");
        click(form.findViewById(R.id.submit_brn));
        assertEquals("请先上传手持身份证照片", toast());
        assertEquals(Courses.AUTH_NONE, courses.auth(user.getId()).authStatus);

        TextView rules = form.findViewById(R.id.approve_pri);
        ClickableSpan[] links = ((Spanned) rules.getText()).getSpans(0, rules.length(), ClickableSpan.class);
        // The rules text holds exactly two links. The second opens the browser with its rules page
        // in key_url.
        assertEquals(2, links.length);
        links[1].onClick(rules);
        Intent page = started(auth, UserPrivacyWebActivity.class);
        assertEquals("http://www.platform.example/平台内容管理规定", page.getStringExtra("key_url"));
    }

    @Test
    public void theServerRefusesBadDataAPhotoNotUploadedAnotherUserAndASecondApplicationWhileUnderReview() throws IOException {
        // Calls the app's own Retrofit service directly, skipping the form, so the server's checks
        // are hit with the exact fields chosen.
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // An object name under userauth/ for this user. Before any file exists there, even valid
        // fields give 400.
        String photo = "userauth/" + user.getId() + "_1";
        String valid = "\"authName\":\"张三\",\"authUnionCode\":\"11010519491231002X\",\"authType\":0,";
        assertEquals(400, api.userLiveAuth(json("{" + valid + "\"authImg\":\"" + photo + "\"}")).blockingFirst().getCode());
        // With the photo now present, a four-character personal code gives 400. A company
        // application with code 9137 and no enterprise gives 400, and a userId 1000 above the
        // caller's gives 403.
        TestBackend.server().files().put("api-ailive/" + photo, new byte[]{1}, "image/png");
        assertEquals(400, api.userLiveAuth(json("{\"authName\":\"张三\",\"authUnionCode\":\"1234\",\"authType\":0,"
                + "\"authImg\":\"" + photo + "\"}")).blockingFirst().getCode());
        assertEquals(400, api.userLiveAuth(json("{\"authName\":\"李四\",\"authUnionCode\":\"9137\",\"authType\":1,"
                + "\"authImg\":\"" + photo + "\"}")).blockingFirst().getCode());
        assertEquals(403, api.userLiveAuth(json("{" + valid + "\"userId\":" + (user.getId() + 1000) + ",\"authImg\":\""
                + photo + "\"}")).blockingFirst().getCode());
        // None of the rejected calls changed the record.
        assertEquals(Courses.AUTH_NONE, courses.auth(user.getId()).authStatus);

        // Naming the caller's own userId is accepted; sending again while pending gives 400.
        assertEquals(ResponseBean.SUCCESS, api.userLiveAuth(json("{" + valid + "\"userId\":" + user.getId() + ",\"authImg\":\""
                + photo + "\"}")).blockingFirst().getCode());
        assertEquals(400, api.userLiveAuth(json("{" + valid + "\"authImg\":\"" + photo + "\"}")).blockingFirst().getCode());
        assertEquals(Courses.AUTH_PENDING, courses.auth(user.getId()).authStatus);
        // Refused, the application may be sent again with the photo it has (its address).
        courses.auth(user.getId()).authStatus = Courses.AUTH_REFUSED;
        // kept is the stored authImg value. Resending it after a refusal succeeds and leaves the
        // same value in the record.
        String kept = courses.auth(user.getId()).authImg;
        assertEquals(ResponseBean.SUCCESS, api.userLiveAuth(json("{" + valid + "\"authImg\":\"" + kept + "\"}")).blockingFirst().getCode());
        assertEquals(kept, courses.auth(user.getId()).authImg);
        // Another user may not send this user's photo.
        TestLogin.asNewUser(String.format("1355555%04d", nextMobile++), ChooseGuessActivity.USER_GUESS_LECTURER);
        // Signed in now as another new lecturer, sending the first user's object name gives 400.
        assertEquals(400, api.userLiveAuth(json("{" + valid + "\"authImg\":\"" + photo + "\"}")).blockingFirst().getCode());
    }

    // ---------------------------------------------------------------- helpers

    /** The teacher centre of the older main screen (TabMainActivity, "mine" tab in teacher mode). */
    private ActivityController<TabMainActivity> teacherCentre() {
        // Tapping tv_user opens the mine tab. The wait ends once the fragment holds any auth
        // status (>= 0).
        ActivityController<TabMainActivity> tabs = Robolectric.buildActivity(TabMainActivity.class).setup();
        opened.add(tabs);
        tabs.get().findViewById(R.id.tv_user).performClick();
        idle();
        TestBackend.waitFor(() -> authShown(tabs.get()) >= 0);
        return tabs;
    }

    /** The auth status the teacher centre holds, -1 while it has none. */
    private static int authShown(TabMainActivity tabs) {
        // Reads the fragment's private field by reflection; null means the status has not been
        // fetched yet.
        UserAuthEntityBean bean = (UserAuthEntityBean) field(fragment(tabs, Mine3TeachFragment.class), "userAuthEntityBean");
        return bean == null ? -1 : bean.getAuthStatus();
    }

    /**
     * Taps the photo box; in TakePhotoActivity picks the file from the gallery (the picker's answer
     * delivered as Android does) and taps upload; hands TakePhotoActivity's result back to the
     * form. Returns the uploaded object name.
     */
    private String takePhoto(LiveAuthActivity auth, View photoBox, File file, boolean largeMode) {
        // The photo box starts TakePhotoActivity for a result, with large_mode matching the form.
        click(photoBox);
        ShadowActivity.IntentForResult take = resultRequest(auth);
        assertEquals(TakePhotoActivity.class.getName(), take.intent.getComponent().getClassName());
        assertEquals(largeMode, take.intent.getBooleanExtra("large_mode", false));
        TakePhotoActivity camera = show(TakePhotoActivity.class, take.intent);
        // A tap on the shutter before the camera has opened (here none does) leaves it usable.
        click(camera.findViewById(R.id.take_photo_btn));
        // The shutter stays enabled after the early tap.
        assertTrue(camera.findViewById(R.id.take_photo_btn).isEnabled());
        // The gallery answer is delivered only once the presenter's mOSSClient is set, ready for
        // the upload tap.
        TestBackend.waitFor(() -> field(field(camera, "mPresenter"), "mOSSClient") != null);
        click(camera.findViewById(R.id.gallery_btn));
        ShadowActivity.IntentForResult pick = resultRequest(camera);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        // The picker's answer wraps one LocalMedia whose path and compressPath are the file,
        // marked compressed, through PictureSelector.putIntentResult.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
        // layout_btn turning visible shows the picture was taken in, so upload can be tapped.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.layout_btn).getVisibility());
        click(camera.findViewById(R.id.upload_btn));
        TestBackend.waitFor(camera::isFinishing);
        // The camera screen's own RESULT_OK intent is forwarded to LiveAuthActivity under the
        // original request. Its file_name extra is the object name.
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        shadowOf(auth).receiveResult(take.intent, Activity.RESULT_OK, result);
        idle();
        return result.getStringExtra("file_name");
    }

    private <T extends Activity> T show(Class<T> type, Intent intent) {
        // Every controller is recorded for closeScreens, and 200 ms of idling lets posted start-up
        // work run.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    public static File picture(String name) throws IOException {
        // A fresh temp directory per call, so two pictures never share a file. The 8x8 PNG gives
        // real bytes to compare after upload.
        File file = new File(Files.createTempDirectory("photo").toFile(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The dialog shown after the tap (TabMainActivity shows its policy dialog first). */
    private static Dialog dialogAfter(View button) {
        // The dialog already showing is remembered, because TabMainActivity's policy dialog may be
        // the latest. The wait wants a different dialog that is showing.
        Dialog before = ShadowDialog.getLatestDialog();
        click(button);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view). */
    public static String toast() {
        idle();
        // The message TextView is read from the toast's custom view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through only after that). */
    public static void click(View view) {
        // performClick also runs on a GONE view, so this check makes a hidden button fail the test
        // instead of being clicked.
        assertFalse(view + " hidden", view.getVisibility() == View.GONE);
        view.performClick();
        idle();
    }

    private static ShadowActivity.IntentForResult resultRequest(Activity activity) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        // Takes the first request-for-result entry, whatever its requestCode.
        TestBackend.waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return found[0];
    }

    /** The next screen of the type the activity starts. */
    public static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        TestBackend.waitFor(() -> {
            // Drains every started intent on each pass. The last one of the wanted type is kept,
            // and the others are dropped.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched; a missing type fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static Object field(Object target, String name) {
        // Searches superclasses too. A name no class declares fails the test rather than returning
        // null.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    private static RequestBody json(String json) {
        // The body is sent as UTF-8 JSON, so the Chinese names in the strings reach the server
        // unchanged.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static void idle() {
        // Runs main-looper tasks due within 200 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
