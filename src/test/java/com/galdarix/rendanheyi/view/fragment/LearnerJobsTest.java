/*
 * Robolectric tests for learner screens (home feeds, search and its saved keywords, banner topics,
 * an H5 page with its JavaScript bridge, learning history and studied stores), run against the
 * server behind TestBackend. Courses are made the app's way: a new lecturer signs in and calls
 * createLive2 through CommonService, then a new learner signs in and becomes the session the
 * screens use. Tests build activities, wait for lists to fill, lay them out tall so every row is a
 * view, find rows by their text, tap them and check the intents started. Others call the service
 * directly for refusal codes. Several static helpers are public for use from other test classes.
 */
package com.galdarix.rendanheyi.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.javascript.JsInterface;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.bean.SearchHistoryBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.view.activity.BannerDetailActivity;
import com.galdarix.rendanheyi.view.activity.LiveActivity;
import com.galdarix.rendanheyi.view.activity.WebViewLiveActivity;
import com.galdarix.rendanheyi.view.activity.LiveVerticalActivity;
import com.galdarix.rendanheyi.view.activity.MainSearchActivity;
import com.galdarix.rendanheyi.view.activity.SearchActivity;
import com.galdarix.rendanheyi.view.activity.StudentTabActivity;
import com.galdarix.rendanheyi.view.activity.TabMainActivity;
import com.galdarix.rendanheyi.view.activity.ui.study.StoreMainFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Courses;
import server.LearnerData;
import server.Shops;

/**
 * Learner screens: home feeds, search, banner topics, H5 pages, history and stores,
 * against the backend stand-in, with courses a lecturer created through the app's service.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnerJobsTest {
    /** Numbers of these tests' own (137077…, 137088…): other job tests sign in users of theirs in one server. */
    private static int nextMobile;

    /**
     * Screen flag 0 and 1 decide the player: the 1 course must open LiveVerticalActivity, the 0
     * course LiveActivity.
     */
    @Test
    public void homeFeedShowsBannersAndNewCoursesAndOpensThePlayers() {
        Courses.Live flat = lecturerCreates("首页横屏课", 0);
        Courses.Live tall = lecturerCreates("首页竖屏课", 1);
        // The learner signs in last, so the home screen loads under the learner's session rather
        // than the lecturer's.
        learner();
        StudentTabActivity tabs = Robolectric.buildActivity(StudentTabActivity.class).setup().get();
        // Fragment 0 of the tab activity is the home page.
        View home = tabs.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = home.findViewById(R.id.main_rv);
        // Laying the list out tall on each check makes the section title's row exist as a view
        // once the feed arrives.
        TestBackend.waitFor(() -> texts(tall(list)).contains("新课免费听"));
        assertTrue(texts(list).contains("本周热门"));
        // The banner's second child is the indicator.
        assertEquals(2, banner(home).getChildCount()); // the banner's dots: the operator's two banners

        // The free section (the row after its title) lists the new courses; a tap opens the player.
        View free = list.getChildAt(list.indexOfChild(rowOf(find(list, "新课免费听"))) + 1);
        // The free section is the RecyclerView child right after the row holding the title.
        // Tapping a course inside it must open the player matching its screen flag.
        clickRow(free, "首页竖屏课");
        Intent open = started(tabs, LiveVerticalActivity.class);
        assertEquals(tall.id, open.getIntExtra("key_live_id", 0));
        clickRow(free, "首页横屏课");
        assertEquals(flat.id, started(tabs, LiveActivity.class).getIntExtra("key_live_id", 0));
    }

    @Test
    public void olderHomeListsNewCoursesAndOpensThePlayer() {
        Courses.Live live = lecturerCreates("老首页课", 0);
        learner();
        TabMainActivity tabs = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        RecyclerView list = tabs.findViewById(R.id.main_rv);
        // The older home takes its list from the activity itself rather than from a fragment.
        TestBackend.waitFor(() -> texts(tall(list)).contains("老首页课"));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("新课速递", "本周热门", "更多精选")));
        assertEquals(2, banner(tabs.findViewById(R.id.fl_container_main)).getChildCount());

        clickRow(list, "老首页课");
        assertEquals(live.id, started(tabs, LiveActivity.class).getIntExtra("key_live_id", 0));
    }

    @Test
    public void searchKeepsTheKeywordAndPagesThroughTheResults() {
        // One lecturer creates all eleven courses, each beginning ten minutes after its creation.
        lecturer();
        for (int i = 1; i <= 11; i++) {
            create("搜索专用第" + i + "课", 0);
        }
        learner();
        // Empties the saved keywords so the check below sees exactly this one search.
        CacheDiskUtils.getInstance("search_history").clear();
        Intent from = new Intent().putExtra("search_type", NewMainFragment.CODE_SEARCH_MAIN);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, from).setup().get();
        EditText box = search.findViewById(R.id.search_et);
        box.setText("搜索专用");
        // Acts as the keyboard's search key, which stores the keyword and starts
        // MainSearchActivity with it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = started(search, MainSearchActivity.class);
        assertEquals("搜索专用", results.getStringExtra("keyword"));
        assertEquals(java.util.Collections.singletonList("搜索专用"), history());

        MainSearchActivity found = Robolectric.buildActivity(MainSearchActivity.class, results).setup().get();
        RecyclerView list = found.findViewById(R.id.search_main_list);
        // The first page brings at least ten of the eleven matches. The oldest, "搜索专用第1课", can
        // then only appear after a later load.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() >= 10);
        assertTrue(texts(tall(list)).contains("搜索专用第11课")); // newest first
        TestBackend.waitFor(() -> texts(tall(list)).contains("搜索专用第1课")); // the second page
        clickRow(list, "搜索专用第1课");
        // A result row passes its title to the player under key_live_name.
        assertEquals("搜索专用第1课", started(found, LiveActivity.class).getStringExtra("key_live_name"));
    }

    @Test
    public void searchHistoryKeepsTheLatestTwentyAndAnEmptyKeywordIsRefused() {
        learner();
        List<String> old = new ArrayList<>();
        // Twenty saved words, newest first: "旧词20" down to "旧词1".
        for (int i = 20; i >= 1; i--) {
            old.add("旧词" + i);
        }
        CacheDiskUtils.getInstance("search_history").put("search_history", new SearchHistoryBean(old));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("新词");
        ((EditText) search.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A new word on a full list of twenty goes to the front and pushes out the oldest, "旧词1",
        // so the size stays 20.
        List<String> kept = history();
        assertEquals(20, kept.size());
        assertEquals("新词", kept.get(0));
        assertFalse(kept.contains("旧词1"));

        // A keyword of only a space shows the empty layout on screen, and an empty keyword sent to
        // the service is refused with 400.
        MainSearchActivity found = Robolectric.buildActivity(MainSearchActivity.class,
                new Intent().putExtra("keyword", " ")).setup().get();
        idle();
        assertEquals(View.VISIBLE, found.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(400, service().getLiveBySearch("", 1).blockingFirst().getCode());
    }

    @Test
    public void bannerTopicListsItsCoursesBySortAndKeyword() {
        lecturer();
        Courses.Live basic = create("摄影专区入门课", 0);
        Courses.Live later = create("摄影专区进阶课", 0);
        create("烹饪专区外的课", 0);
        // A fresh learner, whose id is used to record a visit.
        int me = learner();
        LearnerData.of(TestBackend.server()).visited(me, basic.id); // an earlier view: the basic course is hotter
        StudentTabActivity tabs = Robolectric.buildActivity(StudentTabActivity.class).setup().get();
        View home = tabs.getSupportFragmentManager().getFragments().get(0).requireView();
        // Taps banner pages until one opens a BannerDetailActivity; that banner carries the topic
        // name.
        Intent topic = clickBanner(tabs, home, BannerDetailActivity.class);
        assertEquals("摄影专区", topic.getStringExtra("banner_name"));

        BannerDetailActivity screen = Robolectric.buildActivity(BannerDetailActivity.class, topic).setup().get();
        RecyclerView list = screen.findViewById(R.id.list_rv);
        // Under the default order the visited, hotter basic course comes first, and the course
        // without the topic's words is left out.
        TestBackend.waitFor(() -> before(tall(list), "摄影专区入门课", "摄影专区进阶课"));
        assertFalse(texts(list).contains("烹饪专区外的课"));
        // The screen asks twice at the start (the default order's check, then initData): a user
        // sorts once both answers are in.
        TestBackend.settle();
        ((RadioButton) screen.findViewById(R.id.radio_create_time)).setChecked(true);
        // Sorting by creation time puts the later-created course first.
        TestBackend.waitFor(() -> before(tall(list), "摄影专区进阶课", "摄影专区入门课"));

        // A keyword from the search screen narrows the topic.
        screen.findViewById(R.id.search_layout).performClick();
        // The search box on the topic screen starts SearchActivity.
        Intent ask = started(screen, SearchActivity.class);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, ask).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("进阶");
        ((EditText) search.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The two activities were built separately, so the search screen's result code and intent
        // are handed to the topic screen as the answer to its request.
        shadowOf(screen).receiveResult(ask, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The keyword "进阶" drops the basic course from the topic list.
        TestBackend.waitFor(() -> !texts(tall(list)).contains("摄影专区入门课"));
        clickRow(list, "摄影专区进阶课");
        assertEquals(later.id, started(screen, LiveActivity.class).getIntExtra("key_live_id", 0));
    }

    @Test
    public void bannerTopicRefusesAnUnknownBannerOrPage() {
        // An unknown banner id gets 404, and a known banner asked for page 0 gets 400.
        assertEquals(404, service().getBannerPage(json("{\"bannerId\":99,\"orderByType\":1,\"current\":1,\"size\":20}"))
                .blockingFirst().getCode());
        assertEquals(400, service().getBannerPage(json("{\"bannerId\":2,\"orderByType\":1,\"current\":0,\"size\":20}"))
                .blockingFirst().getCode());
    }

    @Test
    public void h5BannerOpensThePageWithTheTokenAndItsBridge() {
        learner();
        StudentTabActivity tabs = Robolectric.buildActivity(StudentTabActivity.class).setup().get();
        View home = tabs.getSupportFragmentManager().getFragments().get(0).requireView();
        // The H5 banner's page is served by the server's files; the part of the URL from
        // "learner/" is the file path.
        Intent open = clickBanner(tabs, home, WebViewLiveActivity.class);
        String url = open.getStringExtra("url");
        assertEquals("text/html; charset=utf-8", TestBackend.server().files().type(url.substring(url.indexOf("learner/"))));

        WebViewLiveActivity page = Robolectric.buildActivity(WebViewLiveActivity.class, open).setup().get();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The page is loaded with the session token appended as a query parameter.
        assertEquals(url + "?token=" + CommonUtil.getToken(), shadowOf(web).getLastLoadedUrl());
        // The bridge is registered under the name "JsInterface" and hands the page the same token.
        JsInterface bridge = (JsInterface) shadowOf(web).getJavascriptInterface("JsInterface");
        assertEquals(CommonUtil.getToken(), bridge.getToken());
        // The page's own site stays in the page; another site opens in the browser, without the bridge.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link within the page's URL stays in the WebView (false), while another site is taken
        // over (true) and started as a VIEW-style intent carrying its address.
        assertFalse(client.shouldOverrideUrlLoading(web, url + "#more"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/page"));
        assertEquals("https://elsewhere.example/page", shadowOf(page).getNextStartedActivity().getDataString());
        // closePage finishes the activity once the main looper has run.
        bridge.closePage();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void recentlyLearnedCoursesShowOpenAndAreRemoved() {
        lecturer();
        Courses.Live first = create("学过的第一课", 0);
        Courses.Live second = create("学过的第二课", 0);
        // The lecturer created both courses. The learner's two visits make the history, the second
        // visit shown first.
        int me = learner();
        LearnerData history = LearnerData.of(TestBackend.server());
        history.visited(me, first.id); // what opening the courses records
        history.visited(me, second.id);
        StudentTabActivity tabs = Robolectric.buildActivity(StudentTabActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();
        // Fragment 2 of the tab activity is the personal page. Its child fragment tagged "lean"
        // holds the history list.
        Mine3Fragment mine = (Mine3Fragment) tabs.getSupportFragmentManager().getFragments().get(2);
        RecyclerView list = mine.getChildFragmentManager().findFragmentByTag("lean").requireView()
                .findViewById(R.id.rv_course_list);
        TestBackend.waitFor(() -> before(tall(list), "学过的第二课", "学过的第一课"));

        clickRow(list, "学过的第二课");
        assertEquals(second.id, started(tabs, LiveActivity.class).getIntExtra("key_live_id", 0));

        // The row's delete icon opens a popup. The popup is found by walking every window root and
        // tapping delete_tv in the shown one.
        rowOf(find(list, "学过的第一课")).findViewById(R.id.delete_img).performClick();
        idle();
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View delete = root.findViewById(R.id.delete_tv);
            if (delete != null && root.isShown()) {
                delete.performClick();
            }
        }
        TestBackend.waitFor(() -> !texts(tall(list)).contains("学过的第一课"));
        // Only the first course's entry is removed; the second one stays as the single history
        // entry.
        assertEquals(1, history.history(me).size());
        assertEquals(second.id, history.history(me).get(0).liveId);
    }

    @Test
    public void historyRemovalRefusesEntriesNotThereAndStrangers() {
        Courses.Live live = lecturerCreates("没学过的课", 0);
        learner();
        // Removing a live the learner never studied (bizType 1) is answered 404. After sign-out,
        // both removal and listing answer 401.
        String body = "{\"liveIds\":[" + live.id + "],\"bizType\":1}";
        assertEquals(404, service().deletePersonalCourseList(json(body)).blockingFirst().getCode());
        TestLogin.reset();
        assertEquals(401, service().deletePersonalCourseList(json(body)).blockingFirst().getCode());
        assertEquals(401, service().getPersonalCourseList(1, 10).blockingFirst().getCode());
    }

    @Test
    public void studiedStoresListTheStoreAndOpenItsPublicPage() {
        lecturer();
        // The lecturer makes a shop through the service before creating a live, so the shop can be
        // looked up from the live's owner.
        assertEquals(ResponseBean.SUCCESS, service().createShop(json("{\"name\":\"学习小店\"}")).blockingFirst().getCode());
        Courses.Live live = create("小店的课", 0);
        Shops.Shop shop = Shops.of(TestBackend.server()).shopOf(TestBackend.server().store().userById(live.userId));
        learner();
        // Fetching the course detail as the learner records the study, which makes the store
        // appear in the studied list.
        service().getCourseDetail(live.id).blockingFirst(); // the learner watched it in the player
        StudentTabActivity tabs = Robolectric.buildActivity(StudentTabActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        // Fragment 1 of the tab activity is the studied-stores page.
        RecyclerView list = tabs.getSupportFragmentManager().getFragments().get(1).requireView()
                .findViewById(R.id.rv_course_list);
        TestBackend.waitFor(() -> texts(tall(list)).containsAll(java.util.Arrays.asList("学习小店", "小店的课")));

        rowOf(find(list, "学习小店")).findViewById(R.id.tv_enter).performClick();
        // The store's enter button starts StoreMainFragment, built here as an activity, with the
        // shop id under "shopId".
        Intent enter = started(tabs, StoreMainFragment.class);
        assertEquals(shop.shopId, enter.getIntExtra("shopId", 0));
        StoreMainFragment page = Robolectric.buildActivity(StoreMainFragment.class, enter).setup().get();
        RecyclerView modules = page.findViewById(R.id.main_rv);
        // The store page lists its section title "直播课" ahead of the course.
        TestBackend.waitFor(() -> before(tall(modules), "直播课", "小店的课"));
        // Opening the store page counted exactly one visitor.
        assertEquals(1, shop.visitorTotal);
        clickRow(modules, "小店的课");
        assertEquals(live.id, started(page, LiveActivity.class).getIntExtra("key_live_id", 0));
    }

    @Test
    public void storePagesRefuseStrangersAndUnknownStores() {
        learner();
        // An unknown store id gets 404, and after sign-out the studied-store list gets 401.
        assertEquals(404, service().getStoreMainPage(999_999).blockingFirst().getCode());
        TestLogin.reset();
        assertEquals(401, service().getStudyStore(1, 20).blockingFirst().getCode());
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the banner pages in turn until one opens the screen; returns its intent. */
    static Intent clickBanner(Activity activity, View screen, Class<? extends Activity> type) {
        // Waits until the banner is inflated and has indicator dots, which means its pages are
        // bound.
        TestBackend.waitFor(() -> screen.findViewById(R.id.banner_view) != null && banner(screen).getChildCount() > 0);
        // Child 0 of banner_view holds the pages, and child 1 the indicator (see banner).
        ViewGroup pages = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.banner_view)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
            idle();
            // After each tap, drains every started intent and returns the first of the wanted
            // type. Others are dropped. If no page opens the screen, the test fails.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(type.getName())) {
                    return next;
                }
            }
        }
        throw new AssertionError("no banner opens " + type.getSimpleName());
    }

    static boolean before(View list, String first, String second) {
        List<String> t = texts(list);
        // Both texts must be present, and the first must come earlier in the depth-first order
        // that texts returns.
        return t.contains(first) && t.contains(second) && t.indexOf(first) < t.indexOf(second);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: the view itself when it matches, otherwise the first match among its
        // descendants, or null.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> history() {
        // Reads the saved keywords list from the "search_history" disk cache under the same key.
        return CacheDiskUtils.getInstance("search_history")
                .getParcelable("search_history", SearchHistoryBean.CREATOR).getData();
    }

    /** The banner's page indicator (one dot a banner). */
    static ViewGroup banner(View screen) {
        // Child 1 of banner_view, one dot per banner.
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.banner_view)).getChildAt(1);
    }

    /** A new lecturer creates a live through the app's service; returns it. */
    public static Courses.Live lecturerCreates(String title, int screen) {
        // Signs in a new lecturer, who stays the session for the create call.
        lecturer();
        return create(title, screen);
    }

    public static void lecturer() {
        // Signs in a new user numbered "1370777" plus a four-digit counter, as type 3, and leaves
        // that user signed in.
        TestLogin.asNewUser(String.format("1370777%04d", nextMobile++), 3);
    }

    /** The signed-in lecturer creates a live through the app's service; returns it. */
    public static Courses.Live create(String title, int screen) {
        // The begin time is ten minutes ahead: 600_000 ms after now.
        long later = System.currentTimeMillis() + 600_000;
        LiveBean live = RetrofitManager.getInstance().getRetrofitService(CommonService.class)
                .createLive2(json("{\"liveTitle\":\"" + title + "\",\"liveBeginTime\":" + later
                        + ",\"liveScreenStatus\":" + screen + "}")).blockingFirst().getData().getLiveEntity();
        // Returns the server's own record for the id the service answered with, not the app's
        // LiveBean.
        return Courses.of(TestBackend.server()).get(live.getId());
    }

    public static int learner() {
        // Signs in a new user numbered "1370888" plus the counter, as type 2, and returns the user
        // id.
        return TestLogin.asNewUser(String.format("1370888%04d", nextMobile++), 2).getId();
    }

    public static CommonService service() {
        return RetrofitManager.getInstance().getRetrofitService(CommonService.class);
    }

    public static RequestBody json(String json) {
        // okhttp3's create(MediaType, String) form, sending the string as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /** The texts of the shown text views under the view. */
    public static List<String> texts(View view) {
        // Walks depth-first and takes every TextView's text, including subclasses such as
        // EditText. Visibility is not checked.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the list row showing the text. */
    public static void clickRow(View root, String text) {
        // Finds the TextView whose text equals the given text exactly, climbs to its list row,
        // taps it and runs the looper. With no such text, rowOf gets null and throws.
        rowOf(find(root, text)).performClick();
        idle();
    }

    static View rowOf(View v) {
        // Climbs parents until the next one is a RecyclerView, so the result is the row view
        // itself, whatever is nested inside it.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Lays the list out tall enough to show all its rows. */
    public static RecyclerView tall(RecyclerView list) {
        // An exact 1000 by 20000 size makes the layout manager bind rows down to 20000 px, enough
        // for every row in these lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    static View find(View view, String text) {
        // Exact text match only, depth-first, returning the first TextView found or null.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen of the type the activity starts. */
    public static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        TestBackend.waitFor(() -> {
            // Unlike the history tests' version, this drains every pending intent and keeps the
            // last match. It then idles so the tap's follow-up work runs.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        idle();
        return found[0];
    }

    public static void idle() {
        // Moves the main looper's clock 200 ms ahead and runs the tasks due by then, including
        // ones posted with short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
