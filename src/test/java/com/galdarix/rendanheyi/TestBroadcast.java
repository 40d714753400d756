package com.galdarix.rendanheyi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.ChooseGuessActivity;
import com.galdarix.rendanheyi.view.activity.PushLive2Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Courses;
import server.User;

/**
 * Broadcasts a live from the app as its lecturer does: the signed-in owner, whose live-streaming
 * authentication an operator has passed, opens PushLive2Activity on it and presses push; the
 * push-engine stand-in tells the backend, which puts the live on air. Ending it from the control
 * dialog leaves its replay.
 */
public final class TestBroadcast {
    private TestBroadcast() {
    }

    /** The live is on air; its push screen stays open. */
    public static ActivityController<PushLive2Activity> onAir(Courses.Live live) {
        Courses.Auth auth = new Courses.Auth();
        auth.userId = live.userId;
        auth.authStatus = Courses.AUTH_PASSED;
        Courses.of(TestBackend.server()).putAuth(auth);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LiveBean bean = new LiveBean();
        bean.setId(live.id);
        bean.setLiveScreenStatus(live.liveScreenStatus);
        ActivityController<PushLive2Activity> screen = Robolectric.buildActivity(PushLive2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushLive2Activity.class)
                        .putExtra(PushLive2Activity.KEY_DATA, bean)).setup();
        TestBackend.settle();
        screen.get().findViewById(R.id.push_btn).performClick();
        TestBackend.waitFor(() -> live.liveStatus == Courses.LIVING);
        TestBackend.settle();
        return screen;
    }

    /** The live was on air and is over: it has its replay. */
    public static void replay(Courses.Live live) {
        ActivityController<PushLive2Activity> screen = onAir(live);
        screen.get().findViewById(R.id.iv_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.stop_live_btn).performClick();
        TestBackend.waitFor(() -> live.liveStatus == Courses.LIVE_BACK && screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    /**
     * The lives' owner, signed in on this phone meanwhile, broadcasts each till its replay; then
     * the user signed in before signs in again with the role chosen before.
     */
    public static void replayBy(User owner, Courses.Live... lives) {
        LoginResultBean.DataBean before = CommonUtil.getUserInfo();
        int role = CommonUtil.getUserGuess();
        TestLogin.asNewUser(owner.mobile, ChooseGuessActivity.USER_GUESS_LECTURER);
        for (Courses.Live live : lives) {
            replay(live);
        }
        TestLogin.asNewUser(before.getMobile(), role);
    }
}
