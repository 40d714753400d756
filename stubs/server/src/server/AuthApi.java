package server;

import static server.Json.blank;
import static server.Json.body;
import static server.Json.string;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

/**
 * Live-streaming authentication: personal or company ID data and photos. An application waits
 * for review (AUTH_PENDING); the review itself is the platform's, outside the app (a refusal sets
 * AUTH_REFUSED with authReason, an approval AUTH_PASSED). Records are Courses' Auth, which
 * api/firstPage and the live details send back.
 */
final class AuthApi {
    /** Bucket and folder of the ID photos TakePhotoActivity uploads with the OSS SDK. */
    static final String PHOTO_BUCKET = "api-ailive";
    static final String PHOTO_FOLDER = "userauth/";

    /** An 18-digit ID card number: 17 digits and a check digit or X. */
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    private final BackendServer server;
    private final Courses courses;

    private AuthApi(BackendServer server) {
        this.server = server;
        this.courses = Courses.of(server);
    }

    static void register(BackendServer server) {
        AuthApi api = new AuthApi(server);
        server.route("PUT", "api/userauth/auth", api::auth);
    }

    /**
     * PUT api/userauth/auth (UserAuthEntityBean: authType 0 personal with authName and the ID
     * number in authUnionCode, 1 company with the uploader in authName, authEnterprise and the
     * credit code; authImg the uploaded photo's object name, or the stored photo's address when it
     * is kept): the caller applies, or applies again after a refusal, and waits for review.
     */
    private JsonObject auth(Request req) {
        User user = server.store().userByToken(req.header("token"));
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject in = body(req);
        Integer userId = Json.number(string(in, "userId"));
        if (userId != null && userId != user.id) {
            return fail(403, "无权提交他人的认证");
        }
        Integer type = Json.number(string(in, "authType"));
        if (type == null || type < 0 || type > 1) {
            return fail(400, "认证类型不正确");
        }
        String name = string(in, "authName");
        String code = string(in, "authUnionCode");
        String enterprise = string(in, "authEnterprise");
        if (blank(name)) {
            return fail(400, type == 0 ? "请填写真实姓名" : "请填写上传人");
        }
        if (type == 0 && (code == null || !ID_CARD.matcher(code).matches())) {
            return fail(400, "请输入正确的身份证号码");
        }
        if (type == 1 && blank(enterprise)) {
            return fail(400, "请填写公司名称");
        }
        if (type == 1 && blank(code)) {
            return fail(400, "请填写社会信用统一代码");
        }
        synchronized (courses) {
            Courses.Auth old = courses.auth(user.id);
            if (old != null && old.authStatus == Courses.AUTH_PENDING) {
                return fail(400, "认证审核中，请勿重复提交");
            }
            if (old != null && old.authStatus >= Courses.AUTH_PASSED) {
                return fail(400, "已通过认证");
            }
            String img = photo(user, string(in, "authImg"), old);
            if (img == null) {
                return fail(400, type == 0 ? "请先上传手持身份证照片" : "请先上传营业执照");
            }
            Courses.Auth auth = new Courses.Auth();
            auth.userId = user.id;
            auth.authStatus = Courses.AUTH_PENDING;
            auth.authType = type;
            auth.authName = name.trim();
            auth.authUnionCode = code.trim();
            auth.authEnterprise = type == 1 ? enterprise.trim() : null;
            auth.authImg = img;
            courses.putAuth(auth);
        }
        return ok("提交成功，请等待审核");
    }

    /**
     * The address of the application's photo: a photo the user uploaded (object name under
     * userauth/ of the bucket), or the earlier application's, sent back unchanged; null otherwise.
     */
    private String photo(User user, String img, Courses.Auth old) {
        if (blank(img)) {
            return null;
        }
        if (old != null && img.equals(old.authImg)) {
            return img;
        }
        String path = PHOTO_BUCKET + "/" + img;
        if (!img.startsWith(PHOTO_FOLDER + user.id + "_") || server.files().get(path) == null) {
            return null;
        }
        return server.rootUrl() + path;
    }
}
