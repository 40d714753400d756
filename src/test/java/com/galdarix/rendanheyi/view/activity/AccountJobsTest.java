/*
 * Drives the account screens under Robolectric and checks both what they show and what the test
 * backend's Store records. Before each test, freshPhone starts the backend, resets stored keys and
 * click guards, and grants permissions; most tests then sign in through TestLogin.asNewUser, each
 * with its own mobile. Navigation is followed through the shadow activities. next waits until a
 * screen has been started, start checks the intent's target and builds that screen, and nextOrNull
 * idles two seconds to show nothing was started. Tests that log in by WeChat set sharesdk.* system
 * properties first, and @After clears them.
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
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.ui.createstore.CreateStoreFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
import server.Store;
import server.User;

/**
 * Account jobs through the screens, against the backend stand-in: WeChat login with phone
 * binding, the personal centre, role switch, profile editing, settings and logout, and the in-app
 * browser.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The tests read users, tokens and SMS codes from this store after acting on the screens.
     */
    private final Store store = TestBackend.server().store();

    /**
     * Runs before each test, so every test begins with nobody signed in.
     */
    @Before
    public void freshPhone() {
        // The backend is started before reset and before any screen makes a request.
        TestBackend.start();
        // Clears the stored keys and reopens ButterKnife's and the picker's click guards, so a tap
        // left over from an earlier test cannot swallow this test's first tap.
        TestLogin.reset();
        // Granted up front so no screen here waits on a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
    }

    /**
     * System properties outlive a test, so every identity property a test may set is cleared here;
     * otherwise a later login would reuse it.
     */
    @After
    public void forgetWechatIdentity() {
        // Each of these three names is set somewhere in this class.
        System.clearProperty("sharesdk.wechat.unionid");
        System.clearProperty("sharesdk.wechat.nickname");
        System.clearProperty("sharesdk.client.valid");
    }

    /**
     * Each test in this class uses a different mobile, 13800138001 through 13800138006, so every
     * sign-in makes a new user.
     */
    @Test
    public void wechatLoginBindsAPhoneOnceThenLogsStraightIn() {
        String mobile = "13800138001";
        System.setProperty("sharesdk.wechat.unionid", "union-wechat-bind");
        System.setProperty("sharesdk.wechat.nickname", "微信小王");
        LoginActivity login = wechatLogin();
        // An unbound WeChat account leads to the phone input screen, which has login_type 1 and
        // shows the WeChat nickname.
        InputTelNumActivity input = start(next(login), InputTelNumActivity.class);
        assertEquals(1, input.getIntent().getIntExtra("login_type", 0));
        assertEquals("微信小王", text(input, R.id.nickname_tv));
        EditText tel = input.findViewById(R.id.tel_edit);
        tel.setText(mobile);
        assertTrue(input.findViewById(R.id.next_btn).isEnabled());
        tel.getText().delete(10, 11); // one digit deleted again: ten digits are not a number
        assertFalse(input.findViewById(R.id.next_btn).isEnabled());
        // mobile.substring(10) is the single last digit, "1", which brings the number back to
        // eleven digits and enables next again.
        tel.append(mobile.substring(10));
        input.findViewById(R.id.next_btn).performClick();
        VertifyCodeReceiveActivity verify = start(next(input), VertifyCodeReceiveActivity.class);

        // A wrong code binds nothing.
        TestBackend.waitFor(() -> store.lastSmsCode(mobile) != null);
        // The wrong code is chosen so it always differs from the sent one: "1111" when the real
        // code is "0000", otherwise "0000".
        String code = store.lastSmsCode(mobile);
        ((EditText) verify.findViewById(R.id.et_code)).setText(code.equals("0000") ? "1111" : "0000");
        verify.findViewById(R.id.make_sure_btn).performClick();
        // With the wrong code no screen starts within two seconds, and the store has no user with
        // this unionid.
        assertNull(nextOrNull(verify));
        assertNull(store.userByUnionid("union-wechat-bind"));

        ((EditText) verify.findViewById(R.id.et_code)).setText(code);
        verify.findViewById(R.id.make_sure_btn).performClick();
        // With the right code the phone is bound. The store's user carries the unionid and
        // nickname, and CommonUtil holds that user and a token the store maps back to it.
        assertEquals(ChooseGuessActivity.class.getName(), next(verify).getComponent().getClassName());
        User user = store.userByMobile(mobile);
        assertEquals("union-wechat-bind", user.unionid);
        assertEquals("微信小王", user.username);
        assertEquals(mobile, CommonUtil.getUserInfo().getMobile());
        assertEquals(user, store.userByToken(CommonUtil.getToken()));

        // The bound WeChat account now logs straight in.
        TestLogin.reset();
        // After reset nobody is signed in, yet the same unionid now reaches ChooseGuessActivity
        // without the phone screens, as the same user id.
        login = wechatLogin();
        assertEquals(ChooseGuessActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(user.id, CommonUtil.getUserInfo().getId());
    }

    @Test
    public void wechatLoginNeedsThePrivacyBoxAndTheWechatApp() {
        // Without the privacy box checked, the tap starts nothing.
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.login_wechat_tv).performClick();
        assertNull(nextOrNull(login));
        // With the box checked but sharesdk.client.valid set to false, still nothing starts and no
        // user is stored.
        System.setProperty("sharesdk.client.valid", "false");
        ((CheckBox) login.findViewById(R.id.check_privacy)).setChecked(true);
        login.findViewById(R.id.login_wechat_tv).performClick();
        assertNull(nextOrNull(login));
        assertNull(CommonUtil.getUserInfo());
    }

    /**
     * The badge is set once the server answers, so the test waits on its drawable's resource id
     * rather than reading it once.
     */
    @Test
    public void personalCentreShowsTheUserAndTheAuthBadgeFromTheServer() {
        LoginResultBean.DataBean me = TestLogin.asNewUser("13800138002", ChooseGuessActivity.USER_GUESS_STUDENT);
        Courses.Auth auth = new Courses.Auth();
        auth.userId = me.getId();
        auth.authStatus = Courses.AUTH_PENDING; // applied, under review
        Courses.of(TestBackend.server()).putAuth(auth);
        ActivityController<StudentTabActivity> tabs = personalCentre();
        ImageView badge = tabs.get().findViewById(R.id.iv_attestation_flag);
        TestBackend.waitFor(() -> shows(badge, R.drawable.ic_attestation_ing));
        assertEquals(me.getUsername(), text(tabs.get(), R.id.tv_user_name));
        assertEquals(View.VISIBLE, tabs.get().findViewById(R.id.tv_user_info).getVisibility());

        // Once passed, the badge says so and the profile link is gone.
        auth.authStatus = Courses.AUTH_PASSED;
        // Changing the record only in the backend's data shows nowhere until the screen asks
        // again; the test relies on pause then resume for that second request.
        tabs.pause().resume();
        TestBackend.waitFor(() -> shows(badge, R.drawable.ic_attestation));
        assertEquals(View.GONE, tabs.get().findViewById(R.id.tv_user_info).getVisibility());
    }

    @Test
    public void switchingRoleOpensTheRoleAndAnInstitutionWithoutStoreCreatesOne() {
        TestLogin.asNewUser("13800138003", ChooseGuessActivity.USER_GUESS_STUDENT);
        StudentTabActivity tabs = personalCentre().get();
        // The switch entry passes the current role to SwitchGuessActivity as USER_GUESS_CURRENT.
        tabs.findViewById(R.id.ll_switch_identity).performClick();
        Intent toSwitch = next(tabs);
        assertEquals(ChooseGuessActivity.USER_GUESS_STUDENT, toSwitch.getIntExtra(SwitchGuessActivity.USER_GUESS_CURRENT, 0));

        SwitchGuessActivity switcher = start(toSwitch, SwitchGuessActivity.class);
        // The second option stores the lecturer role, starts LecturerTabActivity and finishes the
        // tab screen.
        switcher.findViewById(R.id.tv_guess_switch2).performClick();
        assertEquals(LecturerTabActivity.class.getName(), next(switcher).getComponent().getClassName());
        assertEquals(ChooseGuessActivity.USER_GUESS_LECTURER, CommonUtil.getUserGuess());
        assertTrue(tabs.isFinishing());

        // The same intent is replayed into a new switcher to try the first option.
        switcher = start(toSwitch, SwitchGuessActivity.class);
        switcher.findViewById(R.id.tv_guess_switch1).performClick();
        // An institution without a store is asked to create one through a screen started for a
        // result. The role is already saved, and a cancelled result still leads on to
        // InstitutionsTabActivity.
        ShadowActivity.IntentForResult create = waitForResultRequest(switcher);
        assertEquals(CreateStoreFragment.class.getName(), create.intent.getComponent().getClassName());
        assertEquals(ChooseGuessActivity.USER_GUESS_INSTITUTIONS, CommonUtil.getUserGuess());
        shadowOf(switcher).receiveResult(create.intent, Activity.RESULT_CANCELED, null);
        assertEquals(InstitutionsTabActivity.class.getName(), next(switcher).getComponent().getClassName());
    }

    @Test
    public void editingTheProfileUploadsTheAvatarThroughOssAndRenames() throws IOException {
        LoginResultBean.DataBean me = TestLogin.asNewUser("13800138004", ChooseGuessActivity.USER_GUESS_STUDENT);
        ActivityController<StudentTabActivity> tabs = personalCentre();
        tabs.get().findViewById(R.id.tv_user_info).performClick();
        EditUserInfoActivity edit = start(next(tabs.get()), EditUserInfoActivity.class);
        assertEquals(me.getUsername(), ((EditText) edit.findViewById(R.id.nickname_et)).getText().toString());

        // The gallery hands back a picture, which goes up to the OSS bucket with STS keys.
        edit.findViewById(R.id.edit_avatar_btn).performClick();
        // The avatar button starts a PictureSelector screen for a result. Its answer is built here
        // instead: an 8x8 PNG in the cache dir, wrapped in a LocalMedia with both path and
        // compressPath set and marked compressed.
        ShadowActivity.IntentForResult pick = waitForResultRequest(edit);
        assertTrue(pick.intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File picture = new File(edit.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        // The picture is handed back only once the presenter's mOSSClient field is set, read by
        // reflection through field, so the upload that follows has a client.
        TestBackend.waitFor(() -> field(field(edit, "mPresenter"), "mOSSClient") != null);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        ((EditText) edit.findViewById(R.id.nickname_et)).setText("新的名字");
        edit.findViewById(R.id.save_btn).performClick();
        TestBackend.waitFor(edit::isFinishing);
        User user = store.userById(me.getId());
        assertEquals("新的名字", user.username);
        // headImg is a full URL. Stripping rootUrl leaves the object key, such as
        // api-ailive/user/<id>_..., and the backend's bytes under that key must equal the PNG
        // written.
        String avatar = user.headImg.substring(TestBackend.server().rootUrl().length());
        assertTrue(avatar, avatar.startsWith("api-ailive/user/" + me.getId() + "_"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), TestBackend.server().files().get(avatar));

        // Back in the personal centre, the new name and avatar show.
        tabs.pause().resume();
        // After pause and resume the centre shows the new name, and CommonUtil's stored user
        // carries the new headImg.
        assertEquals("新的名字", text(tabs.get(), R.id.tv_user_name));
        assertEquals(user.headImg, CommonUtil.getUserInfo().getHeadImg());
    }

    @Test
    public void aNicknameMustHave2To20Characters() {
        LoginResultBean.DataBean me = TestLogin.asNewUser("13800138005", ChooseGuessActivity.USER_GUESS_STUDENT);
        EditUserInfoActivity edit = start(EditUserInfoActivity.class);
        EditText nickname = edit.findViewById(R.id.nickname_et);
        // Refused inputs are empty, one character and twenty-one CJK characters, just outside the
        // 2 to 20 bounds.
        for (String refused : new String[] {"", "a", "一二三四五六七八九十一二三四五六七八九十一"}) {
            nickname.setText(refused);
            edit.findViewById(R.id.save_btn).performClick();
            // The main looper runs for one second of posted work, then the screen must still be
            // open.
            idle(Duration.ofSeconds(1));
            assertFalse(refused, edit.isFinishing());
        }
        // No refused name reached the store. "ab", exactly two characters, is accepted and saved.
        assertEquals(me.getUsername(), store.userById(me.getId()).username);
        nickname.setText("ab");
        edit.findViewById(R.id.save_btn).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("ab", store.userById(me.getId()).username);
    }

    @Test
    public void settingsOpenAboutAndLogoutReturnsToTheStudentScreenWhichAsksForLogin() {
        TestLogin.asNewUser("13800138006", ChooseGuessActivity.USER_GUESS_LECTURER);
        StudentTabActivity tabs = personalCentre().get();
        tabs.findViewById(R.id.iv_user_settings).performClick();
        SettingActivity settings = start(next(tabs), SettingActivity.class);

        settings.findViewById(R.id.about_layout).performClick();
        AboutActivity about = start(next(settings), AboutActivity.class);
        // The about screen's version text must contain 1.0.1, and pri2 opens the browser with the
        // agreement address in key_url.
        assertTrue(text(about, R.id.version_tv).contains("1.0.1"));
        about.findViewById(R.id.pri2).performClick();
        assertEquals("http://www.docs-portal.example/平台服务协议", next(about).getStringExtra("key_url"));

        settings.findViewById(R.id.logout_tv).performClick();
        Intent afterLogout = next(settings);
        // Logout clears the stored user, sets the token to an empty string and the role to 0, and
        // finishes every screen opened here.
        assertNull(CommonUtil.getUserInfo());
        assertEquals("", CommonUtil.getToken());
        assertEquals(0, CommonUtil.getUserGuess());
        assertTrue(tabs.isFinishing() && about.isFinishing() && settings.isFinishing());
        // The intent started after logout opens StudentTabActivity, which with nobody signed in
        // moves on to LoginActivity.
        StudentTabActivity student = start(afterLogout, StudentTabActivity.class);
        assertEquals(LoginActivity.class.getName(), next(student).getComponent().getClassName());

        // Logged out, the settings offer no logout.
        assertEquals(View.GONE, start(SettingActivity.class).findViewById(R.id.logout_tv).getVisibility());
    }

    @Test
    public void theBrowserOpensTheAgreementAndPolicyPagesFromTheServer() throws IOException {
        LoginActivity login = start(LoginActivity.class);
        TextView privacy = login.findViewById(R.id.tv_privacy);
        // Each clickable span in the login privacy text opens the browser. next consumes each
        // started intent, so the spans are checked one at a time.
        for (ClickableSpan span : ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class)) {
            span.onClick(privacy);
            assertPageShown(next(login));
        }
        // The policy dialog of the first start links to the privacy policy.
        Dialog policy = ShadowDialog.getLatestDialog();
        // The latest dialog is the first-start policy dialog, and its text holds exactly one link.
        TextView content = policy.findViewById(R.id.user_policy_content_tv);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(content);
        assertPageShown(next(login));

        AboutActivity about = start(AboutActivity.class);
        // The four links on the about screen are checked the same way.
        for (int link : new int[] {R.id.pri1, R.id.pri2, R.id.pri3, R.id.pri4}) {
            about.findViewById(link).performClick();
            assertPageShown(next(about));
        }
    }

    /** Opens the in-app browser with the intent and checks it shows a page the stand-in serves. */
    private static void assertPageShown(Intent intent) throws IOException {
        // The browser must have loaded the server's copy of the page.
        UserPrivacyWebActivity browser = start(intent, UserPrivacyWebActivity.class);
        String url = shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
        String path = intent.getStringExtra("key_url").replaceFirst("^http://[^/]+/", "");
        assertEquals(TestBackend.server().rootUrl() + path, url);
        // The page is fetched again over HTTP, to prove the server answers 200 with an HTML
        // content type.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, page.code());
            assertTrue(page.header("Content-Type").startsWith("text/html"));
        }
    }

    /**
     * The privacy box is checked before the tap, since without it the WeChat tap starts nothing.
     */
    private static LoginActivity wechatLogin() {
        LoginActivity login = start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.check_privacy)).setChecked(true);
        login.findViewById(R.id.login_wechat_tv).performClick();
        return login;
    }

    /** The student tab screen on its "我的" page (Mine3Fragment). */
    private static ActivityController<StudentTabActivity> personalCentre() {
        // setup runs create, start and resume, so the pager exists when page 2, the Mine page, is
        // selected.
        ActivityController<StudentTabActivity> tabs = Robolectric.buildActivity(StudentTabActivity.class).setup();
        ((ViewPager) tabs.get().findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // 100 ms of main-looper time lets the page's posted work run before the tests look.
        idle(Duration.ofMillis(100));
        return tabs;
    }

    static <T extends Activity> T start(Intent intent, Class<T> type) {
        // Fails at once if the intent targets a different screen, then builds that screen through
        // setup with the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static boolean shows(ImageView image, int drawable) {
        // A null drawable, not yet set, counts as not shown. Otherwise the resource id the
        // drawable was created from is compared.
        return image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == drawable;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next screen the activity starts, waiting for the server's answers. */
    static Intent next(Activity activity) {
        // Posted work runs first. The test then waits on the backend until a start is queued, and
        // getNextStartedActivity removes it, so a second call returns the following screen.
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent nextOrNull(Activity activity) {
        // A start would show within two seconds of main-looper time. Null means none did; an
        // intent found here is consumed.
        idle(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next screen started for a result (the started screens' list holds the others too). */
    static ShadowActivity.IntentForResult waitForResultRequest(Activity activity) {
        // A one-element array holds the find because the lambda can only capture effectively final
        // locals.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.waitFor(() -> {
            // Pops entries until one has requestCode >= 0. Entries with a negative code, the plain
            // starts kept in the same list, are dropped. waitFor repeats this until a request is
            // found.
            for (ShadowActivity.IntentForResult r; found[0] == null
                    && (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                found[0] = r.requestCode >= 0 ? r : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static Object field(Object owner, String name) {
        // Walks up from the runtime class, so a field declared in a superclass is found. A null
        // owner, or a name no class declares, gives null, which the callers' waits treat as not
        // ready yet.
        for (Class<?> c = owner == null ? null : owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }
}
