package server;

import static server.Json.number;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Teacher centre and course management: personal lives, history and orders, lecturer choice.
 * Courses are those of Courses, the history that of LearnerData (what opening a course records),
 * orders those of Orders; plays count as LearnerApi counts them (set count plus learners' plays).
 * The lecturer choice of a live uses StoreApi's lecturer list and binding.
 */
final class TeachApi {
    /** Records on one page of the personal lists. */
    static final int PAGE = 10;

    /** Order types (order_type): all, lives and lessons, series. */
    static final int ORDER_ALL = 0;
    static final int ORDER_LIVES = 1;
    static final int ORDER_SERIES = 3;

    private final BackendServer server;
    private final Courses courses;
    private final LearnerData learners;
    private final Orders orders;
    private final Gson gson;

    private TeachApi(BackendServer server) {
        this.server = server;
        this.courses = Courses.of(server);
        this.learners = LearnerData.of(server);
        this.orders = Orders.of(server);
        this.gson = server.gson();
    }

    static void register(BackendServer server) {
        TeachApi api = new TeachApi(server);
        server.route("GET", "api/live/personal", api::teachCentre);
        server.route("GET", "api/live/personalPageLive/{current}", api::personalLives);
        server.route("DELETE", "api/live/delSeries/{id}", api::deleteSeries);
        server.route("GET", "api/order/user/{order_type}", api::orders);
        server.route("GET", "api/userhistory/personalPageHis/{current}", api::history);
        server.route("DELETE", "api/userhistory/deleteHis/{id}", api::forget);
        server.route("POST", "api/removeHisAll", api::forgetAll);
    }

    // ---------------------------------------------------------------- teacher centre

    /** GET api/live/personal: the caller's number of lives and lessons, their plays, number of series. */
    private JsonObject teachCentre(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        int plays = 0;
        for (Courses.Live l : courses.ofUser(user.id, null)) {
            plays += plays(l);
        }
        JsonObject d = new JsonObject();
        d.addProperty("liveSize", courses.coursesOf(user.id).size());
        d.addProperty("totalCount", plays);
        d.addProperty("seriesSize", courses.ofUser(user.id, Courses.SERIES).size());
        return withData(d);
    }

    /**
     * GET api/live/personalPageLive/{current}[?type=1]: a page of the caller's own courses, newest
     * first, with the caller's authentication: the lives (type absent or 0), or the lives and
     * recorded lessons to manage (type 1).
     */
    private JsonObject personalLives(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Integer current = number(req.pathParam("current"));
        Integer type = req.query("type") == null ? Integer.valueOf(0) : number(req.query("type"));
        if (current == null || current < 1) {
            return fail(400, "分页参数错误");
        }
        if (type == null || (type != 0 && type != 1)) {
            return fail(400, "类型不正确");
        }
        List<Courses.Live> mine = courses.coursesOf(user.id);
        if (type == 0) {
            mine.removeIf(l -> l.liveStatus > Courses.LIVE_BACK);
        }
        JsonObject d = page(mine, current);
        d.add("userAuthVO", gson.toJsonTree(courses.authOrNone(user.id)));
        return withData(d);
    }

    /** DELETE api/live/delSeries/{id}: the owner deletes a series; its lessons stay, as lessons of no series. */
    private JsonObject deleteSeries(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Integer id = number(req.pathParam("id"));
        Courses.Live series = id == null ? null : courses.get(id);
        if (series == null || series.liveStatus != Courses.SERIES) {
            return fail(404, "系列课不存在");
        }
        if (series.userId != user.id) {
            return fail(403, "无权操作该课程");
        }
        synchronized (courses) {
            for (Courses.Live lesson : courses.lessons(series.id)) {
                lesson.liveSeries = null;
                lesson.liveOrder = 0;
            }
            courses.remove(series.id);
        }
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- orders

    /** GET /api/order/user/{order_type}: the caller's paid orders of the type (0 all, 1 lives and lessons, 3 series). */
    private JsonObject orders(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Integer type = number(req.pathParam("order_type"));
        if (type == null || (type != ORDER_ALL && type != ORDER_LIVES && type != ORDER_SERIES)) {
            return fail(400, "订单类型不正确");
        }
        JsonArray list = new JsonArray();
        for (Orders.Order o : orders.of(user.id)) {
            Courses.Live live = courses.get(o.liveId);
            if (live == null || (type == ORDER_LIVES && live.liveStatus == Courses.SERIES)
                    || (type == ORDER_SERIES && live.liveStatus != Courses.SERIES)) {
                continue;
            }
            list.add(order(o, live));
        }
        JsonObject d = new JsonObject();
        d.add("orders", list);
        d.addProperty("page", 1); // all orders come in one answer
        d.addProperty("limit", list.size());
        return withData(d);
    }

    /** An order as OrderCourseBean reads it: a bought live (aPILive) with its price. */
    private JsonObject order(Orders.Order o, Courses.Live live) {
        JsonObject l = new JsonObject();
        l.addProperty("iD", live.id);
        l.addProperty("courseID", live.id);
        l.addProperty("userID", live.userId);
        l.addProperty("liveTitle", live.liveTitle);
        l.addProperty("liveImg", live.liveImg);
        l.addProperty("liveLecturer", live.liveLecturer);
        l.addProperty("liveStatus", live.liveStatus);
        l.addProperty("liveBeginTime", live.liveBeginTime);
        l.addProperty("liveAuthStatus", live.liveAuthStatus);
        l.addProperty("livePlayCount", plays(live));
        l.addProperty("price", learners.price(live.id));
        l.addProperty("discountPrice", o.amount);
        JsonObject d = new JsonObject();
        d.addProperty("iD", o.id);
        d.addProperty("orderID", String.valueOf(o.id));
        d.addProperty("apiUserID", o.userId);
        d.addProperty("apiLiveID", live.id);
        d.addProperty("amount", o.amount);
        d.addProperty("payStatus", "1");
        d.addProperty("orderStatus", "1");
        d.addProperty("createdAt", o.createdAt);
        d.add("aPILive", l);
        return d;
    }

    // ---------------------------------------------------------------- history

    /** GET api/userhistory/personalPageHis/{current}: a page of the courses the caller learned, most recent first. */
    private JsonObject history(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Integer current = number(req.pathParam("current"));
        if (current == null || current < 1) {
            return fail(400, "分页参数错误");
        }
        List<Courses.Live> learned = new ArrayList<>();
        for (LearnerData.Visit v : learners.history(user.id)) {
            Courses.Live live = courses.get(v.liveId);
            if (live != null) {
                learned.add(live);
            }
        }
        return withData(page(learned, current));
    }

    /** DELETE api/userhistory/deleteHis/{id}: removes the course (by its id) from the caller's history. */
    private JsonObject forget(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Integer id = number(req.pathParam("id"));
        if (id == null || !learners.forget(user.id, List.of(id), LearnerData.BIZ_LIVE)) {
            return fail(404, "学习记录不存在");
        }
        return ok("删除成功");
    }

    /** POST api/removeHisAll?userId= (header token): empties the caller's history; userId must be the caller. */
    private JsonObject forgetAll(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Integer userId = number(req.query("userId"));
        if (userId == null || userId != user.id) {
            return fail(403, "无权操作");
        }
        synchronized (learners) {
            List<Integer> ids = new ArrayList<>();
            for (LearnerData.Visit v : learners.history(user.id)) {
                if (v.bizType == LearnerData.BIZ_LIVE) {
                    ids.add(v.liveId);
                }
            }
            learners.forget(user.id, ids, LearnerData.BIZ_LIVE);
        }
        return ok("已清空");
    }

    // ---------------------------------------------------------------- helpers

    /** A page of courses as PersionalLiveListBean's data. */
    private JsonObject page(List<Courses.Live> all, int current) {
        JsonArray records = new JsonArray();
        for (Courses.Live live : Json.page(all, current, PAGE)) {
            records.add(course(live));
        }
        JsonObject d = new JsonObject();
        d.addProperty("pages", (all.size() + PAGE - 1) / PAGE);
        d.add("livePersonalPageVOList", records);
        return d;
    }

    /** A course as LiveBean reads it, with its plays. */
    private JsonObject course(Courses.Live live) {
        JsonObject o = gson.toJsonTree(live).getAsJsonObject();
        o.addProperty("livePlayCount", plays(live));
        o.addProperty("livePlayUv", plays(live));
        return o;
    }

    private int plays(Courses.Live live) {
        return live.livePlayCount + learners.plays(live.id);
    }

    private User user(Request req) {
        return server.store().userByToken(req.token());
    }

    private static JsonObject withData(JsonElement d) {
        return Json.withData(ok("ok"), d);
    }
}
