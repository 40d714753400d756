/*
 * Robolectric tests that drive the lecturer's screens and API calls against the test server that
 * TestBackend reaches. Before each test, logIn registers a new lecturer and has a second user open
 * a store. That store then invites the lecturer and the invitation is accepted, so every test
 * starts as a bound lecturer. The tests build LecturerTabActivity, or a screen reached from its
 * personal centre through fromCentre. They poll with TestBackend.waitFor until the views or the
 * server records show the result of each tap or call.
 */
package com.galdarix.rendanheyi.view.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestBroadcast;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StoreCourseResultBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.view.activity.ChooseGuessActivity;
import com.galdarix.rendanheyi.view.activity.EditUserInfoActivity;
import com.galdarix.rendanheyi.view.activity.LecturerTabActivity;
import com.galdarix.rendanheyi.view.activity.PushLive2Activity;
import com.galdarix.rendanheyi.view.activity.ui.lecturer.LecturerHomeFragment;
import com.galdarix.rendanheyi.view.activity.ui.lecturer.LecturerStoreFragment;
import com.galdarix.rendanheyi.view.fragment.MineLecturerFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Courses;
import server.Shops;
import server.Store;
import server.User;

/** The lecturer's screens, from the lecturer's tab screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LecturerJobsTest {
    /**
     * Shared by every test in the class and advanced by each mobile() call, so each user gets a
     * fresh number on the server the tests share. Shop names reuse it: with the counter at 0, me
     * gets 13555550000, the owner 13555550001, and the shop is named 名师店2.
     */
    private static int nextMobile;
    /**
     * The logged-in lecturer, as TestLogin returns it; its id and username are compared with
     * server records.
     */
    private LoginResultBean.DataBean me;
    private Store store;
    private Shops shops;
    private Courses courses;
    /**
     * The store's owner, a second user who is never logged in here except in
     * aStoreLiveIsLecturedByItsOwnerOrABoundLecturer.
     */
    private User owner;
    private Shops.Shop shop;

    /** A store owner whose store has bound the logged-in lecturer. */
    @Before
    public void logIn() {
        me = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        store = TestBackend.server().store();
        shops = Shops.of(TestBackend.server());
        courses = Courses.of(TestBackend.server());
        owner = store.findOrCreateUserByMobile(mobile());
        shop = shops.create(owner, "名师店" + nextMobile);
        // accept answers null when the binding is made, so this checks that the lecturer really is
        // bound before any test runs.
        assertEquals(null, shops.accept(shops.invite(shop).id, store.userById(me.getId())));
    }

    @Test
    public void listsMyLivesByStatusAndStartsBroadcasting() {
        // Four lives of the owner's store: two upcoming ones and a finished one lectured by me,
        // and an upcoming one lectured by the owner that must not show in my lists.
        Courses.Live soon = live("明天的课", Courses.LIVE_PRE, me.getId());
        live("讲完了", Courses.LIVE_OVER, me.getId());
        TestBroadcast.replay(live("回放", Courses.LIVE_PRE, me.getId())); // I lecture the store's live
        live("别人讲", Courses.LIVE_PRE, owner.id);
        LecturerTabActivity tabs = Robolectric.buildActivity(LecturerTabActivity.class).setup().get();
        LecturerHomeFragment home = fragment(tabs, LecturerHomeFragment.class);
        TestBackend.waitFor(() -> titles(page(home, 0)).equals(List.of("明天的课")));
        assertEquals(shop.name, text(list(page(home, 0)).getChildAt(0), R.id.tv_course_shop));
        // The page fills the tab screen under its tabs, so the row shows there.
        assertTrue(list(page(home, 0)).getChildAt(0).getGlobalVisibleRect(new Rect()));
        // The third page holds the finished and the replayed lives; their order is not checked,
        // hence containsAll after the size wait.
        TestBackend.waitFor(() -> titles(page(home, 2)).size() == 2);
        assertTrue(titles(page(home, 2)).containsAll(List.of("讲完了", "回放")));
        assertTrue(titles(page(home, 1)).isEmpty());

        // Tapping an upcoming live starts the push screen, carrying the live as a LiveBean under
        // key_data.
        list(page(home, 0)).getChildAt(0).performClick();
        LiveBean bean = started(tabs, PushLive2Activity.class).getParcelableExtra("key_data");
        assertEquals(soon.id, bean.getId());
    }

    @Test
    public void aStoreLiveIsLecturedByItsOwnerOrABoundLecturer() {
        // The live starts with the owner as its own lecturer.
        Courses.Live live = live("待定讲师", Courses.LIVE_PRE, owner.id);
        // Logs in again with the owner's mobile, so the API calls below carry the owner's session.
        TestLogin.asNewUser(owner.mobile, ChooseGuessActivity.USER_GUESS_INSTITUTIONS);
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        User stranger = store.findOrCreateUserByMobile(mobile());
        // A user not bound to the store is refused with 400, and the live keeps its lecturer.
        assertEquals(400, api.setLiveLecturer(json(live.id, stranger.id)).blockingFirst().getCode());
        assertEquals(owner.id, live.lecturerUserId);
        // The bound lecturer is accepted, and the server record takes both the lecturer's id and
        // username.
        assertEquals(ResponseBean.SUCCESS, api.setLiveLecturer(json(live.id, me.getId())).blockingFirst().getCode());
        assertEquals(me.getId(), live.lecturerUserId);
        assertEquals(me.getUsername(), live.liveLecturer);
        // The store's lecturers, as the live's lecturer chooser lists them.
        assertEquals(me.getId(), api.getStoreLecturer(1, true, 0, 0).blockingFirst().getData().getRecords().get(0).getLecturerUserId());

        Courses.Live elsewhere = live("别家的课", Courses.LIVE_PRE, stranger.id);
        // Moves the live to the stranger's ownership, so the owner's call below aims at another
        // store's live and gets 404.
        elsewhere.userId = stranger.id;
        assertEquals(404, api.setLiveLecturer(json(elsewhere.id, owner.id)).blockingFirst().getCode());
    }

    @Test
    public void listsMyStoresLeavesOneAndBindsWechat() {
        // The unionid that the WeChat binding below ends up storing, as the last assertion checks;
        // the user id keeps it distinct per test.
        System.setProperty("sharesdk.wechat.unionid", "wx-lecturer-" + me.getId());
        // fromCentre taps the store entry in the personal centre and hands back the intent it
        // started, which builds this screen.
        LecturerStoreFragment stores = Robolectric.buildActivity(LecturerStoreFragment.class,
                fromCentre(R.id.ll_lecturer_store, LecturerStoreFragment.class)).setup().get();
        RecyclerView list = stores.findViewById(R.id.v_tab_frame);
        // Waits for the single bound store and for its row to be bound, so tv_name can be read.
        TestBackend.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1
                && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals(shop.name, text(list.getChildAt(0), R.id.tv_name));

        // Leaving the store; the server drops the binding, then the list falls back to one
        // empty-view row holding the hint.
        list.getChildAt(0).findViewById(R.id.tv_lecturer_release).performClick();
        TestBackend.waitFor(() -> shops.invitations(shop, Shops.BOUND).isEmpty());
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.tv_empty) != null);
        TextView hint = list.getChildAt(0).findViewById(R.id.tv_empty);
        assertEquals("绑定微信，同步更多课程", hint.getText().toString());

        // The hint carries a clickable span; clicking it binds WeChat, after which the hint reads
        // 未绑定店铺 and the unionid is stored.
        Spanned text = (Spanned) hint.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(hint);
        TestBackend.waitFor(() -> hint.getText().toString().equals("未绑定店铺"));
        assertEquals("wx-lecturer-" + me.getId(), store.userById(me.getId()).unionid);
    }

    @Test
    public void leavesTwoStoresBackToBack() throws InterruptedException {
        // A second store, owned by a third user, binds the lecturer too, so the list shows two
        // rows.
        Shops.Shop other = shops.create(store.findOrCreateUserByMobile(mobile()), "又一家" + nextMobile);
        assertEquals(null, shops.accept(shops.invite(other).id, store.userById(me.getId())));
        LecturerStoreFragment stores = Robolectric.buildActivity(LecturerStoreFragment.class,
                fromCentre(R.id.ll_lecturer_store, LecturerStoreFragment.class)).setup().get();
        RecyclerView list = stores.findViewById(R.id.v_tab_frame);
        TestBackend.waitFor(() -> list.getChildCount() == 2 && list.getChildAt(1).findViewById(R.id.tv_name) != null);

        // Leaves the first store; idle runs whatever the tap queued on the main thread.
        list.getChildAt(0).findViewById(R.id.tv_lecturer_release).performClick();
        idle();
        // The second tap comes while the first answer waits, unhandled, on the main thread.
        for (long end = System.currentTimeMillis() + 10_000; shadowOf(Looper.getMainLooper()).isIdle()
                && System.currentTimeMillis() < end; ) {
            // The loop ends once a message waits on the main looper, or after 10 s, whichever
            // comes first.
            Thread.sleep(5);
        }
        list.getChildAt(1).findViewById(R.id.tv_lecturer_release).performClick();
        // Both bindings must be gone on the server, each tap having reached it.
        TestBackend.waitFor(() -> shops.invitations(shop, Shops.BOUND).isEmpty()
                && shops.invitations(other, Shops.BOUND).isEmpty());
        // After settling, the adapter must hold no store, so neither answer put a row back.
        TestBackend.settle();
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aWechatAccountBindsOneUser() {
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // The owner already holds this unionid.
        store.bindWechat(owner, "wx-owner-" + owner.id);
        // A unionid another user holds is refused with 400, and so is an empty one; me is still
        // unbound after both.
        assertEquals(400, api.bindWeChat(wechat("wx-owner-" + owner.id)).blockingFirst().getCode());
        assertEquals(400, api.bindWeChat(wechat("")).blockingFirst().getCode());
        assertEquals("", store.userById(me.getId()).unionid);
        assertTrue(api.bindWeChat(wechat("wx-me-" + me.getId())).blockingFirst().getData());
        // Once bound, me cannot bind a second unionid.
        assertEquals(400, api.bindWeChat(wechat("wx-other-" + me.getId())).blockingFirst().getCode());
    }

    @Test
    public void personalCentreShowsMeAndMyAuthentication() {
        // A passed authentication record for me, which the centre shows as the ic_attestation
        // badge.
        Courses.Auth auth = new Courses.Auth();
        auth.userId = me.getId();
        auth.authStatus = Courses.AUTH_PASSED;
        courses.putAuth(auth);
        LecturerTabActivity tabs = Robolectric.buildActivity(LecturerTabActivity.class).setup().get();
        ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View centre = fragment(tabs, MineLecturerFragment.class).requireView();
        TestBackend.waitFor(() -> centre.findViewById(R.id.tv_user_info).getVisibility() == View.GONE);
        assertEquals(me.getUsername(), text(centre, R.id.tv_user_name));
        ImageView badge = centre.findViewById(R.id.iv_attestation_flag);
        assertEquals(R.drawable.ic_attestation, shadowOf(badge.getDrawable()).getCreatedFromResId());

        // The name and the avatar open the profile editor.
        centre.findViewById(R.id.tv_user_name).performClick();
        started(tabs, EditUserInfoActivity.class);
        // Runs the queued main-thread work between the two taps, so the second start is seen on
        // its own.
        idle();
        centre.findViewById(R.id.user_avatar_img).performClick();
        started(tabs, EditUserInfoActivity.class);
    }

    // ---------------------------------------------------------------- helpers

    private Intent fromCentre(int entry, Class<? extends Activity> type) {
        // Builds a fresh tab screen on each call, opens the personal centre tab and taps the
        // entry.
        LecturerTabActivity tabs = Robolectric.buildActivity(LecturerTabActivity.class).setup().get();
        ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        fragment(tabs, MineLecturerFragment.class).requireView().findViewById(entry).performClick();
        return started(tabs, type);
    }

    /**
     * A live of the owner's store with the given lecturer and status, starting now; courses.add
     * returns the stored record whose id the tests compare.
     */
    private Courses.Live live(String title, int status, int lecturer) {
        Courses.Live live = new Courses.Live();
        live.userId = owner.id;
        live.lecturerUserId = lecturer;
        live.liveTitle = title;
        live.liveStatus = status;
        live.liveBeginTime = System.currentTimeMillis();
        return courses.add(live);
    }

    /**
     * Returns the first fragment of the type among the activity's fragments; none gives an
     * AssertionError.
     */
    private static <T extends Fragment> T fragment(LecturerTabActivity tabs, Class<T> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Finds a pager page by the android:switcher:<pager id>:<position> tag that
     * FragmentPagerAdapter gives its pages. It polls until the page exists and has a view; the
     * one-slot array lets the lambda pass the page out.
     */
    private static Fragment page(LecturerHomeFragment home, int position) {
        Fragment[] page = new Fragment[1];
        TestBackend.waitFor(() -> (page[0] = home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position)) != null && page[0].getView() != null);
        return page[0];
    }

    private static RecyclerView list(Fragment page) {
        return page.requireView().findViewById(R.id.rv_course_list);
    }

    /**
     * Reads the titles from the adapter's data, not from the row views, so rows off screen count
     * too.
     */
    private static List<String> titles(Fragment page) {
        List<String> titles = new ArrayList<>();
        for (Object course : ((BaseQuickAdapter<?, ?>) list(page).getAdapter()).getData()) {
            titles.add(((StoreCourseResultBean.StoreCourse) course).getTitle());
        }
        return titles;
    }

    /**
     * Drains every intent the activity has started, keeping the last whose component is the type;
     * the others are dropped. It polls until one matches.
     */
    private static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        TestBackend.waitFor(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The view under id must be a TextView, or the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs all work queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String mobile() {
        // Pads the counter to four digits: 7 gives 13555550007.
        return String.format("1355555%04d", nextMobile++);
    }

    /**
     * Body of a lecturer assignment, with keys liveId and lectureUserId.
     */
    private static RequestBody json(int liveId, int lecturerId) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"liveId\":" + liveId + ",\"lectureUserId\":" + lecturerId + "}");
    }

    /**
     * Body of a WeChat binding with a fixed openid and username; the unionid is placed between
     * quotes as given, without escaping.
     */
    private static RequestBody wechat(String unionid) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"openid\":\"o\",\"unionid\":\"" + unionid + "\",\"username\":\"微信\"}");
    }
}
