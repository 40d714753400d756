/*
 * Robolectric tests of the institution role: creating a store from the role chooser and from a
 * role switch, then the dashboard, banners, courses, search and lecturers. Direct CommonService
 * calls check the server's rules on the same records the screens change. Before each test, logIn
 * registers a new institution user and points the media URL at the test server. It also clears the
 * saved search keywords and grants storage and camera permissions. Most tests create the store
 * with openStore and reach a screen through the store home's menu (menu, courseHome); the screens
 * reached this way are activities although their names end in Fragment. Results are polled with
 * TestBackend.waitFor until the server records and the views agree.
 */
package com.galdarix.rendanheyi.view.activity.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestBroadcast;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StoreCourseResultBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.view.activity.ChooseGuessActivity;
import com.galdarix.rendanheyi.view.activity.InstitutionsTabActivity;
import com.galdarix.rendanheyi.view.activity.LauncherActivity;
import com.galdarix.rendanheyi.view.activity.LiveActivity;
import com.galdarix.rendanheyi.view.activity.SwitchGuessActivity;
import com.galdarix.rendanheyi.view.activity.ui.course.CourseHomeFragment;
import com.galdarix.rendanheyi.view.activity.ui.course.CourseListSortActivity;
import com.galdarix.rendanheyi.view.activity.ui.course.CourseSearchFragment;
import com.galdarix.rendanheyi.view.activity.ui.course.CourseTabEditFragment;
import com.galdarix.rendanheyi.view.activity.ui.createstore.CreateStoreFragment;
import com.galdarix.rendanheyi.view.activity.ui.home.StoreHomeFragment;
import com.galdarix.rendanheyi.view.activity.ui.lecturer.StoreLecturerFragment;
import com.galdarix.rendanheyi.view.activity.ui.trim.StoreTrimFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.sharesdk.framework.Platform;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Courses;
import server.Shops;
import server.Store;
import server.User;

/** The institution's store, from the role choice and the store tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    /**
     * Advanced by each mobile() call; the 1366666 prefix keeps these numbers apart from the
     * 1355555 ones LecturerJobsTest makes.
     */
    private static int nextMobile;
    private LoginResultBean.DataBean me;
    /**
     * Calls the server with the session of the current login, so it follows any later
     * TestLogin.asNewUser.
     */
    private CommonService api;
    private Store store;
    private Shops shops;
    private Courses courses;

    @Before
    public void logIn() {
        me = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_INSTITUTIONS);
        api = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        store = TestBackend.server().store();
        shops = Shops.of(TestBackend.server());
        courses = Courses.of(TestBackend.server());
        // Base URL for uploaded media; decoratesTheStoreWithUploadedBanners expects each banner
        // url to be this followed by the file id.
        System.setProperty("rendanheyi.media.url", TestBackend.server().rootUrl() + "api-ailive/");
        // Saved keywords would otherwise carry over between tests and change the history counts
        // the search tests assert.
        CacheDiskUtils.getInstance("search_history").clear();
        // Granted up front so the screens that pick images do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void createsTheStoreFromTheRoleChooserAndFromSwitchingRole() {
        ChooseGuessActivity choose = Robolectric.buildActivity(ChooseGuessActivity.class).setup().get();
        // Choosing the institution card starts the store creation screen for a result, which
        // createStore answers.
        choose.findViewById(R.id.card_institutions).performClick();
        // The name's surrounding spaces are gone from the stored name.
        createStore(choose, "  知识小铺 ");
        started(choose, InstitutionsTabActivity.class);
        assertTrue(choose.isFinishing());
        Shops.Shop shop = shops.shopOf(user());
        assertEquals("知识小铺", shop.name);
        // A later start opens the store.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LauncherActivity.SHOW_MILLIS));
        started(launcher, InstitutionsTabActivity.class);

        // Another user, a student, switches to the institution role.
        me = TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_STUDENT);
        // The switch screen starts with the extra USER_GUESS_CURRENT set to 2.
        Intent toSwitch = new Intent().putExtra(SwitchGuessActivity.USER_GUESS_CURRENT, 2);
        SwitchGuessActivity sw = Robolectric.buildActivity(SwitchGuessActivity.class, toSwitch).setup().get();
        sw.findViewById(R.id.tv_guess_switch1).performClick();
        createStore(sw, "第二家店");
        assertEquals(InstitutionsTabActivity.class.getName(), started(sw, InstitutionsTabActivity.class).getComponent().getClassName());
        assertEquals("第二家店", shops.shopOf(user()).name);
        // The second user gets a store of its own.
        assertTrue(shops.shopOf(user()).shopId != shop.shopId);
    }

    @Test
    public void storeNamesAreOneToTwentyCharactersAndOneStoreEach() {
        // A name of spaces alone is refused, and so is one of 21 characters; 20 is the longest
        // accepted.
        assertEquals(400, api.createShop(json("{\"name\":\"  \"}")).blockingFirst().getCode());
        assertEquals(400, api.createShop(json("{\"name\":\"" + "店".repeat(21) + "\"}")).blockingFirst().getCode());
        assertNull(shops.shopOf(user()));
        assertEquals(ResponseBean.SUCCESS, api.createShop(json("{\"name\":\"" + "店".repeat(20) + "\"}")).blockingFirst().getCode());
        // A user already owning a store cannot create another.
        assertEquals(400, api.createShop(json("{\"name\":\"又一家\"}")).blockingFirst().getCode());
        // Renames keep the same 1 to 20 rule, and a refused rename leaves the name as it was.
        assertEquals(400, api.updateShopInfo(json("{\"name\":\"\"}")).blockingFirst().getCode());
        assertEquals(400, api.updateShopInfo(json("{\"name\":\"" + "改".repeat(21) + "\"}")).blockingFirst().getCode());
        assertEquals("店".repeat(20), shops.shopOf(user()).name);
    }

    @Test
    public void dashboardShowsTheStoreRenamesAndSharesIt() {
        Shops.Shop shop = openStore("老店");
        live("公开课", Courses.LIVE_PRE);
        TestBroadcast.replay(live("回放课", Courses.LIVE_PRE));
        InstitutionsTabActivity tabs = Robolectric.buildActivity(InstitutionsTabActivity.class).setup().get();
        View home = storeHome(tabs).requireView();
        TestBackend.waitFor(() -> text(home, R.id.text_store_name).equals("老店"));
        assertTrue(shops.courses(shop).size() >= 2); // other tests' records may share the server
        // The count text shows the number of courses the server holds for the store.
        assertTrue(text(home, R.id.text_count).contains(String.valueOf(shops.courses(shop).size())));

        home.findViewById(R.id.image_store_name_edite).performClick();
        // The edit icon reopens the creation screen, passing the current name under storeName, and
        // that screen saves the rename.
        Intent toRename = started(tabs, CreateStoreFragment.class);
        assertEquals("老店", toRename.getStringExtra("storeName"));
        CreateStoreFragment rename = Robolectric.buildActivity(CreateStoreFragment.class, toRename).setup().get();
        ((EditText) rename.findViewById(R.id.text_home)).setText("新店名");
        rename.findViewById(R.id.create_btn).performClick();
        TestBackend.waitFor(rename::isFinishing);
        assertEquals("新店名", shop.name);
        TestBackend.waitFor(() -> text(home, R.id.text_store_name).equals("新店名"));

        home.findViewById(R.id.image_store_share).performClick();
        // Sharing to WeChat records the title and a link of the form h5/shop?shopId=<id> on the
        // test server.
        popup().getContentView().findViewById(R.id.share_wechat).performClick();
        idle();
        assertEquals("新店名", Platform.getLastShared().getTitle());
        assertEquals(TestBackend.server().rootUrl() + "h5/shop?shopId=" + shop.shopId, Platform.getLastShared().getUrl());
    }

    @Test
    public void decoratesTheStoreWithUploadedBanners() throws Exception {
        Shops.Shop shop = openStore("装修店");
        InstitutionsTabActivity tabs = Robolectric.buildActivity(InstitutionsTabActivity.class).setup().get();
        // Menu entry 0 opens the decoration screen.
        StoreTrimFragment trim = Robolectric.buildActivity(StoreTrimFragment.class, menu(tabs, 0, StoreTrimFragment.class)).setup().get();
        RecyclerView list = trim.findViewById(R.id.banner_list);
        // The decoration screen starts with one banner row.
        TestBackend.waitFor(() -> count(list) == 1);

        // The first banner gets a picture, then a second one is added.
        row(list, 0).performClick();
        pickImage(trim, "one.png");
        TestBackend.waitFor(() -> shop.bannerList.size() == 1 && shop.bannerList.get(0).fileId != null);
        Thread.sleep(1000); // the gallery ignores a second opening within 0.8 s
        trim.findViewById(R.id.btn_add_banner).performClick();
        // The bytes written for the second pick, compared below with the copy the server stored.
        byte[] second = pickImage(trim, "two.png");
        TestBackend.waitFor(() -> shop.bannerList.size() == 2 && count(list) == 2);
        Shops.Banner banner = shop.bannerList.get(1);
        // Uploaded files get ids under live/, and a banner's url is the media base set in logIn
        // plus that id.
        assertTrue(banner.fileId, banner.fileId.startsWith("live/"));
        assertEquals(TestBackend.server().rootUrl() + "api-ailive/" + banner.fileId, banner.url);
        assertArrayEquals(second, TestBackend.server().files().get("api-ailive/" + banner.fileId));
    }

    @Test
    public void bannersAreAtMostFourUploadedImages() {
        openStore("四图店");
        // A banner with a title and no fileId; four of these are accepted, five are not.
        String ok = "{\"title\":\"B\"}";
        assertEquals(400, api.updateShopInfo(json("{\"bannerList\":[" + String.join(",", Collections.nCopies(5, ok)) + "]}"))
                .blockingFirst().getCode());
        // A fileId that names no uploaded file is refused.
        assertEquals(400, api.updateShopInfo(json("{\"bannerList\":[{\"title\":\"B\",\"fileId\":\"live/none.png\"}]}"))
                .blockingFirst().getCode());
        assertEquals(ResponseBean.SUCCESS, api.updateShopInfo(json("{\"bannerList\":[" + String.join(",", Collections.nCopies(4, ok)) + "]}"))
                .blockingFirst().getCode());
        // Built without an intent, the screen loads the banners from the server.
        StoreTrimFragment trim = Robolectric.buildActivity(StoreTrimFragment.class).setup().get();
        TestBackend.waitFor(() -> count(trim.findViewById(R.id.banner_list)) == 4);
        // With four banners the add button is hidden, though it still keeps its space.
        assertEquals(View.INVISIBLE, trim.findViewById(R.id.btn_add_banner).getVisibility());
    }

    @Test
    public void aQuickSecondTapOnABannersDeleteRemovesItOnce() {
        Shops.Shop shop = openStore("删图店");
        String banner = "{\"title\":\"B\"}";
        assertEquals(ResponseBean.SUCCESS, api.updateShopInfo(json("{\"bannerList\":[" + String.join(",", Collections.nCopies(3, banner)) + "]}"))
                .blockingFirst().getCode());
        StoreTrimFragment trim = Robolectric.buildActivity(StoreTrimFragment.class).setup().get();
        RecyclerView list = trim.findViewById(R.id.banner_list);
        TestBackend.waitFor(() -> count(list) == 3);
        // The delete icon of the last of three banners, tapped twice below.
        View delete = row(list, 2).findViewById(R.id.image_del);
        delete.performClick();
        delete.performClick(); // before the store answers
        // Exactly one banner goes, both on the server and in the list.
        TestBackend.waitFor(() -> shop.bannerList.size() == 2 && count(list) == 2);
    }

    @Test
    public void managesStoreCoursesByCategory() {
        Shops.Shop shop = openStore("课程店");
        // One course of each kind; the all page lists them newest first, as the next assertion
        // shows.
        Courses.Live lesson = live("录播课一", Courses.LIVE_VOD);
        Courses.Live series = live("系列课一", Courses.SERIES);
        Courses.Live live = live("直播课一", Courses.LIVE_PRE);
        CourseHomeFragment home = courseHome();
        TestBackend.waitFor(() -> titles(page(home, 0)).size() == 3);
        assertEquals(List.of("直播课一", "系列课一", "录播课一"), titles(page(home, 0)));
        // Tab row 1 narrows the courses to the live ones.
        row(home.findViewById(R.id.v_tab_frame), 1).performClick();
        TestBackend.waitFor(() -> titles(page(home, 1)).equals(List.of("直播课一")));

        // Take the live down; the 已下架 filter lists it alone.
        RecyclerView all = list(page(home, 0));
        // Taking the live down flips its row from the down button to the up button.
        row(all, 0).findViewById(R.id.tv_course_down).performClick();
        TestBackend.waitFor(() -> shops.shelfStatus(live) == Shops.SHELF_DOWN);
        TestBackend.waitFor(() -> row(all, 0).findViewById(R.id.tv_course_up).getVisibility() == View.VISIBLE);
        // The sort popup's sort_down choice filters the page to courses taken down.
        page(home, 0).requireView().findViewById(R.id.layout_sort).performClick();
        popup().getContentView().findViewById(R.id.sort_down).performClick();
        TestBackend.waitFor(() -> titles(page(home, 0)).equals(List.of("直播课一")));
        // Puts the live back up.
        row(all, 0).findViewById(R.id.tv_course_up).performClick();
        TestBackend.waitFor(() -> shops.shelfStatus(live) == Shops.SHELF_UP);

        // Share it, open it, then delete it.
        row(all, 0).findViewById(R.id.image_course_share).performClick();
        View share = popup().getContentView();
        // Copy link and share both produce h5/course?courseId=<id>&shopId=<id>, and the shared
        // title gets the 【直播】 prefix.
        share.findViewById(R.id.copy_link).performClick();
        share.findViewById(R.id.share_wechat).performClick();
        idle();
        String link = TestBackend.server().rootUrl() + "h5/course?courseId=" + live.id + "&shopId=" + shop.shopId;
        assertEquals("【直播】直播课一", Platform.getLastShared().getTitle());
        assertEquals(link, Platform.getLastShared().getUrl());
        assertEquals(link, String.valueOf(((ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText()));
        // Tapping the row opens the live screen with the course id under key_live_id.
        row(all, 0).performClick();
        assertEquals(live.id, started(home, LiveActivity.class).getIntExtra("key_live_id", 0));
        row(all, 0).findViewById(R.id.image_course_more).performClick();
        // Deleting takes the popup entry, then the confirm dialog's OK button.
        popup().getContentView().findViewById(R.id.delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitFor(() -> courses.get(live.id) == null && count(all) == 0);
        // The other two courses stay, series before lesson.
        assertEquals(List.of(series.id, lesson.id), ids(shops.courses(shop)));
    }

    @Test
    public void reordersTheCoursesOfACategory() {
        Shops.Shop shop = openStore("排序店");
        Courses.Live first = live("第一课", Courses.LIVE_PRE);
        Courses.Live second = live("第二课", Courses.LIVE_PRE);
        Courses.Live third = live("第三课", Courses.LIVE_PRE);
        CourseHomeFragment home = courseHome();
        TestBackend.waitFor(() -> titles(page(home, 0)).size() == 3);
        // A long click on a row opens the reorder screen for the category.
        row(list(page(home, 0)), 0).performLongClick();
        CourseListSortActivity sort = Robolectric.buildActivity(CourseListSortActivity.class,
                started(home, CourseListSortActivity.class)).setup().get();
        // If the list starts 第三课, 第二课, 第一课, newest first as in the category test, this gives 第二课,
        // 第三课, 第一课. The next move then gives 第二课, 第一课, 第三课, the order asserted below.
        sort.onMove(0, 1); // a drag of the first row below the second, as ItemTouchHelper reports it
        sort.onMove(1, 2);
        // Saving sends the new order and closes the screen; the course list then reloads in that
        // order.
        sort.findViewById(R.id.tv_save).performClick();
        TestBackend.waitFor(sort::isFinishing);
        assertEquals(List.of(second.id, first.id, third.id), ids(shops.courses(shop)));
        TestBackend.waitFor(() -> titles(page(home, 0)).equals(List.of("第二课", "第一课", "第三课")));
    }

    @Test
    public void courseOrderAndSwitchesTakeOnlyTheStoresCourses() {
        openStore("规则店");
        Courses.Live mine = live("我的课", Courses.LIVE_PRE);
        // A course belonging to another user, not to this store.
        Courses.Live other = new Courses.Live();
        other.userId = store.findOrCreateUserByMobile(mobile()).id;
        courses.add(other);
        // A course order naming a course outside the store is refused, and so is an empty order.
        assertEquals(400, api.courseSortByList(json("{\"idList\":[" + mine.id + "," + other.id + "]}")).blockingFirst().getCode());
        assertEquals(400, api.courseSortByList(json("{\"idList\":[]}")).blockingFirst().getCode());
        // The other user's course is not found for this store; a status other than the two the
        // screen uses is refused, and mine stays up.
        assertEquals(404, api.putStoreCourseUPDOWN(json("{\"courseId\":" + other.id + ",\"status\":2}")).blockingFirst().getCode());
        assertEquals(400, api.putStoreCourseUPDOWN(json("{\"courseId\":" + mine.id + ",\"status\":3}")).blockingFirst().getCode());
        assertEquals(Shops.SHELF_UP, shops.shelfStatus(mine));
        // Categories are reordered, never dropped or made up.
        assertEquals(400, api.putStoreCourseSortList(json("{\"typeList\":[{\"typeValue\":0},{\"typeValue\":1}]}")).blockingFirst().getCode());
        assertEquals(400, api.putStoreCourseSortList(json("{\"typeList\":[{\"typeValue\":0},{\"typeValue\":1},{\"typeValue\":2},{\"typeValue\":9}]}"))
                .blockingFirst().getCode());
    }

    @Test
    public void editsTheOrderOfTheCategories() {
        Shops.Shop shop = openStore("分类店");
        CourseHomeFragment home = courseHome();
        RecyclerView tabs = home.findViewById(R.id.v_tab_frame);
        // Four category tabs: 全部, 直播, 系列课, 录播课, as the trace below shows.
        TestBackend.waitFor(() -> count(tabs) == 4);
        home.findViewById(R.id.iv_menu).performClick();
        CourseTabEditFragment edit = Robolectric.buildActivity(CourseTabEditFragment.class,
                started(home, CourseTabEditFragment.class)).setup().get();
        TestBackend.waitFor(() -> count(edit.findViewById(R.id.v_tab_frame)) == 4);
        // Starting from 全部, 直播, 系列课, 录播课, the first move gives 全部, 直播, 录播课, 系列课. The second gives
        // 全部, 录播课, 直播, 系列课.
        edit.onMove(3, 2); // 录播课 dragged before 系列课
        edit.onMove(2, 1);
        edit.findViewById(R.id.tv_save).performClick();
        // The save button hides once the server has taken the order.
        TestBackend.waitFor(() -> edit.findViewById(R.id.tv_save).getVisibility() == View.GONE);
        List<String> names = new ArrayList<>();
        shop.typeList.forEach(t -> names.add(t.typeName));
        assertEquals(List.of("全部", "录播课", "直播", "系列课"), names);
        TestBackend.waitFor(() -> text(row(tabs, 1), R.id.tv_tab_name).equals("录播课"));
    }

    @Test
    public void searchesTheStoresCoursesAndKeepsTheKeywords() {
        openStore("搜索店");
        live("Java 入门", Courses.LIVE_PRE);
        TestBroadcast.replay(live("Kotlin 进阶", Courses.LIVE_PRE));
        CourseHomeFragment home = courseHome();
        TestBackend.waitFor(() -> titles(page(home, 0)).size() == 2);
        page(home, 0).requireView().findViewById(R.id.tv_search).performClick();
        CourseSearchFragment search = Robolectric.buildActivity(CourseSearchFragment.class,
                started(home, CourseSearchFragment.class)).setup().get();
        TextView key = search.findViewById(R.id.tv_search);
        // The lower-case keyword still finds Kotlin 进阶.
        key.setText("kotlin");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.search_result_list);
        TestBackend.waitFor(() -> titles(results).equals(List.of("Kotlin 进阶")));
        // The search leaves one keyword in the history.
        assertEquals(1, ((com.zhy.view.flowlayout.TagFlowLayout) search.findViewById(R.id.search_history_tfl)).getChildCount());
        assertEquals("kotlin", text(search.findViewById(R.id.search_history_tfl), R.id.text));

        // The keyword is kept: a new search screen lists it and searches it again.
        CourseSearchFragment again = Robolectric.buildActivity(CourseSearchFragment.class).setup().get();
        com.zhy.view.flowlayout.TagFlowLayout history = again.findViewById(R.id.search_history_tfl);
        assertEquals(1, history.getChildCount());
        history.getChildAt(0).performClick();
        RecyclerView found = again.findViewById(R.id.search_result_list);
        TestBackend.waitFor(() -> titles(found).equals(List.of("Kotlin 进阶")));
    }

    @Test
    public void anEmptyKeywordIsRefusedAndNotKept() {
        openStore("空词店");
        // A keyword of one space is refused by the server.
        assertEquals(400, api.getStoreCourseList(0, 0, " ", 1, 20).blockingFirst().getCode());
        CourseSearchFragment search = Robolectric.buildActivity(CourseSearchFragment.class).setup().get();
        ((TextView) search.findViewById(R.id.tv_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(0, ((com.zhy.view.flowlayout.TagFlowLayout) search.findViewById(R.id.search_history_tfl)).getChildCount());
    }

    @Test
    public void invitesALecturerAndUnbindsThem() {
        Shops.Shop shop = openStore("讲师店");
        InstitutionsTabActivity tabs = Robolectric.buildActivity(InstitutionsTabActivity.class).setup().get();
        StoreLecturerFragment screen = Robolectric.buildActivity(StoreLecturerFragment.class,
                menu(tabs, 2, StoreLecturerFragment.class)).setup().get();
        screen.findViewById(R.id.iv_add).performClick();
        // The share popup appears only after the invitation is created, so the test waits for it.
        TestBackend.waitFor(() -> popupOrNull() != null && popupOrNull().isShowing());
        popup().getContentView().findViewById(R.id.share_wechat).performClick();
        idle();
        String link = Platform.getLastShared().getUrl();
        assertTrue(link, link.startsWith("http://lecturer.example/h5/lecturer?invitationId="));
        // The invitation id is all that follows the first '=', the link having a single query
        // parameter.
        int invitation = Integer.parseInt(link.substring(link.indexOf('=') + 1));

        // The lecturer accepts on the invitation page; the store lists them.
        User lecturer = store.findOrCreateUserByMobile(mobile());
        // Accepting as a new user stands for the lecturer's step on the invitation page.
        assertNull(shops.accept(invitation, lecturer));
        StoreLecturerFragment shown = Robolectric.buildActivity(StoreLecturerFragment.class).setup().get();
        RecyclerView list = shown.findViewById(R.id.v_tab_frame);
        TestBackend.waitFor(() -> count(list) == 1 && text(row(list, 0), R.id.tv_name).equals(lecturer.username));
        // The title shows the lecturer count.
        assertTrue(text(shown.getWindow().getDecorView(), R.id.tv_title).contains("1"));

        row(list, 0).findViewById(R.id.tv_lecturer_release).performClick();
        // Unbinding needs the confirm dialog's OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestBackend.waitFor(() -> shops.invitations(shop, Shops.BOUND).isEmpty() && count(list) == 0);
        // The binding is gone from the lecturer's side too, and the title count drops to 0.
        assertTrue(shops.invitationsOf(lecturer, Shops.BOUND).isEmpty());
        assertEquals("讲师管理（0）", text(shown.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void aStoreBindsAtMostThreeLecturersOnceEach() {
        Shops.Shop shop = openStore("满员店");
        User first = store.findOrCreateUserByMobile(mobile());
        for (int i = 0; i < 3; i++) {
            // Each round creates an invitation through the API as the store owner, and a different
            // user accepts it.
            int id = api.invitationStoreLecturer().blockingFirst().getData();
            assertNull(shops.accept(id, i == 0 ? first : store.findOrCreateUserByMobile(mobile())));
            if (i == 0) {
                // Reusing an invitation, binding the same lecturer twice or binding the owner each
                // makes accept answer non-null. The invitations made here stay unused.
                assertTrue(shops.accept(id, first) != null); // an invitation is used once
                assertTrue(shops.accept(shops.invite(shop).id, first) != null); // and a lecturer bound once
                assertTrue(shops.accept(shops.invite(shop).id, user()) != null); // the owner is no lecturer
            }
        }
        // With three lecturers bound, a fourth invitation is refused.
        assertEquals(400, api.invitationStoreLecturer().blockingFirst().getCode());
        // Only the store or the lecturer may end a binding.
        int bound = shops.invitations(shop, Shops.BOUND).get(0).id;
        // Logs in as an unrelated lecturer, whose release of the binding is forbidden and leaves
        // all three.
        TestLogin.asNewUser(mobile(), ChooseGuessActivity.USER_GUESS_LECTURER);
        assertEquals(403, api.releaseStoreLecturer(bound).blockingFirst().getCode());
        assertEquals(3, shops.invitations(shop, Shops.BOUND).size());
    }

    // ---------------------------------------------------------------- helpers

    private void createStore(Activity from, String name) {
        // The screen must have started creation for a result; createStore checks that it is the
        // creation screen.
        ShadowActivity.IntentForResult toCreate = resultRequest(from);
        assertEquals(CreateStoreFragment.class.getName(), toCreate.intent.getComponent().getClassName());
        CreateStoreFragment create = Robolectric.buildActivity(CreateStoreFragment.class, toCreate.intent).setup().get();
        View button = create.findViewById(R.id.create_btn);
        ((EditText) create.findViewById(R.id.text_home)).setText("");
        assertFalse(button.isEnabled());
        ((EditText) create.findViewById(R.id.text_home)).setText(name);
        button.performClick();
        TestBackend.waitFor(create::isFinishing);
        // Hands the result back with code 0, RESULT_CANCELED's value, and no data, so the caller
        // goes on after creation.
        shadowOf(from).receiveResult(toCreate.intent, 0, null);
    }

    private Shops.Shop openStore(String name) {
        // Creates the store through the API for the logged-in user and returns the server's
        // record.
        assertEquals(ResponseBean.SUCCESS, api.createShop(json("{\"name\":\"" + name + "\"}")).blockingFirst().getCode());
        return shops.shopOf(user());
    }

    /**
     * A course owned and lectured by me, starting now.
     */
    private Courses.Live live(String title, int status) {
        Courses.Live live = new Courses.Live();
        live.userId = me.getId();
        live.lecturerUserId = me.getId();
        live.liveTitle = title;
        live.liveStatus = status;
        live.liveLecturer = me.getUsername();
        live.liveBeginTime = System.currentTimeMillis();
        return courses.add(live);
    }

    private User user() {
        return store.userById(me.getId());
    }

    private static StoreHomeFragment storeHome(FragmentActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            // The store home sits inside a child fragment manager under the tag StoreHomeFragment,
            // so each top-level fragment's children are searched.
            Fragment home = f.getChildFragmentManager().findFragmentByTag("StoreHomeFragment");
            if (home != null) {
                return (StoreHomeFragment) home;
            }
        }
        throw new AssertionError("no store home");
    }

    /** Taps the store home's menu entry and returns the screen it opens. */
    private static Intent menu(InstitutionsTabActivity tabs, int entry, Class<? extends Activity> type) {
        RecyclerView menu = storeHome(tabs).requireView().findViewById(R.id.store_menu);
        // Waits until the store name is shown, so the store has loaded before the menu is tapped.
        TestBackend.waitFor(() -> !text(storeHome(tabs).requireView(), R.id.text_store_name).isEmpty());
        menu.getChildAt(entry).performClick();
        return started(tabs, type);
    }

    private CourseHomeFragment courseHome() {
        // Builds a fresh tab screen on each call and opens menu entry 1, the course management
        // screen.
        InstitutionsTabActivity tabs = Robolectric.buildActivity(InstitutionsTabActivity.class).setup().get();
        return Robolectric.buildActivity(CourseHomeFragment.class, menu(tabs, 1, CourseHomeFragment.class)).setup().get();
    }

    private static Fragment page(CourseHomeFragment home, int position) {
        Fragment[] page = new Fragment[1];
        // Pager pages use the android:switcher:<pager id>:<position> tag that FragmentPagerAdapter
        // gives them. Since CourseHomeFragment is an activity, they are in its support fragment
        // manager.
        TestBackend.waitFor(() -> (page[0] = home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position)) != null && page[0].getView() != null);
        return page[0];
    }

    private static RecyclerView list(Fragment page) {
        return page.requireView().findViewById(R.id.rv_course_list);
    }

    private static List<String> titles(Fragment page) {
        return titles(list(page));
    }

    /**
     * Reads titles from the adapter's data, so rows off screen count too.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object course : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((StoreCourseResultBean.StoreCourse) course).getTitle());
        }
        return titles;
    }

    /** The rows of the list's data (its empty view and load-more footer not counted). */
    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling alone may leave the row unbound in a short list, so the list is also measured
        // and laid out at least 4000 px tall. Without that, findViewHolderForAdapterPosition can
        // return null.
        list.scrollToPosition(position);
        idle();
        // Tall enough for every row, whatever room the screen leaves the list.
        int height = Math.max(list.getHeight(), 4000);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + height);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<Integer> ids(List<Courses.Live> lives) {
        List<Integer> ids = new ArrayList<>();
        lives.forEach(l -> ids.add(l.id));
        return ids;
    }

    /**
     * Answers the pending picker request with one written file, given as both its path and its
     * compressed path, and returns the bytes written.
     */
    private static byte[] pickImage(Activity screen, String name) throws Exception {
        ShadowActivity.IntentForResult pick = resultRequest(screen);
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', (byte) name.length(), 1, 2};
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return bytes;
    }

    private static ShadowActivity.IntentForResult resultRequest(Activity activity) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        // Screens started without a request code are passed over.
        TestBackend.waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && found[0].requestCode >= 0);
        return found[0];
    }

    /** The next screen of the type the activity starts. */
    private static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        TestBackend.waitFor(() -> {
            // Drains every started intent, keeping the last whose component is the type; the
            // others are dropped.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static PopupWindow popupOrNull() {
        // The latest popup shown anywhere in the application, or null if none.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static PopupWindow popup() {
        // Runs the queued main-thread work first, so a popup the last tap posted is shown.
        idle();
        return popupOrNull();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String mobile() {
        // Pads the counter to four digits: 12 gives 13666660012.
        return String.format("1366666%04d", nextMobile++);
    }

    private static RequestBody json(String json) {
        // Sends the given JSON text unchanged as the request body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
