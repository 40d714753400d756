package server;

import static server.Json.blank;
import static server.Json.body;
import static server.Json.intOf;
import static server.Json.number;
import static server.Json.string;
import static server.Json.withData;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** Course endpoints: lives, video lessons, series, lecturers of a live. Data in Courses. */
final class CourseApi {
    private final BackendServer server;
    private final Courses courses;
    private final Gson gson;

    private CourseApi(BackendServer server) {
        this.server = server;
        this.courses = Courses.of(server);
        this.gson = server.gson();
    }

    static void register(BackendServer server) {
        CourseApi api = new CourseApi(server);
        server.route("POST", "api/live/generateLive", api::generateLive);
        server.route("GET", "api/firstPage", api::firstPage);
        server.route("GET", "api/live/querySeries", api::querySeries);
        server.route("POST", "api/live/createUploadVideo", api::createUploadVideo);
        server.route("POST", "api/live/uploadVideo", api::uploadVideo);
        server.route("POST", "api/live/createSeries", api::createSeries);
        server.route("PUT", "api/live/updateLiveInfo", api::updateLiveInfo);
        server.route("PUT", "api/live/editLive", api::editLive);
        server.route("PUT", "api/live/editLiveOrder", api::editLiveOrder);
        server.route("DELETE", "api/live/deleteLive/{id}", api::deleteLive);
        server.route("GET", "api/live/liveDetail/{id}", api::liveDetail);
        server.route("GET", "api/live/getLiveDetail/{id}", api::liveDetail);
    }

    // ---------------------------------------------------------------- lives

    /** POST api/live/generateLive (LiveBean): a live of the caller, starting at liveBeginTime. */
    private JsonObject generateLive(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject in = body(req);
        String title = string(in, "liveTitle");
        if (title == null || title.trim().isEmpty()) {
            return fail(400, "直播标题不能为空");
        }
        long begin = in.has("liveBeginTime") ? in.get("liveBeginTime").getAsLong() : 0;
        if (begin < System.currentTimeMillis()) {
            return fail(400, "开播时间不能早于当前时间");
        }
        Courses.Live live = new Courses.Live();
        live.userId = user.id;
        live.lecturerUserId = user.id;
        live.liveTitle = title;
        live.liveBeginTime = begin;
        live.liveImg = string(in, "liveImg");
        live.liveScreenStatus = integer(in, "liveScreenStatus");
        live.liveMode = integer(in, "liveMode");
        live.liveLecturer = user.username;
        live.liveStatus = Courses.LIVE_PRE;
        courses.add(live);
        JsonObject data = new JsonObject();
        data.add("liveEntity", gson.toJsonTree(live));
        return withData(ok("创建成功"), data);
    }

    /** GET api/firstPage (header token): the caller's lives and lessons, counts and auth. */
    private JsonObject firstPage(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        List<Courses.Live> mine = courses.coursesOf(user.id);
        JsonObject data = new JsonObject();
        data.add("userAuthEntity", gson.toJsonTree(courses.authOrNone(user.id)));
        data.add("liveFirstPageVOList", gson.toJsonTree(mine));
        data.addProperty("liveSize", mine.size());
        data.addProperty("totalCount", mine.stream().mapToInt(l -> l.livePlayCount).sum());
        data.addProperty("seriesSize", courses.ofUser(user.id, Courses.SERIES).size());
        return withData(ok("ok"), data);
    }

    /**
     * GET api/live/liveDetail/{id}, and getLiveDetail/{id} that the players refresh with: one live,
     * lesson or series (with its lessons).
     */
    private JsonObject liveDetail(Request req) {
        Courses.Live live = courses.get(intOf(req.pathParam("id")));
        if (live == null) {
            return fail(404, "课程不存在");
        }
        JsonObject data = learnerDetail(user(req), live); // liveEntity with prices and h5Url, shopInfo; the visit
        data.add("liveList", gson.toJsonTree(courses.lessons(live.id)));
        data.add("userAuthVO", gson.toJsonTree(courses.authOrNone(live.userId)));
        // StreamBean: a live's or replay's addresses; a recorded lesson plays its uploaded video (once it is there).
        JsonObject stream = playAddresses(live);
        Courses.VodUpload upload;
        synchronized (courses) {
            upload = live.videoId == null ? null : courses.vodUploads.get(live.videoId);
        }
        if (upload != null && server.files().get("upload/vod/" + upload.fileName) != null) {
            stream.addProperty("playUrl", server.rootUrl() + "upload/vod/" + upload.fileName);
        }
        data.add("streamUrl", stream);
        BroadcastApi.addPushFields(server, req, live, data);
        return withData(ok("ok"), data);
    }

    /** PUT api/live/editLive ({id, liveTitle, liveSeries, liveType, livePassword}): the owner edits a course. */
    private JsonObject editLive(Request req) {
        User user = user(req);
        JsonObject in = body(req);
        Courses.Live live = courses.get(intOf(string(in, "id")));
        JsonObject refused = ownerCheck(user, live);
        if (refused != null) {
            return refused;
        }
        String title = string(in, "liveTitle");
        if (title == null || title.trim().isEmpty()) {
            return fail(400, "课程标题不能为空");
        }
        Integer[] seriesId = {live.liveSeries};
        JsonObject badSeries = seriesCheck(user, in, seriesId);
        if (badSeries != null) {
            return badSeries;
        }
        synchronized (courses) {
            live.liveTitle = title;
            if (!java.util.Objects.equals(seriesId[0], live.liveSeries)) {
                moveToSeries(live, seriesId[0]);
            }
            if (in.has("liveType") && !in.get("liveType").isJsonNull()) {
                live.liveType = intOf(string(in, "liveType"));
            }
            if (in.has("livePassword")) {
                live.livePassword = string(in, "livePassword");
            }
            if (in.has("liveLecturer")) {
                live.liveLecturer = string(in, "liveLecturer");
            }
            if (in.has("liveDescription")) {
                live.liveDescription = string(in, "liveDescription");
            }
            if (in.has("liveImg")) {
                live.liveImg = string(in, "liveImg");
            }
            if (in.has("liveLogoImg")) {
                live.liveLogoImg = string(in, "liveLogoImg");
            }
        }
        return withData(ok("修改成功"), gson.toJsonTree(live));
    }

    /** DELETE api/live/deleteLive/{id}: the owner deletes a live or lesson. */
    private JsonObject deleteLive(Request req) {
        User user = user(req);
        Courses.Live live = courses.get(intOf(req.pathParam("id")));
        JsonObject refused = ownerCheck(user, live);
        if (refused != null) {
            return refused;
        }
        if (live.liveStatus == Courses.SERIES) {
            return fail(400, "系列课请用删除系列课");
        }
        courses.remove(live.id);
        if (live.liveSeries != null) {
            renumber(live.liveSeries);
        }
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- recorded lessons

    /** POST api/live/createUploadVideo ({fileName, title}): permission to upload one video file. */
    private JsonObject createUploadVideo(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        String fileName = string(body(req), "fileName");
        if (fileName == null || fileName.trim().isEmpty()) {
            return fail(400, "文件名不能为空");
        }
        String name = new java.io.File(fileName).getName();
        String videoId = server.store().newSecret();
        synchronized (courses) {
            courses.vodUploads.put(videoId, new Courses.VodUpload(user.id, name));
        }
        JsonObject data = new JsonObject();
        data.addProperty("videoId", videoId);
        data.addProperty("uploadAuth", server.store().issueUploadToken(user));
        data.addProperty("uploadAddress", java.util.Base64.getEncoder().encodeToString(
                ("{\"Bucket\":\"vod\",\"FileName\":\"upload/vod/" + name + "\"}").getBytes(
                        java.nio.charset.StandardCharsets.UTF_8)));
        return withData(ok("ok"), data);
    }

    /** POST api/live/uploadVideo ({liveTitle, videoId, liveSeries}): a recorded lesson from an uploaded video. */
    private JsonObject uploadVideo(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject in = body(req);
        String title = string(in, "liveTitle");
        if (title == null || title.trim().isEmpty()) {
            return fail(400, "课程标题不能为空");
        }
        String videoId = string(in, "videoId");
        Courses.VodUpload upload;
        synchronized (courses) {
            upload = videoId == null ? null : courses.vodUploads.get(videoId);
        }
        if (upload == null || upload.userId != user.id
                || server.files().get("upload/vod/" + upload.fileName) == null) {
            return fail(400, "视频未上传");
        }
        Integer seriesId = number(string(in, "liveSeries"));
        if (seriesId != null && seriesId > 0) {
            Courses.Live series = courses.get(seriesId);
            if (series == null || series.liveStatus != Courses.SERIES || series.userId != user.id) {
                return fail(400, "系列课不存在");
            }
        } else {
            seriesId = null;
        }
        Courses.Live lesson = new Courses.Live();
        lesson.userId = user.id;
        lesson.lecturerUserId = user.id;
        lesson.liveTitle = title;
        lesson.videoId = videoId;
        lesson.liveLecturer = user.username;
        lesson.liveStatus = Courses.LIVE_VOD;
        lesson.liveBeginTime = System.currentTimeMillis();
        synchronized (courses) {
            courses.add(lesson);
            moveToSeries(lesson, seriesId);
        }
        return withData(ok("创建成功"), gson.toJsonTree(lesson));
    }

    // ---------------------------------------------------------------- series

    /** GET api/live/querySeries: the caller's series, newest first, with their lesson counts. */
    private JsonObject querySeries(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        List<Courses.Live> series = courses.ofUser(user.id, Courses.SERIES);
        for (Courses.Live s : series) {
            s.sum = courses.lessons(s.id).size();
        }
        return withData(ok("ok"), gson.toJsonTree(series));
    }

    /** POST api/live/createSeries ({liveTitle, liveLecturer, liveDescription, liveImg, liveLogoImg}). */
    private JsonObject createSeries(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject in = body(req);
        JsonObject refused = seriesFieldsCheck(in);
        if (refused != null) {
            return refused;
        }
        Courses.Live series = new Courses.Live();
        series.userId = user.id;
        series.lecturerUserId = user.id;
        series.liveStatus = Courses.SERIES;
        series.liveType = 2;
        setSeriesFields(series, in);
        courses.add(series);
        // CreateSeriesResult carries the record's fields beside code and msg.
        JsonObject answer = ok("创建成功");
        for (Map.Entry<String, JsonElement> e : gson.toJsonTree(series).getAsJsonObject().entrySet()) {
            answer.add(e.getKey(), e.getValue());
        }
        return answer;
    }

    /** PUT api/live/updateLiveInfo ({id, liveTitle, liveLecturer, liveDescription, liveImg, liveLogoImg}). */
    private JsonObject updateLiveInfo(Request req) {
        User user = user(req);
        JsonObject in = body(req);
        Courses.Live live = courses.get(intOf(string(in, "id")));
        JsonObject refused = ownerCheck(user, live);
        Integer[] seriesId = {live == null ? null : live.liveSeries};
        if (refused == null) {
            // A series needs its description; a live edited here (LiveCourseEditActivity) may
            // have none, and may be put into one of the owner's series.
            refused = live.liveStatus == Courses.SERIES ? seriesFieldsCheck(in) : seriesCheck(user, in, seriesId);
        }
        if (refused == null && live.liveStatus != Courses.SERIES) {
            refused = blank(string(in, "liveTitle")) ? fail(400, "标题不能为空")
                    : blank(string(in, "liveLecturer")) ? fail(400, "主办方/主讲人不能为空") : null;
        }
        if (refused != null) {
            return refused;
        }
        synchronized (courses) {
            setSeriesFields(live, in);
            if (!java.util.Objects.equals(seriesId[0], live.liveSeries)) {
                moveToSeries(live, seriesId[0]);
            }
        }
        return ok("修改成功");
    }

    /** PUT api/live/editLiveOrder ({list:[{id, liveOrder}]}): new places of the owner's lessons. */
    private JsonObject editLiveOrder(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonElement list = body(req).get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return fail(400, "排序列表不能为空");
        }
        JsonArray items = list.getAsJsonArray();
        for (JsonElement item : items) {
            Courses.Live live = courses.get(intOf(string(item.getAsJsonObject(), "id")));
            JsonObject refused = ownerCheck(user, live);
            if (refused != null) {
                return refused;
            }
        }
        synchronized (courses) {
            for (JsonElement item : items) {
                JsonObject o = item.getAsJsonObject();
                courses.get(intOf(string(o, "id"))).liveOrder = integer(o, "liveOrder");
            }
        }
        return ok("排序成功");
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The detail's liveEntity as a learner sees it: the course with its price (LearnerData; paid
     * courses stay unbought, but the owner's own), share link and store; the
     * signed-in viewer's visit is recorded in the history, unless the viewer broadcasts the live.
     */
    private JsonObject learnerDetail(User user, Courses.Live live) {
        LearnerData learner = LearnerData.of(server);
        JsonObject entity = gson.toJsonTree(live).getAsJsonObject();
        entity.addProperty("price", learner.price(live.id));
        entity.addProperty("discountPrice", learner.price(live.id));
        entity.addProperty("isBrought", user != null && user.id == live.userId);
        entity.addProperty("h5Url", server.rootUrl() + "h5/course?courseId=" + live.id);
        JsonObject data = new JsonObject();
        data.add("liveEntity", entity);
        Shops.Shop shop = Shops.of(server).shopOf(server.store().userById(live.userId));
        if (shop != null) {
            JsonObject info = new JsonObject();
            info.addProperty("shopId", shop.shopId);
            info.addProperty("name", shop.name);
            data.add("shopInfo", info);
        }
        if (user != null && user.id != live.userId && user.id != live.lecturerUserId) {
            learner.visited(user.id, live.id);
        }
        return data;
    }

    /**
     * StreamBean's play addresses on this server: a live's pull streams (rtmp, flv, m3u8 in three
     * qualities) while it is on, an ended live's replay once it is there.
     */
    private JsonObject playAddresses(Courses.Live live) {
        JsonObject stream = new JsonObject();
        String base = server.rootUrl() + "live/" + live.liveStreamId;
        if (live.liveStatus == Courses.LIVING) {
            for (String q : new String[] {"lld", "lsd", "lhd"}) {
                stream.addProperty("m3u8_" + q, base + "_" + q + ".m3u8");
                stream.addProperty("flv_" + q, base + "_" + q + ".flv");
                stream.addProperty("rtmp_" + q, base.replaceFirst("^http", "rtmp") + "_" + q);
            }
        } else if (live.liveStatus == Courses.LIVE_BACK) {
            stream.addProperty("playUrl", base + "/replay.m3u8");
        }
        return stream;
    }

    private static JsonObject seriesFieldsCheck(JsonObject in) {
        if (blank(string(in, "liveTitle"))) {
            return fail(400, "标题不能为空");
        }
        if (blank(string(in, "liveLecturer"))) {
            return fail(400, "主办方/主讲人不能为空");
        }
        if (blank(string(in, "liveDescription"))) {
            return fail(400, "课程简介不能为空");
        }
        return null;
    }

    /**
     * The series a body's liveSeries names (absent: seriesId[0] stays; 0 or empty: none), which
     * must be one of the user's; the answer refusing it, or null.
     */
    private JsonObject seriesCheck(User user, JsonObject in, Integer[] seriesId) {
        if (!in.has("liveSeries")) {
            return null;
        }
        Integer id = number(string(in, "liveSeries"));
        if (id == null || id <= 0) {
            seriesId[0] = null;
            return null;
        }
        Courses.Live series = courses.get(id);
        if (series == null || series.liveStatus != Courses.SERIES || series.userId != user.id) {
            return fail(400, "系列课不存在");
        }
        seriesId[0] = id;
        return null;
    }

    private static void setSeriesFields(Courses.Live series, JsonObject in) {
        series.liveTitle = string(in, "liveTitle");
        series.liveLecturer = string(in, "liveLecturer");
        series.liveDescription = string(in, "liveDescription");
        series.liveImg = string(in, "liveImg");
        series.liveLogoImg = string(in, "liveLogoImg");
    }

    /** Puts the lesson last in the series (null: out of any), closing the gap it leaves. */
    private void moveToSeries(Courses.Live lesson, Integer seriesId) {
        Integer old = lesson.liveSeries;
        lesson.liveSeries = seriesId;
        lesson.liveOrder = seriesId == null ? 0 : courses.lessons(seriesId).size() - 1;
        if (old != null) {
            renumber(old);
        }
    }

    private void renumber(int seriesId) {
        List<Courses.Live> lessons = courses.lessons(seriesId);
        for (int i = 0; i < lessons.size(); i++) {
            lessons.get(i).liveOrder = i;
        }
    }

    private static JsonObject ownerCheck(User user, Courses.Live live) {
        if (user == null) {
            return fail(401, "请先登录");
        }
        if (live == null) {
            return fail(404, "课程不存在");
        }
        if (live.userId != user.id) {
            return fail(403, "无权操作该课程");
        }
        return null;
    }

    /** The caller, by the token header or parameter. */
    private User user(Request req) {
        return server.store().userByToken(req.token());
    }

    private static int integer(JsonObject o, String name) {
        Integer i = number(string(o, name));
        return i == null ? 0 : i;
    }
}
