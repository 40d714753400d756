/*
 * Robolectric tests for the personal centre's course lists (learning history, the lives the user
 * opened, paid orders), run against the server reached through TestBackend. logIn runs before each
 * test and signs in a fresh student. Each test then seeds courses, visits and orders directly
 * through the server's Courses, LearnerData and Orders helpers. It then opens SecondActivity's
 * personal page, or hosts a MineCourseListFragment on its own, taps rows and delete popups, and
 * checks both the intents started and the records left on the server. The helpers lay lists out so
 * row view holders exist, run the main looper so taps and popups take effect, and read titles from
 * the adapter's data.
 */
package com.galdarix.rendanheyi.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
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
import com.galdarix.rendanheyi.bean.OrderCourseBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.ChooseGuessActivity;
import com.galdarix.rendanheyi.view.activity.LiveActivity;
import com.galdarix.rendanheyi.view.activity.PushLive2Activity;
import com.galdarix.rendanheyi.view.activity.SecondActivity;

import java.util.ArrayList;
import java.util.List;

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
import server.User;

/** Learning history, my opened lives and my orders in the old personal centre, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
    /**
     * Static, so the count carries over between tests in one run and each mobile() call gives a
     * new number: 0 gives "13409060000", 1 gives "13409060001".
     */
    private static int nextMobile;
    /**
     * The student signed in by logIn; its id is what the history and ownership checks compare
     * against.
     */
    private LoginResultBean.DataBean me;
    private Courses courses;
    private LearnerData learners;
    private User lecturer;

    /**
     * Each test gets two new numbers. The first signs in the student, and the second makes a
     * separate user in the server's store who owns the courses the student only learns from.
     */
    @Before
    public void logIn() {
        me = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_STUDENT);
        courses = Courses.of(TestBackend.server());
        learners = LearnerData.of(TestBackend.server());
        lecturer = TestBackend.server().store().findOrCreateUserByMobile(mobile());
    }

    @Test
    public void historyTabListsWhatILearnedOpensAndDeletesIt() {
        // Both courses belong to the lecturer, so they reach the student's history only through
        // the visited records below.
        Courses.Live first = course(lecturer.id, "先学的回放", Courses.LIVE_PRE);
        Courses.Live second = course(lecturer.id, "后学的回放", Courses.LIVE_PRE);
        TestBroadcast.replayBy(lecturer, first, second);
        learners.visited(me.getId(), first.id); // what opening the courses records
        learners.visited(me.getId(), second.id);
        Fragment mine = mine();
        RecyclerView list = page(mine, 0).requireView().findViewById(R.id.history_rv);
        // The history list is page 0 of the inner pager, and the expected order puts the later
        // visit first.
        TestBackend.waitFor(() -> titles(list).equals(List.of("后学的回放", "先学的回放")));

        // With the newest-first order, row 1 is the earlier course "first", so the started
        // LiveActivity must carry its id.
        row(list, 1).performClick();
        assertEquals(first.id, started(list, LiveActivity.class).getIntExtra("key_live_id", 0));
        // Deletes row 0, the later visit. Both the list and the server's history must then keep
        // only first.
        deleteRow(list, 0);
        TestBackend.waitFor(() -> titles(list).equals(List.of("先学的回放")));
        assertEquals(1, learners.history(me.getId()).size());
        assertEquals(first.id, learners.history(me.getId()).get(0).liveId);
    }

    @Test
    public void myLivesTabOpensTheBroadcastOrThePlayerAndDeletesALive() {
        // Three courses of the student's own plus one of the lecturer's. The expected list is the
        // reverse of the creation order and leaves the lecturer's course out.
        Courses.Live lesson = course(me.getId(), "我的录播", Courses.LIVE_VOD);
        Courses.Live replay = course(me.getId(), "我的回放", Courses.LIVE_PRE);
        TestBroadcast.replay(replay);
        Courses.Live soon = course(me.getId(), "我的预告", Courses.LIVE_PRE);
        course(lecturer.id, "别人的课", Courses.LIVE_PRE);
        Fragment mine = mine();
        // Selecting the second tab brings up page 1, whose fragment holds the opened-lives list.
        mine.requireView().findViewById(R.id.tab_my_list).performClick();
        RecyclerView list = page(mine, 1).requireView().findViewById(R.id.persional_live_rv);
        TestBackend.waitFor(() -> titles(list).equals(List.of("我的预告", "我的回放", "我的录播")));

        // Row 0 is the upcoming live and starts PushLive2Activity with the whole LiveBean under
        // key_data. Row 1, the replay, opens LiveActivity by id instead.
        row(list, 0).performClick();
        assertEquals(soon.id, ((LiveBean) started(list, PushLive2Activity.class).getParcelableExtra("key_data")).getId());
        row(list, 1).performClick();
        assertEquals(replay.id, started(list, LiveActivity.class).getIntExtra("key_live_id", 0));
        // Deleting from this list removes the course itself from the server, while the recorded
        // lesson stays exactly as it was.
        deleteRow(list, 0);
        TestBackend.waitFor(() -> courses.get(soon.id) == null && titles(list).size() == 2);
        assertEquals(lesson, courses.get(lesson.id));
    }

    @Test
    public void courseListsShowHistoryOpenedLivesAndOrders() {
        Courses.Live learned = course(lecturer.id, "学过的课", Courses.LIVE_PRE);
        TestBroadcast.replayBy(lecturer, learned);
        learners.visited(me.getId(), learned.id);
        Courses.Live bought = course(lecturer.id, "买过的课", Courses.SERIES);
        // Recorded straight on the server, so the order exists without any payment screens.
        Orders.of(TestBackend.server()).paid(me.getId(), bought.id, 29.9f); // paid on the payment page
        Courses.Live opened = course(me.getId(), "我开的课", Courses.LIVE_OVER);
        // Owned by the student but with LIVE_VOD status. The TYPE_OPEN list below must still show
        // only "我开的课".
        course(me.getId(), "我的录播", Courses.LIVE_VOD); // a recorded lesson is no opened live

        // Each list type gets its own fresh host activity: TYPE_LEAN for history, TYPE_OPEN for
        // opened lives, TYPE_MINE for orders.
        RecyclerView history = list(MineCourseListFragment.newInstance(MineCourseListFragment.TYPE_LEAN));
        TestBackend.waitFor(() -> titles(history).equals(List.of("学过的课")));
        // Here deletion is the row's delete_img and then the popup's delete_tv, with no
        // confirmation dialog, unlike deleteRow.
        row(history, 0).findViewById(R.id.delete_img).performClick();
        popup().getContentView().findViewById(R.id.delete_tv).performClick();
        TestBackend.waitFor(() -> learners.history(me.getId()).isEmpty() && titles(history).isEmpty());

        RecyclerView lives = list(MineCourseListFragment.newInstance(MineCourseListFragment.TYPE_OPEN));
        TestBackend.waitFor(() -> titles(lives).equals(List.of("我开的课")));
        row(lives, 0).findViewById(R.id.delete_img).performClick();
        popup().getContentView().findViewById(R.id.delete_tv).performClick();
        // Deleting an opened live removes the course from the server, not just the list entry.
        TestBackend.waitFor(() -> courses.get(opened.id) == null && titles(lives).isEmpty());

        RecyclerView orders = list(MineCourseListFragment.newInstance(MineCourseListFragment.TYPE_MINE));
        TestBackend.waitFor(() -> titles(orders).equals(List.of("买过的课")));
        // An order row opens the bought course in LiveActivity by its id.
        row(orders, 0).performClick();
        assertEquals(bought.id, started(orders, LiveActivity.class).getIntExtra("key_live_id", 0));
    }

    @Test
    public void historyIsEmptiedOnlyByItsOwnerAndOnlyLearnedCoursesAreDeleted() {
        Courses.Live a = course(lecturer.id, "甲", Courses.LIVE_PRE);
        Courses.Live b = course(lecturer.id, "乙", Courses.LIVE_PRE);
        TestBroadcast.replayBy(lecturer, a, b);
        learners.visited(me.getId(), a.id);
        learners.visited(me.getId(), b.id);
        // Calls the service directly, with the student's session, to check the server's answers
        // without the screens.
        CommonService api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        // An id 100000 above the lecturer's has no history entry here, so removal is answered 404.
        assertEquals(404, api.removeHistoryById(String.valueOf(lecturer.id + 100000)).blockingFirst().getCode());
        // Clearing another user's history is refused with 403 and must leave the student's two
        // entries in place.
        assertEquals(403, api.removeAllHistory(CommonUtil.getToken(), String.valueOf(lecturer.id)).blockingFirst().getCode());
        assertEquals(2, learners.history(me.getId()).size());
        assertEquals(ResponseBean.SUCCESS, api.removeAllHistory(CommonUtil.getToken(), String.valueOf(me.getId())).blockingFirst().getCode());
        assertTrue(learners.history(me.getId()).isEmpty());
        // An emptied history still answers page 1 with an empty list, while page 0 is out of range
        // and gets 400.
        assertEquals(0, api.getHistoryList(1).blockingFirst().getData().getLivePersonalPageVOList().size());
        assertEquals(400, api.getHistoryList(0).blockingFirst().getCode());
    }

    // ---------------------------------------------------------------- helpers

    private Courses.Live course(int owner, String title, int status) {
        Courses.Live live = new Courses.Live();
        live.userId = owner;
        live.lecturerUserId = owner;
        live.liveTitle = title;
        live.liveStatus = status;
        live.liveAuthStatus = LiveBean.LIVE_AUTH_SUCCESS;
        live.liveBeginTime = System.currentTimeMillis();
        return courses.add(live);
    }

    /** The personal page of SecondActivity (its second tab), as the screen shows it. */
    private static Fragment mine() {
        // Tab index 1 makes SecondActivity start on the personal page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class)
                .putExtra(SecondActivity.KEY_TAB_INDEX, 1);
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        Fragment[] found = new Fragment[1];
        // Looks the fragment up by the FragmentPagerAdapter tag "android:switcher:<pager
        // id>:<position>". The one-element array lets the lambda keep the match, and the wait also
        // requires the fragment's view to exist.
        TestBackend.waitFor(() -> (found[0] = second.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":1")) instanceof Mine2Fragment
                && found[0].getView() != null);
        return found[0];
    }

    /**
     * Same tag scheme, but for the personal page's own pager (R.id.viewpager), waiting until the
     * page at the position has its view.
     */
    private static Fragment page(Fragment mine, int position) {
        Fragment[] page = new Fragment[1];
        TestBackend.waitFor(() -> (page[0] = mine.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position)) != null && page[0].getView() != null);
        return page[0];
    }

    /** Adds the fragment to a plain activity, as Android hosts a fragment, and returns its list. */
    private static RecyclerView list(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.rv_course_list);
    }

    /** Taps the row's delete icon, the popup under it, and OK in the confirmation. */
    private static void deleteRow(RecyclerView list, int position) {
        // A three-step delete: the row's delete_layout, then the popup's content, then OK in the
        // dialog. idle runs first so the dialog is showing before getLatestDialog is read.
        row(list, position).findViewById(R.id.delete_layout).performClick();
        popup().getContentView().performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    /**
     * Reads the adapter's data rather than its views, so rows not laid out still count. LiveBean
     * rows give their title, and any other item is cast to OrderCourseBean and its title
     * formatted.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(o instanceof LiveBean ? ((LiveBean) o).getLiveTitle()
                    : new OrderCourseBean.FormatData((OrderCourseBean) o).getLiveTitle());
        }
        return titles;
    }

    /** The row at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Runs pending main-looper work so adapter changes apply, then lays the list out at 1080
        // by 4000 so view holders exist. A position outside that area has no holder and the call
        // throws.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PopupWindow popup() {
        idle();
        // Returns the most recent popup shown in the application, so it must follow right after
        // the tap that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The next screen of the type that the view's activity starts. */
    private static Intent started(View view, Class<? extends Activity> type) {
        // A view's context can be a wrapper around the activity, so the loop unwraps base contexts
        // until it reaches an Activity.
        Context c = view.getContext();
        while (!(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        Activity activity = (Activity) c;
        Intent[] found = new Intent[1];
        TestBackend.waitFor(() -> {
            // Drains started intents until one of the wanted type appears. Intents of other types
            // taken on the way are dropped, and draining stops at the first match.
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                found[0] = type.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String mobile() {
        return String.format("1340906%04d", nextMobile++);
    }
}
