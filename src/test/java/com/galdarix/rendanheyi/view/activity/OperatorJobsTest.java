/*
 * Robolectric tests for standalone screens, run against the operator records that OperatorApi
 * exposes on the test backend. startBackend runs before each test and binds the CommonService that
 * the refusal checks call directly. Fragments are hosted in a bare AppCompatActivity by host, and
 * a screen opened from another is built by start from the intent the first one recorded. layout
 * measures the whole window so that list rows exist before they are clicked. Feature tests drive
 * the UI and then read what the backend stored through operator(), while companion tests check 400
 * and 404 refusals and that refused input stores nothing.
 */
package com.galdarix.rendanheyi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.fragment.ClassScheduleFragment;
import com.galdarix.rendanheyi.view.fragment.LiveSquareFragment;
import com.galdarix.rendanheyi.view.fragment.MineFragment;
import com.galdarix.rendanheyi.view.fragment.VirturlDispalyCaseFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.OperatorApi;

/**
 * Screens nothing opens: announcements and their detail, the old personal centre,
 * the live-room application, display cases, partner customers and the placeholder screens,
 * against the backend stand-in's operator data.
 */
@RunWith(RobolectricTestRunner.class)
public class OperatorJobsTest {
    /**
     * Direct Retrofit client used to check what the backend refuses, without going through a
     * screen.
     */
    private CommonService api;

    @Before
    public void startBackend() {
        // Runs before each test so that the server and RetrofitManager are ready before any screen
        // makes a request.
        TestBackend.start();
        api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
    }

    private OperatorApi operator() {
        return OperatorApi.of(TestBackend.server());
    }

    @Test
    public void announcementListOpensTheTappedAnnouncementsDetail() {
        LiveSquareFragment square = host(new LiveSquareFragment());
        RecyclerView list = square.getView().findViewById(R.id.announce_view);
        // Three announcements come from the backend; rows exist only after the layout pass below.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        assertEquals("14:00", ((TextView) list.getChildAt(1).findViewById(R.id.annunce_time_tv)).getText().toString());
        list.getChildAt(1).performClick();
        // getNextStartedActivity returns the intent the click started and removes it from the
        // queue.
        Intent toDetail = shadowOf(square.getActivity()).getNextStartedActivity();
        assertEquals(AnnounceDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        AnnounceDetailActivity detail = Robolectric.buildActivity(AnnounceDetailActivity.class, toDetail).setup().get();
        assertEquals("小微创业训练营", text(detail, R.id.live_title_tv));
        assertEquals("主办方：创客学院", text(detail, R.id.live_provider_tv));
        // Agenda and guests of announcement 2 come from api/getAnnounceDetailById.
        TestBackend.waitFor(() -> detail.findViewById(R.id.info_layout).getVisibility() == View.VISIBLE);
        assertEquals("14:00~16:00", text(detail, R.id.progress_item_time_tv));
        assertEquals("创业训练第一课", text(detail, R.id.progress_item_content_tv));
        // Switches to the guest tab, whose list must be laid out before its rows can be read.
        detail.findViewById(R.id.live_guest_rd).performClick();
        RecyclerView guests = detail.findViewById(R.id.live_guess_rv);
        layout(guests);
        assertEquals("张老师", ((TextView) guests.findViewById(R.id.guest_name_tv)).getText().toString());
    }

    @Test
    public void announcementDetailOpensRelatedVideoAndUnknownIdIsRefused() {
        LiveSquareFragment square = host(new LiveSquareFragment());
        RecyclerView list = square.getView().findViewById(R.id.announce_view);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        list.getChildAt(0).performClick();
        AnnounceDetailActivity detail = Robolectric.buildActivity(AnnounceDetailActivity.class,
                shadowOf(square.getActivity()).getNextStartedActivity()).setup().get();
        ViewGroup related = detail.findViewById(R.id.recommend_layout);
        // Two related videos are added after the detail loads.
        TestBackend.waitFor(() -> related.getChildCount() == 2);
        related.getChildAt(0).performClick();
        Intent toVideo = shadowOf(detail).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), toVideo.getComponent().getClassName());
        assertEquals("人单合一十五年回顾", toVideo.getStringExtra("key_title"));
        assertEquals("rec-stream-1", toVideo.getStringExtra("stream_id"));

        // An unknown id gives 404, while an empty id is a malformed request and gives 400.
        assertEquals(404, api.requestAnnounceDetail("99").blockingFirst().getCode());
        assertEquals(400, api.requestAnnounceDetail("").blockingFirst().getCode());
    }

    @Test
    public void oldPersonalCentreOpensFaqSendsFeedbackAndChangesTheAvatar() throws Exception {
        TestLogin.asNewUser("13700137001", ChooseGuessActivity.USER_GUESS_STUDENT);
        MineFragment mine = host(MineFragment.getInstance());
        View page = mine.getView();
        // The nickname shown is the username of the account logged in above.
        assertEquals(CommonUtil.getUserInfo().getUsername(), ((TextView) page.findViewById(R.id.nick_name_tv)).getText().toString());

        page.findViewById(R.id.qa_layout).performClick();
        FAQActivity faq = start(mine.getActivity(), FAQActivity.class);
        assertEquals("解忧小宇宙", text(faq, R.id.title_tv));

        page.findViewById(R.id.feedback_layout).performClick();
        FeedBackActivity feedback = start(mine.getActivity(), FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("直播回放希望能倍速播放");
        ((EditText) feedback.findViewById(R.id.contact_et)).setText("13700137001");
        // The counter shows the text length over a 300 limit; the typed text is 11 characters
        // long.
        assertEquals("11/300", text(feedback, R.id.txt_tv));
        // Snapshot of the stored count, so the new entry is read at index sent.
        int sent = operator().feedback().size();
        feedback.findViewById(R.id.submit_btn).performClick();
        TestBackend.waitFor(() -> operator().feedback().size() == sent + 1);
        JsonObject kept = operator().feedback().get(sent);
        assertEquals("直播回放希望能倍速播放", kept.get("content").getAsString());
        assertEquals("13700137001", kept.get("contact").getAsString());
        assertEquals(CommonUtil.getUserInfo().getId(), kept.get("userId").getAsInt());
        // After a successful send the field is cleared, and the counter drops back to 0/300.
        TestBackend.waitFor(() -> text(feedback, R.id.feedback_et).isEmpty());
        assertEquals("0/300", text(feedback, R.id.txt_tv));

        // The avatar: pick a picture, upload it to the object storage, then update the profile.
        page.findViewById(R.id.head_img).performClick();
        // The avatar tap starts the picker; the result is delivered below for that same intent.
        Intent pick = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertNotNull(pick);
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        shadowOf(mine.getActivity()).receiveResult(pick, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        String oldHead = CommonUtil.getUserInfo().getHeadImg();
        // String.valueOf turns a missing old avatar into "null", so the wait still works when the
        // user had none.
        TestBackend.waitFor(() -> !String.valueOf(oldHead).equals(CommonUtil.getUserInfo().getHeadImg()));
        // The uploaded object key starts with a folder, then the user's id and an underscore.
        String key = "haierzzfbmedia/" + CommonUtil.getUserInfo().getId() + "_";
        assertTrue(CommonUtil.getUserInfo().getHeadImg().contains(key));
    }

    @Test
    public void feedbackIsRefusedWhenEmptyOrLongerThan300() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        int sent = operator().feedback().size();
        // An empty submit is stopped on the screen with a toast, so nothing reaches the server.
        feedback.findViewById(R.id.submit_btn).performClick();
        idle();
        assertEquals("反馈信息不能为空", toast());
        assertEquals(sent, operator().feedback().size());

        // Server-side, content made only of spaces counts as empty.
        assertEquals(400, api.feedback(json("{\"content\":\"  \",\"contact\":\"\"}")).blockingFirst().getCode());
        // Replacing the NUL characters of a 301-char array gives 301 characters, one over the
        // limit.
        String tooLong = new String(new char[301]).replace('\0', '长');
        assertEquals(400, api.feedback(json("{\"content\":\"" + tooLong + "\"}")).blockingFirst().getCode());
        assertEquals(sent, operator().feedback().size());
    }

    @Test
    public void applyForLiveRoomWithACityPickedFromTheList() {
        ApplyLiveActivity apply = Robolectric.buildActivity(ApplyLiveActivity.class).setup().get();
        apply.findViewById(R.id.apply_location_tv).performClick();
        // The city picker is a popup window that appears only once its province data has loaded.
        TestBackend.waitFor(() -> popup() != null && popup().isShowing());
        View pop = popup().getContentView();
        RecyclerView provinces = pop.findViewById(R.id.province_rv);
        layout(pop);
        assertEquals("山东省", ((TextView) provinces.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
        // Picking the first province, then switching to the city tab, fills the city list for that
        // province.
        provinces.getChildAt(0).performClick();
        pop.findViewById(R.id.city_rd).performClick();
        RecyclerView cities = pop.findViewById(R.id.city_rv);
        layout(pop);
        cities.getChildAt(1).performClick();
        // The chosen location reads as the province, a space and the city.
        assertEquals("山东省 青岛市", text(apply, R.id.apply_location_tv));

        ((EditText) apply.findViewById(R.id.apply_name_tv)).setText("赵敏");
        ((EditText) apply.findViewById(R.id.apply_company_tv)).setText("青岛创客有限公司");
        ((EditText) apply.findViewById(R.id.apply_tel_tv)).setText("13600136000");
        int sent = operator().applications().size();
        apply.findViewById(R.id.commit_info_btn).performClick();
        TestBackend.waitFor(apply::isFinishing);
        JsonObject kept = operator().applications().get(sent);
        assertEquals("赵敏", kept.get("name").getAsString());
        assertEquals("13600136000", kept.get("mobile").getAsString());
        assertEquals("青岛创客有限公司", kept.get("company").getAsString());
        // The stored city id is the one belonging to the second city of the chosen province.
        assertEquals(1502, kept.get("cityId").getAsInt());
    }

    @Test
    public void applicationIsRefusedWithoutNameOrValidPhoneOrWithAnotherProvincesCity() {
        ApplyLiveActivity apply = Robolectric.buildActivity(ApplyLiveActivity.class).setup().get();
        int sent = operator().applications().size();
        ((EditText) apply.findViewById(R.id.apply_tel_tv)).setText("13600136000");
        // The phone is filled but the name is not, so the name check fires first.
        apply.findViewById(R.id.commit_info_btn).performClick();
        idle();
        assertEquals("请输入姓名", toast());
        ((EditText) apply.findViewById(R.id.apply_name_tv)).setText("赵敏");
        ((EditText) apply.findViewById(R.id.apply_tel_tv)).setText("");
        apply.findViewById(R.id.commit_info_btn).performClick();
        idle();
        assertEquals("请输入手机号", toast());
        // Neither refusal closes the screen or sends anything.
        assertFalse(apply.isFinishing());
        assertEquals(sent, operator().applications().size());

        // A five-digit mobile is refused by the server.
        assertEquals(400, api.applyLive(json("{\"name\":\"赵敏\",\"mobile\":\"12345\"}")).blockingFirst().getCode());
        // The city here doesn't belong to the given province, so the server refuses the pair.
        assertEquals(400, api.applyLive(json("{\"name\":\"赵敏\",\"mobile\":\"13600136000\","
                + "\"provinceId\":9,\"cityId\":1502}")).blockingFirst().getCode());
        assertEquals(sent, operator().applications().size());
    }

    @Test
    public void virtualDisplayCasesLoadPageByPage() {
        VirtualDiaplayActivity cases = Robolectric.buildActivity(VirtualDiaplayActivity.class).setup().get();
        RecyclerView list = cases.findViewById(R.id.virtual_rv);
        // The first page holds ten cases; the extra item is the load-more row.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10 + 1); // ten and the load-more row
        // Bringing the load-more row into view requests page 2, which adds two more cases.
        list.scrollToPosition(10);
        layout(list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 12 + 1);
        layout(list);
        // Scrolling to the end again loads nothing more, because the two cases added were the
        // last.
        list.scrollToPosition(12);
        layout(list);
        idle();
        assertEquals(12 + 1, list.getAdapter().getItemCount());

        Map<String, String> page = new HashMap<>();
        page.put("page", "3");
        page.put("limit", "5");
        // With pages of 5, page 3 covers cases 11 to 15, and only 2 of those exist.
        assertEquals(2, api.getVirtualDisplay(page).blockingFirst().getPage().getList().size());
        page.put("page", "0");
        // Pages start at 1; page 0 is refused.
        assertEquals(400, api.getVirtualDisplay(page).blockingFirst().getCode());
    }

    @Test
    public void partnerCustomersFillTheSixColumnGrid() {
        CustomerActivity customers = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        assertEquals("合作客户", text(customers, R.id.title_tv));
        RecyclerView grid = customers.findViewById(R.id.customer_rv);
        TestBackend.waitFor(() -> grid.getAdapter() != null);
        // Seven customers from the backend fill the grid.
        assertEquals(7, grid.getAdapter().getItemCount());
        // One wide logo, two halves, then thirds.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // In the six-column grid the spans are 6 for the wide logo, then 3 and 3, then 2 each.
        assertEquals("6 3 3 2", spans.getSpanSize(0) + " " + spans.getSpanSize(1) + " " + spans.getSpanSize(2) + " " + spans.getSpanSize(3));
        String logo = api.getAllCustomer().blockingFirst().getClientsEntityList().get(0).getPicUrl();
        // Logo URLs are absolute on the root URL; after that prefix is removed, the rest is the
        // key of the stored file.
        assertTrue(logo.startsWith(RetrofitManager.getRootUrl()));
        assertNotNull(TestBackend.server().files().get(logo.substring(RetrofitManager.getRootUrl().length())));
    }

    @Test
    public void placeholderScreensShowTheirLayouts() {
        assertNotNull(Robolectric.buildActivity(WechatLoginActivity.class).setup().get().findViewById(R.id.nickname_tv));
        ShareFileActivity share = Robolectric.buildActivity(ShareFileActivity.class).setup().get();
        ViewGroup content = share.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);
        assertNotNull(host(new ClassScheduleFragment()).getView().findViewById(R.id.rv_class_schedule));

        BottomTabMainActivity tabs = Robolectric.buildActivity(BottomTabMainActivity.class).setup().get();
        BottomNavigationView nav = tabs.findViewById(R.id.nav_view);
        // The bottom bar has two tabs, and the schedule list is on screen before switching.
        assertEquals(2, nav.getMenu().size());
        assertNotNull(tabs.findViewById(R.id.rv_class_schedule));
        // Switching to the case tab replaces the schedule page, so its list is no longer found.
        nav.findViewById(R.id.navigation_case).performClick();
        idle();
        Fragment host = tabs.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_bottom_tab_main);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirturlDispalyCaseFragment);
        assertNull(tabs.findViewById(R.id.rv_class_schedule));
    }

    // ---------------------------------------------------------------- helpers

    /** Adds the fragment to a plain activity, as a screen hosting it would. */
    private static <F extends Fragment> F host(F fragment) {
        // A bare activity is enough, because the fragment is added to the content view.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once; the idle then runs its startup requests and
        // posted work.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // Takes the intent the screen just started, asserts its target class, and builds that
        // screen from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Measures and lays out a view tree (a list shows its rows only after a layout pass). */
    private static void layout(View view) {
        // Measuring the root sizes the whole tree, including lists inside popups, at 1080x1920.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static PopupWindow popup() {
        // May be null before any popup has been shown, so callers check for that.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    private static void idle() {
        // Advances the main looper by 600 ms, so posted and delayed work up to then runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
