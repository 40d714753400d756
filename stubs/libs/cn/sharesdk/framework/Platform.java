// Stand-in for MobTech's ShareSDK (cn.sharesdk.framework.Platform), which no registry serves. There
// is no WeChat app or account on this machine, so:
// - isClientValid() is true unless the setting "sharesdk.client.valid" is "false";
// - authorize() and showUser(null) sign in a fixed local test identity, read from the settings
//   sharesdk.wechat.openid / .unionid / .nickname / .headimgurl (system properties), and report it
//   through the listener with the WeChat profile keys;
// - share(params) delivers nothing anywhere: it records the params (getLastShared()) and reports
//   success.
// Every result reaches the PlatformActionListener on the main thread, as with the real SDK.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_WEBPAGE = 4;

    private static volatile ShareParams lastShared;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The params of the last successful share on any platform, for checking what was shared. */
    public static ShareParams getLastShared() {
        return lastShared;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** No effect: there is no client to hand the sign-in to, or to keep it from. */
    public void SSOSetting(boolean disable) {
    }

    public boolean isClientValid() {
        return !"false".equals(System.getProperty("sharesdk.client.valid"));
    }

    /** True once authorized, until removeAccount. */
    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public PlatformDb getDb() {
        return db;
    }

    public void authorize() {
        if (!isClientValid()) {
            error(ACTION_AUTHORIZING, new IllegalStateException(name + " client is not installed"));
            return;
        }
        HashMap<String, Object> profile = signIn();
        complete(ACTION_AUTHORIZING, profile);
    }

    /** With a null account, signs in if needed and reports the signed-in user's profile. */
    public void showUser(String account) {
        if (!isClientValid()) {
            error(ACTION_USER_INFOR, new IllegalStateException(name + " client is not installed"));
            return;
        }
        HashMap<String, Object> profile = signIn();
        if (account != null && !account.equals(profile.get("openid"))) {
            error(ACTION_USER_INFOR, new IllegalArgumentException("unknown user " + account));
            return;
        }
        complete(ACTION_USER_INFOR, profile);
    }

    public void share(ShareParams params) {
        if (!isClientValid()) {
            error(ACTION_SHARE, new IllegalStateException(name + " client is not installed"));
            return;
        }
        lastShared = params;
        complete(ACTION_SHARE, new HashMap<String, Object>());
    }

    /** Fills the db with the local test identity and returns it as a WeChat profile map. */
    private HashMap<String, Object> signIn() {
        String openid = System.getProperty("sharesdk.wechat.openid", "test-openid");
        String unionid = System.getProperty("sharesdk.wechat.unionid", "test-unionid");
        String nickname = System.getProperty("sharesdk.wechat.nickname", "Test User");
        String headimgurl = System.getProperty("sharesdk.wechat.headimgurl", "");
        db.put("userID", openid);
        db.put("openid", openid);
        db.put("unionid", unionid);
        db.put("nickname", nickname);
        db.put("icon", headimgurl);
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("openid", openid);
        profile.put("unionid", unionid);
        profile.put("nickname", nickname);
        profile.put("headimgurl", headimgurl);
        return profile;
    }

    private void complete(final int action, final HashMap<String, Object> result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this, action, result);
            }
        });
    }

    private void error(final int action, final Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, action, t);
            }
        });
    }

    /** What to share; web-page shares use title, text, url and a thumbnail (imageData or imageUrl). */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private Bitmap imageData;
        private String imageUrl;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
