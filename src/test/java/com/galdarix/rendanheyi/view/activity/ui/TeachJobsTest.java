/*
 * Robolectric tests for the lecturer chooser of a store's live, the teacher centre and the course
 * and order management screens, all run against the backend reached through TestBackend.server().
 * Each test logs in a new user with a mobile number from mobile() and seeds shops, lives and
 * orders through Shops, Courses, Orders and LearnerData. It then clicks real views and polls with
 * TestBackend.waitFor until the asynchronous replies show up in views or in the seeded objects.
 * The helpers find fragments and list pages, lay out rows, read titles from adapter data, swipe
 * rows, and collect started intents, dialogs and popups.
 */
package com.galdarix.rendanheyi.view.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestBroadcast;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.ApiService;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.OrderCourseBean;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.QuerySeriesResult;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.ChooseGuessActivity;
import com.galdarix.rendanheyi.view.activity.CourseManageActivity;
import com.galdarix.rendanheyi.view.activity.CreateSeriesActivity;
import com.galdarix.rendanheyi.view.activity.InstitutionsTabActivity;
import com.galdarix.rendanheyi.view.activity.LecturerTabActivity;
import com.galdarix.rendanheyi.view.activity.LiveActivity;
import com.galdarix.rendanheyi.view.activity.PushLive2Activity;
import com.galdarix.rendanheyi.view.activity.TabMainActivity;
import com.galdarix.rendanheyi.view.activity.ui.course.CourseHomeFragment;
import com.galdarix.rendanheyi.view.activity.ui.home.StoreHomeFragment;
import com.galdarix.rendanheyi.view.activity.ui.lecturer.StoreLecturerFragment;
import com.galdarix.rendanheyi.view.activity.ui.live.ChooseLecturerFragment;
import com.galdarix.rendanheyi.view.fragment.CourseManageFragment;
import com.galdarix.rendanheyi.view.fragment.Mine3Fragment;
import com.galdarix.rendanheyi.view.fragment.Mine3TeachFragment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Courses;
import server.LearnerData;
import server.Orders;
import server.Shops;
import server.Store;
import server.User;

/** The lecturer of a live, the teacher centre and course management, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeachJobsTest {
    /**
     * Static, so it is shared by every test in the run and each mobile() call yields a different
     * number; shop names read it after mobile() has already increased it.
     */
    private static int nextMobile;
    /**
     * Set by each test's login; live() and user() read it, so they must run only after that login.
     */
    private LoginResultBean.DataBean me;
    private Store store;
    private Shops shops;
    private Courses courses;

    /**
     * Takes fresh handles on the server's store, shops and courses before each test; the tests
     * seed data through these handles.
     */
    @Before
    public void setUp() {
        store = TestBackend.server().store();
        shops = Shops.of(TestBackend.server());
        courses = Courses.of(TestBackend.server());
    }

    // ----------------------------------------------------------------

    @Test
    public void institutionPicksAStoreLecturerInvitesThemThenGoesLiveItself() {
        me = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_INSTITUTIONS);
        // The name uses nextMobile after mobile() has increased it, so each run of this test gets
        // its own shop name.
        Shops.Shop shop = shops.create(user(), "讲堂" + nextMobile);
        // A second user with its own mobile, who becomes the store's only bound lecturer.
        User lecturer = store.findOrCreateUserByMobile(mobile());
        // The test expects null back from accepting the invitation.
        assertNull(shops.accept(shops.invite(shop).id, lecturer)); // accepted on the invitation page
        // The live is seeded before the store is opened, so the store's course list shows exactly
        // one row.
        Courses.Live live = live("周末直播", Courses.LIVE_PRE);
        View choose = chooser(openFromStore(shop));
        // With the default choice selected, the button reads 去直播.
        assertEquals("去直播", text(choose, R.id.go_live));

        choose.findViewById(R.id.choose_spinner).performClick();
        // Picking the store's lecturers changes the button to 去邀请 once the reply arrives.
        TestBackend.waitFor(() -> text(choose, R.id.go_live).equals("去邀请"));
        choose.findViewById(R.id.choose_lecturer_spinner).performClick();
        RecyclerView popup = popup().getContentView().findViewById(R.id.rv_series_list);
        // The popup lists the store's lecturers; one row is expected, for the lecturer who
        // accepted.
        TestBackend.waitFor(() -> popup.getAdapter().getItemCount() == 1);
        row(popup, 0).performClick();
        assertEquals(lecturer.username, text(choose, R.id.choose_lecturer_spinner));
        choose.findViewById(R.id.go_live).performClick();
        // Going live with a chosen lecturer writes that lecturer onto the seeded live, so the wait
        // polls the live object itself.
        TestBackend.waitFor(() -> live.lecturerUserId == lecturer.id);
        dialogButton("发送邀请，邀请讲师讲课").performClick();
        assertEquals("周末直播", Platform.getLastShared().getTitle());
        String link = Platform.getLastShared().getUrl();
        // The shared link must start with the class page, followed by the URL-encoded shop and
        // live names; the trailing & requires more parameters to follow.
        assertTrue(link, link.startsWith("http://app.example/h5/classBegin?shopName="
                + URLEncoder.encode(shop.name, StandardCharsets.UTF_8) + "&liveName=" + URLEncoder.encode("周末直播", StandardCharsets.UTF_8) + "&"));

        // Back to the default: the institution lectures itself and becomes a lecturer to go live.
        choose.findViewById(R.id.choose_default).performClick();
        choose.findViewById(R.id.go_live).performClick();
        // The default choice assigns the live back to the logged-in institution user.
        TestBackend.waitFor(() -> live.lecturerUserId == me.getId());
        dialogButton("您即将切换为讲师身份").performClick();
        assertEquals(ChooseGuessActivity.USER_GUESS_LECTURER, CommonUtil.getUserGuess());
        // Confirming the identity switch stores the lecturer role and opens the lecturer tab
        // screen.
        started(choose, LecturerTabActivity.class);
    }

    @Test
    public void aStoreWithoutLecturersIsSentToBindOne() {
        me = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_INSTITUTIONS);
        // A shop with no invited lecturers, so choosing a store lecturer has nobody to offer.
        Shops.Shop shop = shops.create(user(), "空讲堂" + nextMobile);
        Courses.Live live = live("无人讲", Courses.LIVE_PRE);
        View choose = chooser(openFromStore(shop));
        choose.findViewById(R.id.choose_spinner).performClick();
        dialogButton("您还未绑定讲师").performClick();
        started(choose, StoreLecturerFragment.class);
        assertTrue(((RadioButton) choose.findViewById(R.id.choose_default)).isChecked());
        // Once the user is sent off to bind a lecturer, the chooser falls back to the default, and
        // the live keeps the owner as its lecturer.
        assertEquals(me.getId(), live.lecturerUserId);
    }

    // ----------------------------------------------------------------

    @Test
    public void teachCentreCountsMyCoursesAndCourseManagementOpensAndDeletesThem() {
        me = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        // Seeds a series, a lesson inside it, a replay with 5 plays and an upcoming live. The
        // centre is expected to count 3 lives and 1 series, leaving the series out of the live
        // count.
        Courses.Live series = live("摄影系列", Courses.SERIES);
        Courses.Live lesson = live("第一课", Courses.LIVE_VOD);
        lesson.liveSeries = series.id;
        Courses.Live replay = live("昨日回放", Courses.LIVE_PRE);
        TestBroadcast.replay(replay); // with the operator's passed review of my authentication
        replay.livePlayCount = 5;
        Courses.Live soon = live("明日直播", Courses.LIVE_PRE);
        // A different user visits the replay; with the replay's 5 plays, the centre is expected to
        // show 6 watches.
        LearnerData.of(TestBackend.server()).visited(store.findOrCreateUserByMobile(mobile()).id, replay.id);

        TabMainActivity tabs = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        tabs.findViewById(R.id.tv_user).performClick();
        // Clicking the user tab shows the teacher's centre fragment, and its view is read from
        // here on.
        View centre = fragment(tabs, Mine3TeachFragment.class).requireView();
        TestBackend.waitFor(() -> text(centre, R.id.tv_live_class_count).equals("3"));
        assertEquals("6", text(centre, R.id.tv_total_watch_count));
        assertEquals("1", text(centre, R.id.tv_class_set_count));
        // After the authentication check arrives, the user-info prompt is hidden and the
        // attestation icon is shown.
        TestBackend.waitFor(() -> centre.findViewById(R.id.tv_user_info).getVisibility() == View.GONE);
        assertEquals(R.drawable.ic_attestation,
                shadowOf(((ImageView) centre.findViewById(R.id.iv_attestation_flag)).getDrawable()).getCreatedFromResId());

        centre.findViewById(R.id.tv_course_manage).performClick();
        // The intent started by the centre is used to build the management screen, so the screen
        // gets the extras the centre set.
        CourseManageActivity manage = Robolectric.buildActivity(CourseManageActivity.class, started(centre, CourseManageActivity.class)).setup().get();
        RecyclerView lives = list(manage, 0);
        // The lives page shows the three lives in this order and leaves the series out.
        TestBackend.waitFor(() -> titles(lives).equals(List.of("明日直播", "昨日回放", "第一课")));
        row(lives, 1).performClick();
        // Row 1 is the replay; it opens the player on that live, in edit mode.
        Intent player = started(lives, LiveActivity.class);
        assertEquals(replay.id, player.getIntExtra("key_live_id", 0));
        assertTrue(player.getBooleanExtra("key_live_edit", false));
        row(lives, 0).performClick();
        // Row 0 is the upcoming live; it opens the push screen, which gets the live as a parcelled
        // LiveBean.
        Intent push = started(lives, PushLive2Activity.class);
        assertEquals(soon.id, ((LiveBean) push.getParcelableExtra("key_data")).getId());

        swipeDelete(lives, 0);
        // The delete must remove the live on the backend and leave two rows in the list.
        TestBackend.waitFor(() -> courses.get(soon.id) == null && titles(lives).size() == 2);

        // The series page: deleting the series keeps its lesson, as a lesson of no series.
        manage.findViewById(R.id.v_tab_course_set_click_frame).performClick();
        RecyclerView sets = list(manage, 1);
        TestBackend.waitFor(() -> titles(sets).equals(List.of("摄影系列")));
        // The series row counts its one lesson.
        assertEquals("已更新 1 期", text(row(sets, 0), R.id.tv_course_status));
        swipeDelete(sets, 0);
        TestBackend.waitFor(() -> courses.get(series.id) == null && titles(sets).isEmpty());
        // The lesson survives deleting its series, with its series link cleared.
        assertNull(lesson.liveSeries);
        assertEquals(lesson, courses.get(lesson.id));

        // "+" offers a new series; the centre switches back to the learner's.
        manage.findViewById(R.id.iv_floating_add_new_course).performClick();
        // The floating add button opens a popup whose bottom frame starts the series creation
        // screen.
        popup().getContentView().findViewById(R.id.v_bottom_frame).performClick();
        started(sets, CreateSeriesActivity.class);
        centre.findViewById(R.id.tv_switch_identity).performClick();
        // Switching identity from the centre shows the learner's fragment in the same tab screen.
        assertTrue(fragment(tabs, Mine3Fragment.class).isVisible());
    }

    @Test
    public void orderManagementListsBoughtLivesAndSeriesApart() {
        me = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        Courses.Live live = live("买的直播", Courses.LIVE_PRE);
        TestBroadcast.replay(live);
        Courses.Live series = live("买的系列", Courses.SERIES);
        // Orders are recorded directly, as if payment had gone through.
        Orders.of(TestBackend.server()).paid(me.getId(), live.id, 9.9f); // paid on the payment page
        Orders.of(TestBackend.server()).paid(me.getId(), series.id, 19.9f);
        Intent ordersScreen = CourseManageActivity.getCallingIntent(RuntimeEnvironment.getApplication(), CourseManageActivity.TYPE_ORDER);
        CourseManageActivity manage = Robolectric.buildActivity(CourseManageActivity.class, ordersScreen).setup().get();
        RecyclerView bought = list(manage, 0);
        // The lives page lists only the bought live; the bought series shows up only on the series
        // page.
        TestBackend.waitFor(() -> titles(bought).equals(List.of("买的直播")));
        row(bought, 0).performClick();
        assertEquals(live.id, started(bought, LiveActivity.class).getIntExtra("key_live_id", 0));
        manage.findViewById(R.id.v_tab_course_set_click_frame).performClick();
        RecyclerView sets = list(manage, 1);
        TestBackend.waitFor(() -> titles(sets).equals(List.of("买的系列")));
    }

    @Test
    public void onlyTheOwnerDeletesASeriesAndListsArePagedAndTyped() {
        me = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        Courses.Live series = live("他人系列", Courses.SERIES);
        Courses.Live plain = live("不是系列", Courses.LIVE_PRE);
        // Ten more lives, so the user owns 11 non-series lives and one series.
        for (int i = 0; i < 10; i++) {
            live("直播" + i, Courses.LIVE_PRE);
        }
        CommonService common = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        ApiService api = RetrofitManager.getInstance().getRetrofitService(ApiService.class);
        // Deleting a live that is not a series is expected to return 404.
        assertEquals(404, common.deleteSeries(plain.id).blockingFirst().getCode());
        PersionalLiveListBean first = api.getPersionalLive(1, 1).blockingFirst();
        assertEquals(2, first.getData().getPages());
        // Page 1 is full at 10 entries, and a second page exists.
        assertEquals(10, first.getData().getLivePersonalPageVOList().size());
        // Page 2 starts with 不是系列, the first live the test created that is not a series.
        assertEquals("不是系列", api.getPersionalLive(2, 1).blockingFirst().getData().getLivePersonalPageVOList().get(0).getLiveTitle());
        // Page numbers start at 1, so page 0 is expected to be rejected with 400.
        assertEquals(400, api.getPersionalLive(0, 1).blockingFirst().getCode());
        assertEquals(400, common.queryOrderList(2).blockingFirst().getCode());

        // The course management adds the second page, once, when the list is scrolled to its end.
        CourseManageActivity manage = Robolectric.buildActivity(CourseManageActivity.class, CourseManageActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), CourseManageActivity.TYPE_COURSE)).setup().get();
        RecyclerView lives = list(manage, 0);
        TestBackend.waitFor(() -> titles(lives).size() == 10);
        TestBackend.settle();
        // Laying out the last loaded row brings the list's end into view, which is what asks for
        // the next page.
        row(lives, 9);
        TestBackend.waitFor(() -> titles(lives).size() > 10);
        // Settling after the second page arrives gives any further load a chance to run, so the
        // next line can show that the page was added only once.
        TestBackend.settle();
        assertEquals(List.of("不是系列"), titles(lives).subList(10, titles(lives).size()));

        // The user switches to a new lecturer, so the series now belongs to someone else.
        TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        assertEquals(403, common.deleteSeries(series.id).blockingFirst().getCode());
        // After the 403, the series is still stored unchanged.
        assertEquals(series, courses.get(series.id));
    }

    // ---------------------------------------------------------------- helpers

    private Courses.Live live(String title, int status) {
        // Builds a live owned and lectured by the logged-in user and starting one hour (3,600,000
        // ms) from now, then stores it through courses.add, whose result is returned.
        Courses.Live live = new Courses.Live();
        live.userId = me.getId();
        live.lecturerUserId = me.getId();
        live.liveTitle = title;
        live.liveLecturer = me.getUsername();
        live.liveStatus = status;
        live.liveBeginTime = System.currentTimeMillis() + 3_600_000;
        return courses.add(live);
    }

    private User user() {
        // The store's record of the logged-in user, which Shops needs as the owner.
        return store.userById(me.getId());
    }

    /**
     * The institution's tab screen (which keeps the store's details), its course list, and the
     * owner's player of the store's live as the list opens it.
     */
    private LiveActivity openFromStore(Shops.Shop shop) {
        // The tab screen loads the shop details; the wait makes sure they belong to this test's
        // shop before the menu is used.
        InstitutionsTabActivity tabs = Robolectric.buildActivity(InstitutionsTabActivity.class).setup().get();
        TestBackend.waitFor(() -> CommonUtil.getShopInfo() != null && CommonUtil.getShopInfo().getData().getShopId() == shop.shopId);
        RecyclerView menu = storeHome(tabs).requireView().findViewById(R.id.store_menu);
        // Menu child 1 is the entry that starts the course list screen.
        menu.getChildAt(1).performClick();
        CourseHomeFragment home = Robolectric.buildActivity(CourseHomeFragment.class, started(menu, CourseHomeFragment.class)).setup().get();
        // A one-slot array, so the lambda can hand the found pager page back out.
        Fragment[] page = new Fragment[1];
        // Uses the tag that FragmentPagerAdapter gives page 0 of the view pager, and waits until
        // that page also has its view.
        TestBackend.waitFor(() -> (page[0] = home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0")) != null && page[0].getView() != null);
        RecyclerView list = page[0].requireView().findViewById(R.id.rv_course_list);
        TestBackend.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        row(list, 0).performClick();
        Intent open = started(list, LiveActivity.class);
        // The first frame lays out the tabs before the course's details arrive (see CourseEditJobsTest).
        synchronized (courses) {
            // Holding the courses monitor across setup and idle makes any code that locks courses
            // wait until the player's first frame is laid out.
            LiveActivity player = Robolectric.buildActivity(LiveActivity.class, open).setup().get();
            idle();
            return player;
        }
    }

    private static View chooser(LiveActivity player) {
        // The chooser fragment inside the player; the helper idles first, so its view is ready.
        return fragment(player, ChooseLecturerFragment.class).requireView();
    }

    private static StoreHomeFragment storeHome(FragmentActivity tabs) {
        // The store home is a child of one of the activity's fragments, so each top fragment's
        // child manager is searched by tag.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            Fragment home = f.getChildFragmentManager().findFragmentByTag("StoreHomeFragment");
            if (home != null) {
                return (StoreHomeFragment) home;
            }
        }
        throw new AssertionError("no store home");
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Idling first commits pending fragment transactions, so newly added fragments are found.
        // The first fragment of the type is returned.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list of the course management page (0 lives, 1 series). */
    private static RecyclerView list(CourseManageActivity manage, int page) {
        Fragment[] found = new Fragment[1];
        // Waits until the pager page with this index is a CourseManageFragment and has a view,
        // since pages are created lazily after the activity's setup.
        TestBackend.waitFor(() -> (found[0] = manage.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page)) instanceof CourseManageFragment
                && found[0].getView() != null);
        return found[0].requireView().findViewById(R.id.rv_course_list);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Items are read by type: LiveBean for lives, the series DataBean for series, and anything
        // else is cast to OrderCourseBean and read through FormatData, so any other type fails
        // with a ClassCastException.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(o instanceof LiveBean ? ((LiveBean) o).getLiveTitle()
                    : o instanceof QuerySeriesResult.DataBean ? ((QuerySeriesResult.DataBean) o).getLiveTitle()
                    : new OrderCourseBean.FormatData((OrderCourseBean) o).getLiveTitle());
        }
        return titles;
    }

    /** The row at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        idle();
        // Measures at an exact 1080 × 4000 px and lays out the list so the holder for the position
        // is bound; a row outside that height has no holder, and the call then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Once the list has settled (the screen asks for it twice at the start), drags the row
     * leftwards to open its swipe menu and taps 删除.
     */
    private static void swipeDelete(RecyclerView list, int position) {
        TestBackend.settle();
        View item = row(list, position);
        // Each touch runs along the vertical centre of the row.
        float y = item.getTop() + item.getHeight() / 2f;
        // Sends DOWN at x=1000, then MOVE in 20 px steps down to x=400: 31 events in all, for a
        // 600 px drag to the left.
        for (int dx = 0; dx <= 600; dx += 20) {
            touch(list, dx == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 1000 - dx, y);
        }
        touch(list, MotionEvent.ACTION_UP, 400, y);
        // Lets the swipe menu's animation run for 500 ms before its position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The delete button lies past the row's moved right edge. For example, right 1080,
        // translation −300 and density 2 give 1080 − 300 + 60 = 840.
        float x = item.getRight() + item.getTranslationX() + list.getResources().getDisplayMetrics().density * 30;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        TestBackend.settle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time 0 and meta state 0; the event time is the current uptime. The event goes back
        // to the pool after dispatch.
        MotionEvent e = MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The OK button of the tip dialog with the title, once it shows. */
    private static View dialogButton(String title) {
        // Waits until the latest dialog is showing with this title, so a dialog from an earlier
        // step is not taken by mistake.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title)));
        return ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok);
    }

    private static android.widget.PopupWindow popup() {
        idle();
        // Idles first, so a popup that a click has just asked for is already shown before the
        // latest one is taken.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The next screen of the type that the view's activity starts. */
    private static Intent started(View view, Class<? extends Activity> type) {
        android.content.Context c = view.getContext();
        // Unwraps ContextWrapper layers (such as a themed context) until the activity is reached.
        while (!(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        Activity activity = (Activity) c;
        Intent[] found = new Intent[1];
        TestBackend.waitFor(() -> {
            // Takes started intents one by one until one names the type; intents for other screens
            // are taken and dropped, so later calls will not see them.
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                found[0] = type.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, including posted UI work and delivered
        // replies.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String mobile() {
        // Pads the counter to four digits: a counter of 7 gives 13409050007, and then the counter
        // becomes 8.
        return String.format("1340905%04d", nextMobile++);
    }
}
