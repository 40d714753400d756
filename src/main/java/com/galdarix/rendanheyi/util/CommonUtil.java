package com.galdarix.rendanheyi.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.StoreInfoBean;
import com.galdarix.rendanheyi.bean.UserAuthEntityBean;

/**
 * The app's shared helpers. The signed-in user, the token, the chosen role and the store are
 * kept in SPUtils, as JSON for the beans.
 */
public class CommonUtil {
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USER_AUTH = "user_auth";
    private static final String KEY_USER_GUESS = "user_guess";
    private static final String KEY_SHOP_INFO = "shop_info";

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public static LoginResultBean.DataBean getUserInfo() {
        return read(KEY_USER_INFO, LoginResultBean.DataBean.class);
    }

    public static void updateUserInfo(LoginResultBean.DataBean userInfo) {
        write(KEY_USER_INFO, userInfo);
    }

    public static String getToken() {
        return SPUtils.getInstance().getString(KEY_USER_TOKEN, "");
    }

    public static void updateUserToken(String token) {
        SPUtils.getInstance().put(KEY_USER_TOKEN, token);
    }

    public static void updateUserAuth(UserAuthEntityBean userAuth) {
        write(KEY_USER_AUTH, userAuth);
    }

    /**
     * The role chosen on ChooseGuessActivity: 1 institution, 2 student, 3 lecturer; 0 when none.
     */
    public static int getUserGuess() {
        return SPUtils.getInstance().getInt(KEY_USER_GUESS, 0);
    }

    public static void updateUserGuess(int guess) {
        SPUtils.getInstance().put(KEY_USER_GUESS, guess);
    }

    /**
     * The institution's store, or null when it has none.
     */
    public static StoreInfoBean getShopInfo() {
        return read(KEY_SHOP_INFO, StoreInfoBean.class);
    }

    public static void updateShopInfo(StoreInfoBean shopInfo) {
        write(KEY_SHOP_INFO, shopInfo);
    }

    /**
     * Keeps only the characters that are safe in an upload's object name.
     */
    public static String filterChar(String fileName) {
        return fileName.replaceAll("[^a-zA-Z0-9._\\-\\u4e00-\\u9fa5]", "");
    }

    private static <T> T read(String key, Class<T> type) {
        String json = SPUtils.getInstance().getString(key, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, type);
    }

    private static void write(String key, Object value) {
        if (value == null) {
            SPUtils.getInstance().remove(key);
        } else {
            SPUtils.getInstance().put(key, GsonUtils.toJson(value));
        }
    }
}
