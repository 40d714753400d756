package server;

import static server.Json.body;
import static server.Json.string;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Account endpoints: WeChat login and phone binding, profile update, the version check, and the
 * static pages (agreements, privacy policy, guides) the in-app browser opens. (The personal
 * centre's api/firstPage, with the auth state, is CourseApi's; the role switch's api/shop/info is
 * StoreApi's.)
 */
final class AccountApi {
    /** Buckets of the avatars the app uploads with the OSS SDK: EditUserInfoActivity's, MineFragment's. */
    static final String AVATAR_BUCKET = "api-ailive";
    static final String OLD_AVATAR_BUCKET = "haierzzfbmedia";

    /** Static pages by path, with their titles. */
    private static final String[][] PAGES = {
            {"平台服务协议", "人单合一平台服务协议"},
            {"平台运营规范", "人单合一平台运营规范"},
            {"平台内容管理规定", "人单合一平台内容管理规定"},
            {"隐私协议", "隐私政策"},
            {"pc/appHelps/index.html", "人单合一用户隐私政策"},
            {"直播使用指南/index.html", "直播使用指南"},
            {"人单合一直播使用指南/index.html", "人单合一直播使用指南"},
    };

    private final BackendServer server;
    private final Store store;

    private AccountApi(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(BackendServer server) {
        AccountApi api = new AccountApi(server);
        server.route("POST", "api/user/wechatLogin", api::wechatLogin);
        server.route("POST", "api/wechatbindtel", api::wechatBindTel);
        server.route("PUT", "api/user/updateUser", api::updateUser);
        server.route("GET", "api/checkVersion/{ver}", api::checkVersion);
        for (String[] page : PAGES) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[1]
                    + "</title></head><body><h1>" + page[1] + "</h1></body></html>";
            server.files().put(page[0], html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }
    }

    /**
     * POST api/user/wechatLogin, body {headImg, openid, unionid, username}: a WeChat account bound
     * to a user logs that user in; an unbound one gets its WeChat profile back with no mobile (and
     * no token), so that the app binds a phone number first.
     */
    private JsonObject wechatLogin(Request req) {
        JsonObject wx = body(req);
        String unionid = string(wx, "unionid");
        if (unionid == null || unionid.isEmpty()) {
            return fail(400, "微信授权失败");
        }
        User user = store.userByUnionid(unionid);
        if (user != null) {
            return login(user, store.issueToken(user), "登录成功");
        }
        JsonObject data = new JsonObject();
        data.addProperty("username", string(wx, "username"));
        data.addProperty("headImg", string(wx, "headImg"));
        data.addProperty("unionid", unionid);
        data.addProperty("mobile", "");
        JsonObject answer = ok("请绑定手机号");
        answer.add("data", data);
        return answer;
    }

    /**
     * POST api/wechatbindtel?smsCode=..., body {headImg, openid, unionid, username, mobile}: with
     * the SMS code of the mobile, binds the WeChat account to the mobile's user (created if new,
     * with the WeChat name and avatar) and logs it in.
     */
    private JsonObject wechatBindTel(Request req) {
        JsonObject wx = body(req);
        String mobile = string(wx, "mobile");
        String unionid = string(wx, "unionid");
        if (unionid == null || unionid.isEmpty()) {
            return fail(400, "微信授权失败");
        }
        if (mobile == null || !store.consumeSmsCode(mobile, req.query("smsCode"))) {
            return fail(400, "验证码错误");
        }
        User user;
        synchronized (store) {
            User holder = store.userByUnionid(unionid);
            if (holder != null && !mobile.equals(holder.mobile)) {
                return fail(400, "该微信已绑定其他账号");
            }
            boolean isNew = store.userByMobile(mobile) == null;
            user = store.findOrCreateUserByMobile(mobile);
            if (!user.unionid.isEmpty() && !user.unionid.equals(unionid)) {
                return fail(400, "该手机号已绑定其他微信");
            }
            if (isNew && string(wx, "username") != null) {
                user.username = string(wx, "username");
            }
            if (user.headImg.isEmpty() && string(wx, "headImg") != null) {
                user.headImg = string(wx, "headImg");
            }
            store.bindWechat(user, unionid);
        }
        return login(user, store.issueToken(user), "绑定成功");
    }

    /**
     * PUT api/user/updateUser (header token), body {username, headImgFile, curUserType}
     * (EditUserInfoActivity) or the whole user with fileName (MineFragment): the nickname (2 to 20
     * characters) and, when headImgFile or fileName names an uploaded avatar object (of bucket
     * api-ailive or haierzzfbmedia), the avatar.
     */
    private JsonObject updateUser(Request req) {
        String token = req.header("token");
        User user = store.userByToken(token);
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject body = body(req);
        String username = string(body, "username");
        if (username == null || username.length() < 2 || username.length() > 20) {
            return fail(400, "昵称长度应为2-20个字符");
        }
        String file = string(body, "headImgFile");
        String avatarPath = AVATAR_BUCKET + "/" + file;
        if (file == null) {
            file = string(body, "fileName");
            avatarPath = OLD_AVATAR_BUCKET + "/" + file;
        }
        if (file != null && server.files().get(avatarPath) == null) {
            return fail(400, "头像文件不存在");
        }
        synchronized (store) {
            user.username = username;
            if (file != null) {
                user.headImg = server.rootUrl() + avatarPath;
            }
            if (body.has("curUserType")) {
                user.curUserType = body.get("curUserType").getAsInt();
            }
        }
        return login(user, token, "修改成功");
    }

    /**
     * GET api/checkVersion/{ver}: no data while ver is the latest release (or none is published);
     * otherwise the release's APK and picture addresses, with type 1 (forced) when ver is below
     * the release's minimum version.
     */
    private JsonObject checkVersion(Request req) {
        String ver = req.pathParam("ver");
        Store.Release release = store.release();
        JsonObject answer = ok("ok");
        if (release == null || compareVersions(ver, release.version) >= 0) {
            return answer;
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", compareVersions(ver, release.minVersion) < 0 ? 1 : 0);
        data.addProperty("apkUrl", server.rootUrl() + release.apkPath);
        data.addProperty("content", server.rootUrl() + release.imagePath);
        answer.add("data", data);
        return answer;
    }

    /** Compares dotted version numbers part by part ("1.0.10" is above "1.0.9"); a non-number part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The login answer: the user (as LoginResultBean.DataBean) with the token. */
    static JsonObject login(User user, String token, String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("username", user.username);
        data.addProperty("headImg", user.headImg);
        data.addProperty("token", token);
        data.addProperty("mobile", user.mobile);
        data.addProperty("unionid", user.unionid);
        data.addProperty("jmsgUser", user.jmsgUser);
        data.addProperty("jmsgPwd", user.jmsgPwd);
        data.addProperty("curUserType", user.curUserType);
        JsonObject answer = ok(msg);
        answer.add("data", data);
        return answer;
    }
}
