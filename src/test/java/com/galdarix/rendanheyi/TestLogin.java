package com.galdarix.rendanheyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.blankj.utilcode.util.SPUtils;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Logs a user in by phone through the backend stand-in (SMS code from the server's outbox, then
 * api/user/mobileLogin with the app's own Retrofit service) and keeps user, token and role in
 * CommonUtil as VertifyCodeReceiveActivity and ChooseGuessActivity do, on a fresh phone (reset).
 */
public final class TestLogin {
    private TestLogin() {
    }

    /**
     * A fresh phone: the app's stored keys (SPUtils, whose instance outlives a test) are cleared,
     * so nobody is signed in, and ButterKnife's click guard, which a click of an earlier test may
     * have left shut (it reopens from the main looper, emptied between tests), is opened; the
     * picture picker remembers no earlier tap.
     */
    public static void reset() {
        SPUtils.getInstance().clear();
        forgetPickerTaps();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in (or up) the mobile and stores it as the app's user with the role
     * (ChooseGuessActivity.USER_GUESS_*: 1 institution, 2 student, 3 lecturer).
     */
    public static LoginResultBean.DataBean asNewUser(String mobile, int role) {
        TestBackend.start();
        reset();
        CommonService service = RetrofitManager.getInstance().getRetrofitService(CommonService.class);
        service.getSmsVercode(mobile).blockingFirst();
        String code = TestBackend.server().store().lastSmsCode(mobile);
        assertNotNull("no SMS code for " + mobile, code);
        LoginResultBean result = service.loginByTel(mobile, code).blockingFirst();
        assertEquals(ResponseBean.SUCCESS, result.getCode());
        LoginResultBean.DataBean user = result.getData();
        CommonUtil.updateUserInfo(user);
        CommonUtil.updateUserToken(user.getToken());
        CommonUtil.updateUserGuess(role);
        return user;
    }

    /**
     * The picture picker (PictureSelector) ignores an opening within 800 ms of the last one (its
     * double-tap guard, a static that outlives a test): on a fresh phone it remembers no tap.
     */
    private static void forgetPickerTaps() {
        try {
            Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
