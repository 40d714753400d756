package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Json.body;
import static server.Json.intOf;
import static server.Json.number;
import static server.Json.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Broadcasting endpoints: a live's push details, start and end, viewer counts, courseware files,
 * password, background; and the streaming service's callback at the push address, which puts a
 * live on air when its push starts and gives an ended live its replay.
 */
final class BroadcastApi {
    /** The bucket the app uploads courseware and backgrounds to (FileUploadPresenter.uploadFileToOss). */
    private static final String BUCKET = "api-ailive/";

    /** A courseware file a user registered after uploading it (FileListBean.DataBean's fields). */
    static final class LiveFile {
        int id;
        transient int userId;
        String fileName;
        String fileUrl;
        String localFileName;
    }

    private final BackendServer server;
    private final Courses courses;
    private final List<LiveFile> files = new ArrayList<>();
    /** Lives whose push the streaming service is receiving now. */
    private final Set<Integer> onAir = new HashSet<>();
    private int nextFileId = 1;

    private BroadcastApi(BackendServer server) {
        this.server = server;
        this.courses = Courses.of(server);
    }

    static void register(BackendServer server) {
        BroadcastApi api = new BroadcastApi(server);
        server.route("PUT", "api/live/endLive/{id}", api::endLive);
        server.route("GET", "api/live/getLivePlayCount/{id}", api::playCount);
        server.route("PUT", "api/live/setPassword", api::setPassword);
        server.route("PUT", "api/live/changeBackground", api::changeBackground);
        server.route("GET", "api/useross/ossList", api::fileList);
        server.route("POST", "api/useross/upload", api::upload);
        server.route("DELETE", "api/useross/del/{id}", api::deleteFile);
        server.route("POST", "live/{stream}", api::streamEvent);
    }

    /**
     * Called by CourseApi.liveDetail: what the broadcaster reads besides the live itself. To its
     * owner or lecturer a live not yet over, of an owner whose authentication passed, gets its push
     * address (streamUrl.pushUrl) and the play address it hands out (m3u8_lhd); everybody gets the
     * live's share page (h5Url), its
     * lecturer (lecturerInfo) and the owner's authentication state (authStatus 0 before applying).
     */
    static void addPushFields(BackendServer server, Request req, Courses.Live live, JsonObject data) {
        User caller = server.store().userByToken(req.token());
        JsonObject entity = data.getAsJsonObject("liveEntity");
        if (entity != null && isNull(entity.get("h5Url"))) {
            entity.addProperty("h5Url", server.rootUrl() + "h5/live?id=" + live.id);
        }
        if (isNull(data.get("userAuthVO"))) {
            JsonObject auth = new JsonObject();
            auth.addProperty("userId", live.userId);
            auth.addProperty("authStatus", Courses.AUTH_NONE);
            data.add("userAuthVO", auth);
        }
        User lecturer = server.store().userById(live.lecturerUserId != 0 ? live.lecturerUserId : live.userId);
        if (lecturer != null && isNull(data.get("lecturerInfo"))) {
            JsonObject info = new JsonObject();
            info.addProperty("lecturerId", lecturer.id);
            info.addProperty("lecturerName", live.liveLecturer != null ? live.liveLecturer : lecturer.username);
            info.addProperty("lecturerHeadImg", lecturer.headImg);
            data.add("lecturerInfo", info);
        }
        boolean mine = caller != null && (caller.id == live.userId || caller.id == live.lecturerUserId);
        // Stream addresses are made only for an owner whose authentication passed (the app's
        // "暂未进行资质认证，无法生成拉流地址").
        Courses.Auth auth = Courses.of(server).auth(live.userId);
        boolean certified = auth != null && auth.authStatus >= Courses.AUTH_PASSED;
        if (!mine || !certified || (live.liveStatus != Courses.LIVE_PRE && live.liveStatus != Courses.LIVING)) {
            return;
        }
        JsonObject stream = isNull(data.get("streamUrl")) ? new JsonObject() : data.getAsJsonObject("streamUrl");
        String root = server.rootUrl().replaceFirst("^http", "rtmp");
        stream.addProperty("pushUrl", root + "live/" + live.liveStreamId + "?auth_key=" + live.jmsgId);
        if (isNull(stream.get("m3u8_lhd"))) {
            stream.addProperty("m3u8_lhd", server.rootUrl() + "live/" + live.liveStreamId + "_lhd.m3u8");
        }
        data.add("streamUrl", stream);
    }

    // ---------------------------------------------------------------- the live

    /**
     * POST live/{stream}?auth_key=&action=publish|publish_done: the streaming service tells of a
     * push to the live's push address starting or stopping. A push puts the live on air; a live
     * that was on air and is ended has its replay once its push has stopped.
     */
    private JsonObject streamEvent(Request req) {
        Courses.Live live = null;
        for (Courses.Live l : courses.all()) {
            if (l.liveStreamId.equals(req.pathParam("stream")) && String.valueOf(l.jmsgId).equals(req.query("auth_key"))) {
                live = l;
            }
        }
        if (live == null) {
            return fail(403, "推流鉴权失败");
        }
        synchronized (courses) {
            if (!"publish".equals(req.query("action"))) {
                onAir.remove(live.id);
                if (live.liveStatus == Courses.LIVE_OVER) {
                    live.liveStatus = Courses.LIVE_BACK;
                }
            } else if (live.liveStatus == Courses.LIVE_PRE || live.liveStatus == Courses.LIVING) {
                onAir.add(live.id);
                live.liveStatus = Courses.LIVING;
            } else {
                return fail(403, "直播已结束");
            }
        }
        return ok("ok");
    }

    /** PUT api/live/endLive/{id}: its owner or lecturer ends a live that is not over yet. */
    private JsonObject endLive(Request req) {
        User user = user(req);
        Courses.Live live = courses.get(intOf(req.pathParam("id")));
        JsonObject refused = broadcasterCheck(user, live);
        if (refused != null) {
            return refused;
        }
        synchronized (courses) {
            if (live.liveStatus != Courses.LIVE_PRE && live.liveStatus != Courses.LIVING) {
                return fail(400, "直播已结束");
            }
            // A live that was on air has its replay once its push has stopped.
            live.liveStatus = live.liveStatus == Courses.LIVING && !onAir.contains(live.id) ? Courses.LIVE_BACK : Courses.LIVE_OVER;
            live.liveEndTime = System.currentTimeMillis();
        }
        return ok("直播已结束");
    }

    /** GET api/live/getLivePlayCount/{id}: how many times learners opened the live (LiveViewerNumBean.data), as LearnerApi counts plays. */
    private JsonObject playCount(Request req) {
        Courses.Live live = courses.get(intOf(req.pathParam("id")));
        if (live == null) {
            return fail(404, "直播不存在");
        }
        JsonObject answer = ok("ok");
        answer.addProperty("data", live.livePlayCount + LearnerData.of(server).plays(live.id));
        return answer;
    }

    /** PUT api/live/setPassword (LiveBean): liveType 1 with a password sets it, liveType 0 removes it. */
    private JsonObject setPassword(Request req) {
        User user = user(req);
        JsonObject in = body(req);
        Courses.Live live = courses.get(intOf(string(in, "id")));
        JsonObject refused = broadcasterCheck(user, live);
        if (refused != null) {
            return refused;
        }
        Integer type = number(string(in, "liveType"));
        String password = string(in, "livePassword");
        if (type == null || (type != 0 && type != 1)) {
            return fail(400, "直播类型不正确");
        }
        if (type == 1 && (password == null || password.trim().isEmpty())) {
            return fail(400, "密码不能为空");
        }
        synchronized (courses) {
            live.liveType = type;
            live.livePassword = type == 1 ? password.trim() : null;
        }
        return ok(type == 1 ? "密码设置成功" : "密码已取消");
    }

    /** PUT api/live/changeBackground?id=&fileName= : the live's background, an image uploaded to the bucket. */
    private JsonObject changeBackground(Request req) {
        User user = user(req);
        Courses.Live live = courses.get(intOf(req.query("id")));
        JsonObject refused = broadcasterCheck(user, live);
        if (refused != null) {
            return refused;
        }
        String key = req.query("fileName");
        if (key == null || key.trim().isEmpty() || server.files().get(BUCKET + key) == null) {
            return fail(400, "背景图不存在");
        }
        synchronized (courses) {
            live.liveBackground = server.rootUrl() + BUCKET + key;
        }
        return ok("更换成功");
    }

    // ---------------------------------------------------------------- courseware

    /** GET api/useross/ossList: the caller's courseware files, newest first. */
    private JsonObject fileList(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        return withFiles(ok("ok"), user);
    }

    /**
     * POST api/useross/upload?fileName= : registers a file the caller has uploaded to the bucket
     * under user/file/; answers the caller's whole list.
     */
    private JsonObject upload(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        String key = req.query("fileName");
        if (key == null || !key.startsWith("user/file/") || server.files().get(BUCKET + key) == null) {
            return fail(400, "文件不存在");
        }
        String stored = key.substring(key.lastIndexOf('/') + 1);
        // The app names objects "<userId>_<millis>_<name>".
        if (!stored.startsWith(user.id + "_")) {
            return fail(403, "无权操作该文件");
        }
        LiveFile file = new LiveFile();
        file.userId = user.id;
        file.fileName = stored;
        file.fileUrl = server.rootUrl() + BUCKET + key;
        // Kept on the phone under its own name, as the app copies it when it uploads it.
        file.localFileName = stored.replaceFirst("^\\d+_\\d+_", "");
        synchronized (files) {
            file.id = nextFileId++;
            files.add(file);
        }
        return withFiles(ok("上传成功"), user);
    }

    /** DELETE api/useross/del/{id}: the owner removes a courseware file from the list. */
    private JsonObject deleteFile(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        int id = intOf(req.pathParam("id"));
        synchronized (files) {
            for (LiveFile f : files) {
                if (f.id == id) {
                    if (f.userId != user.id) {
                        return fail(403, "无权操作该文件");
                    }
                    files.remove(f);
                    return ok("删除成功");
                }
            }
        }
        return fail(404, "文件不存在");
    }

    private JsonObject withFiles(JsonObject answer, User user) {
        JsonArray list = new JsonArray();
        synchronized (files) {
            for (int i = files.size() - 1; i >= 0; i--) {
                if (files.get(i).userId == user.id) {
                    list.add(server.gson().toJsonTree(files.get(i)));
                }
            }
        }
        answer.add("data", list);
        return answer;
    }

    // ---------------------------------------------------------------- helpers

    /** Only the live's owner or its lecturer broadcasts it. */
    private static JsonObject broadcasterCheck(User user, Courses.Live live) {
        if (user == null) {
            return fail(401, "请先登录");
        }
        if (live == null) {
            return fail(404, "直播不存在");
        }
        if (live.userId != user.id && live.lecturerUserId != user.id) {
            return fail(403, "无权操作该直播");
        }
        return null;
    }

    private User user(Request req) {
        return server.store().userByToken(req.token());
    }

    private static boolean isNull(JsonElement e) {
        return e == null || e.isJsonNull();
    }
}
