/*
 * Base activity that subclasses extend with a presenter type. onCreate registers on the default
 * EventBus, sets and binds the layout from getLayoutId, runs initData and styles the status bar.
 * It then loads the page table and builds the entry statistics event. getPage matches the runtime
 * class name against that table, and both statistics methods use it to fill page id and name.
 * onDestroy reverses the setup: it unregisters, unbinds views, tears down the presenter and builds
 * the exit event before super runs. Events reach receiveEvent on the main thread, which handles
 * the update code itself and forwards all other codes to handleEventOnMainThread.
 */
package com.galdarix.rendanheyi.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.galdarix.rendanheyi.base.Interface.IActivity;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.bean.GuanHaiSts;
import com.galdarix.rendanheyi.bean.PageBean;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.util.AppMarketUtils;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.widget.PushLiveDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * P is the presenter type a subclass supplies; this class only holds and destroys it and never
 * creates one.
 */
public abstract class LazyActivity<P extends IPresenter> extends AppCompatActivity implements IActivity {
    /**
     * Assigned by subclasses and may stay null, which onDestroy tolerates; it is cleared there
     * after its onDestroy runs.
     */
    protected P mPresenter;
    /**
     * Stays null when getLayoutId returns 0, since binding only happens after a layout is set.
     */
    private Unbinder unbinder;
    /**
     * Rebuilt from the inline JSON in every onCreate; getPage reads it, so enterSts and outerSts
     * depend on onCreate having reached the parse.
     */
    private List<PageBean> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so events posted while the subclass sets up are
        // delivered; registering needs the @Subscribe method below, and the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        int layoutId = getLayoutId(savedInstanceState);
        // A layout id of 0 means the subclass sets its own content or none, so both setContentView
        // and ButterKnife binding are skipped.
        if (layoutId != 0) {
            setContentView(layoutId);
            // Binding must follow setContentView because ButterKnife looks the annotated views up
            // in the inflated layout.
            unbinder = ButterKnife.bind(this);
        }
        // Runs after binding, so subclass code in initData can already use bound views.
        initData(savedInstanceState);
        // Applied after initData, so an override of getStatusBarLightMode can depend on state that
        // initData sets.
        setStatusBar(getStatusBarLightMode());
        // Page table mapping class name to numeric id, used only for statistics; ids span 1000 to
        // 1038 but are not in list order (1024 sits before 1021), so entries are looked up by
        // name, never by position, and an entry without a name would throw in getPage.
        pages = JSON.parseArray("[{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.MainSearchActivity\",\n" +
                "\t\t\"id\": 1000\n" +
                "\t},\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.SetLiveBgActivity\",\n" +
                "\t\t\"id\": 1001\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.SearchActivity\",\n" +
                "\t\t\"id\": 1002\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.BannerDetailActivity\",\n" +
                "\t\t\"id\": 1003\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.LiveVerticalActivity\",\n" +
                "\t\t\"id\": 1004\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.FileChooserActivity\",\n" +
                "\t\t\"id\": 1005\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.ShareFileActivity\",\n" +
                "\t\t\"id\": 1006\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.EditLiveActivity\",\n" +
                "\t\t\"id\": 1007\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.LivePwdActivity\",\n" +
                "\t\t\"id\": 1008\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.PushLive2Activity\",\n" +
                "\t\t\"id\": 1009\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.SecondActivity\",\n" +
                "\t\t\"id\": 1010\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.TakePhotoActivity\",\n" +
                "\t\t\"id\": 1011\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.LiveAuthActivity\",\n" +
                "\t\t\"id\": 1012\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.LiveActivity\",\n" +
                "\t\t\"id\": 1013\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.LiveActivity2\",\n" +
                "\t\t\"id\": 1014\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.UserPrivacyWebActivity\",\n" +
                "\t\t\"id\": 1015\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.LauncherActivity\",\n" +
                "\t\t\"id\": 1016\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.FAQActivity\",\n" +
                "\t\t\"id\": 1017\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.AboutActivity\",\n" +
                "\t\t\"id\": 1018\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.FeedBackActivity\",\n" +
                "\t\t\"id\": 1019\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.EditUserInfoActivity\",\n" +
                "\t\t\"id\": 1020\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.WebViewLiveActivity\",\n" +
                "\t\t\"id\": 1024\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.VirtualDiaplayActivity\",\n" +
                "\t\t\"id\": 1021\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.ApplyLiveActivity\",\n" +
                "\t\t\"id\": 1022\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.AnnounceDetailActivity\",\n" +
                "\t\t\"id\": 1023\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.WechatLoginActivity\",\n" +
                "\t\t\"id\": 1025\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.VertifyCodeReceiveActivity\",\n" +
                "\t\t\"id\": 1026\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.VodPlayerActivity\",\n" +
                "\t\t\"id\": 1027\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.InputTelNumActivity\",\n" +
                "\t\t\"id\": 1028\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.LoginActivity\",\n" +
                "\t\t\"id\": 1029\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.SettingActivity\",\n" +
                "\t\t\"id\": 1030\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.CustomerActivity\",\n" +
                "\t\t\"id\": 1031\n" +
                "\t},\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.CreateSeriesActivity\",\n" +
                "\t\t\"id\": 1032\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.LiveCourseEditActivity\",\n" +
                "\t\t\"id\": 1033\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.VideoCourseEditActivity\",\n" +
                "\t\t\"id\": 1034\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.CourseManageActivity\",\n" +
                "\t\t\"id\": 1035\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.CourseSortActivity\",\n" +
                "\t\t\"id\": 1036\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.SeriesEditActivity\",\n" +
                "\t\t\"id\": 1037\n" +
                "\t},\n\n" +
                "\t{\n" +
                "\t\t\"name\": \"com.galdarix.publishing.view.activity.TabMainActivity\",\n" +
                "\t\t\"id\": 1038\n" +
                "\t}\n\n\n" +
                "]", PageBean.class);
        // Needs pages, so it has to stay after the parse.
        enterSts();
    }

    // Finds the statistics page entry for this activity's class, or null
    private PageBean getPage() {
        // getClass gives the concrete subclass, so the match is on its fully qualified name, e.g.
        // a class named com.galdarix.publishing.view.activity.LoginActivity matches the entry with
        // id 1029.
        String name = this.getClass().getName();
        for (PageBean page : pages) {
            if (page.getName().equals(name)) {
                return page;

            }
        }
        // Reached when no entry matches; callers then fill page id and name with empty strings.
        return null;
    }

    /**
     * Builds the event bean for entering a page with event id "7"; the user id is set only when
     * CommonUtil returns user info, and page id and name come from getPage or fall back to empty
     * strings.
     */
    private void enterSts() {
        GuanHaiSts.EventBean eventBean = new GuanHaiSts.EventBean();
        eventBean.setEventId("7");
        if (CommonUtil.getUserInfo() != null) {
            eventBean.setUserId(String.valueOf(CommonUtil.getUserInfo().getId()));
        }
        // getId() + "" turns the int id into text, so the entry with id 1003 gives "1003".
        eventBean.setPageId(getPage() != null ? getPage().getId() + "" : "");
        eventBean.setPageName(getPage() != null ? getPage().getName() : "");
    }

    /**
     * Same steps as enterSts but with event id "8"; called from onDestroy.
     */
    private void outerSts() {
        GuanHaiSts.EventBean eventBean = new GuanHaiSts.EventBean();
        eventBean.setEventId("8");
        if (CommonUtil.getUserInfo() != null) {
            eventBean.setUserId(String.valueOf(CommonUtil.getUserInfo().getId()));
        }
        eventBean.setPageId(getPage() != null ? getPage().getId() + "" : "");
        eventBean.setPageName(getPage() != null ? getPage().getName() : "");
    }

    /**
     * Makes the bar transparent so the layout shows through, then passes the flag straight to
     * BarUtils light mode, where true draws dark status bar icons for a light background.
     */
    protected void setStatusBar(boolean dark) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, dark);
    }

    /**
     * Default true; a subclass whose content behind the status bar is dark can override this to
     * return false.
     */
    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no event reaches the activity while it is being torn down.
        EventBus.getDefault().unregister(this);
        // Skips a null unbinder (no layout set) and ButterKnife's EMPTY placeholder.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        unbinder = null;
        // The presenter is told to clean up and then the reference is dropped so the finished
        // activity no longer holds it.
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
        // Runs before super.onDestroy, while pages and the activity are still intact.
        outerSts();
        super.onDestroy();
    }

    /**
     * MAIN mode delivers on the UI thread, which building the dialog needs. Every registered
     * LazyActivity receives each event, so CODE_UPDATE_APP opens one dialog per live activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusEvent eventBusEvent) {
        if (eventBusEvent.getCode() == EventBusEvent.CODE_UPDATE_APP) {
            // A new dialog is built per update event, so two such events give two dialogs.
            PushLiveDialog pushLiveDialog = new PushLiveDialog(this);
            pushLiveDialog.setContent("版本更新")
                    .setValue("您使用的版本过低,请跳转到应用市场更新应用")
                    .setOk("更新")
                    .setDialogClickListener(new PushLiveDialog.DialogClickListener() {
                        // Cancel does nothing here.
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void ok() {
                            // Opens the app market for this app's own package name; the third
                            // argument is passed empty.
                            AppMarketUtils.goAppShop(LazyActivity.this, AppUtils.getAppPackageName(), "");
                        }
                    });
            // The dialog is assembled by builder() from the values set above and then shown.
            pushLiveDialog.builder().show();
        } else {
            // Every other code goes to the subclass hook.
            handleEventOnMainThread(eventBusEvent);
        }
    }

    /**
     * Empty by default; subclasses override it to handle codes other than CODE_UPDATE_APP, and
     * when reached through receiveEvent it runs on the main thread.
     */
    public void handleEventOnMainThread(EventBusEvent eventBusEvent) {
    }
}
