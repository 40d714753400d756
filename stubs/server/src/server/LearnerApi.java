package server;

import static server.Json.body;
import static server.Json.string;
import static server.Json.number;
import static server.Json.page;
import static server.Json.load;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Learner endpoints: home feeds, search, banner topics, recently learned courses, the stores
 * learned in and their public pages, third-party channel and offline courses.
 * Courses are those of Courses (what lecturers created); top-level ones (not lessons inside a
 * series) are listed. Operator content (banners, the rules of the home blocks, H5 pages) is seeded
 * from learner-data.json beside this file, loaded as OperatorApi loads operator-data.json; its
 * "learner/..." paths are answered as addresses on this server, which serves them.
 * History, plays and prices are kept in LearnerData.
 */
final class LearnerApi {
    static final String DATA_FILE = "learner-data.json";
    private static final int SEARCH_PAGE = 10;

    private final BackendServer server;
    private final Courses courses;
    private final LearnerData data;
    private final Gson gson;
    private final JsonObject content;

    private LearnerApi(BackendServer server) {
        this.server = server;
        this.courses = Courses.of(server);
        this.data = LearnerData.of(server);
        this.gson = server.gson();
        this.content = load(DATA_FILE).getAsJsonObject();
        seed(content);
    }

    static void register(BackendServer server) {
        LearnerApi api = new LearnerApi(server);
        server.route("GET", "api/ad/block/app/index", api::newHomePage);
        server.route("GET", "api/live/homePage", api::homePage);
        server.route("GET", "api/live/liveSearch", api::search);
        server.route("POST", "api/ad/block/app/index/banner", api::bannerPage);
        server.route("GET", "api/userhistory/app/course", api::history);
        server.route("DELETE", "api/userhistory/app/course", api::forget);
        server.route("GET", "api/learner/visit/shop/course/", api::studiedStores);
        server.route("GET", "api/shop/public/index", api::storePage);
        server.route("GET", "api/live/rrd/{id}", api::thirdPartyCourse);
        server.route("GET", "api/live/course/{id}", api::offlineCourse);
    }

    // ---------------------------------------------------------------- home feeds

    /** GET api/ad/block/app/index: banners and the course blocks by key. */
    private JsonObject newHomePage(Request req) {
        JsonObject blocks = new JsonObject();
        for (JsonElement b : content.getAsJsonArray("blocks")) {
            blocks.add(b.getAsJsonObject().get("key").getAsString(), block(b.getAsJsonObject()));
        }
        JsonObject d = new JsonObject();
        d.add("bannerList", content.getAsJsonArray("banners").deepCopy());
        d.add("blockListMap", blocks);
        return withData(d);
    }

    /** GET api/live/homePage: the older home's banners and lists (each list is one block). */
    private JsonObject homePage(Request req) {
        JsonObject d = new JsonObject();
        d.add("bannerList", content.getAsJsonArray("banners").deepCopy());
        for (Map.Entry<String, JsonElement> e : content.getAsJsonObject("homePage").entrySet()) {
            for (JsonElement b : content.getAsJsonArray("blocks")) {
                if (b.getAsJsonObject().get("key").getAsInt() == e.getValue().getAsInt()) {
                    d.add(e.getKey(), block(b.getAsJsonObject()));
                }
            }
        }
        return withData(d);
    }

    private JsonArray block(JsonObject rule) {
        List<Courses.Live> list = listed();
        if (rule.has("free") && rule.get("free").getAsBoolean()) {
            list.removeIf(l -> data.price(l.id) > 0);
        }
        sort(list, "hot".equals(rule.get("order").getAsString()) ? 1 : 2);
        return json(list.subList(0, Math.min(list.size(), rule.get("size").getAsInt())));
    }

    // ---------------------------------------------------------------- search and topics

    /** GET api/live/liveSearch?keyWord=&current=: courses whose title or lecturer has the word, 10 a page. */
    private JsonObject search(Request req) {
        String word = req.query("keyWord");
        Integer current = number(req.query("current"));
        if (word == null || word.trim().isEmpty()) {
            return fail(400, "请输入搜索内容");
        }
        if (current == null || current < 1) {
            return fail(400, "分页参数错误");
        }
        List<Courses.Live> found = matching(listed(), word.trim());
        sort(found, 2);
        JsonObject d = new JsonObject();
        d.add("records", json(page(found, current, SEARCH_PAGE)));
        d.addProperty("pages", (found.size() + SEARCH_PAGE - 1) / SEARCH_PAGE);
        d.addProperty("total", found.size());
        d.addProperty("current", current);
        return withData(d);
    }

    /**
     * POST api/ad/block/app/index/banner ({bannerId, orderByType, current, size, keyWord}): the
     * banner and a page of its topic's courses (those whose title has the banner's topic word and
     * the keyword), by heat (1) or newest first (2).
     */
    private JsonObject bannerPage(Request req) {
        JsonObject in = body(req);
        JsonObject banner = banner(number(string(in, "bannerId")));
        if (banner == null || !banner.has("topicWord")) {
            return fail(404, "专区不存在");
        }
        Integer current = number(string(in, "current"));
        Integer size = number(string(in, "size"));
        Integer order = number(string(in, "orderByType"));
        if (current == null || size == null || current < 1 || size < 1) {
            return fail(400, "分页参数错误");
        }
        List<Courses.Live> list = matching(listed(), banner.get("topicWord").getAsString());
        String word = string(in, "keyWord");
        if (word != null && !word.trim().isEmpty()) {
            list = matching(list, word.trim());
        }
        sort(list, order == null ? 1 : order);
        JsonObject coursePage = new JsonObject();
        coursePage.addProperty("total", list.size());
        coursePage.add("records", json(page(list, current, size)));
        JsonObject d = new JsonObject();
        d.add("bannerInfo", banner.deepCopy());
        d.add("coursePage", coursePage);
        return withData(d);
    }

    private JsonObject banner(Integer id) {
        for (JsonElement b : content.getAsJsonArray("banners")) {
            if (id != null && b.getAsJsonObject().get("id").getAsInt() == id) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- history

    /** GET api/userhistory/app/course?current=&size=: the caller's recently learned courses, newest first. */
    private JsonObject history(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Integer current = number(req.query("current"));
        Integer size = number(req.query("size"));
        if (current == null || size == null || current < 1 || size < 1) {
            return fail(400, "分页参数错误");
        }
        JsonArray records = new JsonArray();
        List<LearnerData.Visit> visits = new ArrayList<>(data.history(user.id));
        visits.removeIf(v -> courses.get(v.liveId) == null);
        for (LearnerData.Visit v : page(visits, current, size)) {
            Courses.Live live = courses.get(v.liveId);
            JsonObject o = course(live);
            o.addProperty("bizType", v.bizType);
            o.addProperty("courseId", live.id);
            o.addProperty("createTime", String.valueOf(live.createTime));
            o.addProperty("liveBeginTime", String.valueOf(live.liveBeginTime));
            records.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", visits.size());
        d.addProperty("size", size);
        d.addProperty("current", current);
        d.add("records", records);
        return withData(d);
    }

    /** DELETE api/userhistory/app/course ({liveIds, bizType}): removes entries of the caller's history. */
    private JsonObject forget(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject in = body(req);
        JsonElement ids = in.get("liveIds");
        Integer bizType = number(string(in, "bizType"));
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0 || bizType == null) {
            return fail(400, "请选择要删除的课程");
        }
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            list.add(e.getAsInt());
        }
        if (!data.forget(user.id, list, bizType)) {
            return fail(404, "学习记录不存在");
        }
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- channel and offline courses

    /**
     * GET api/live/rrd/{id}?live_id=: a third-party channel's column (thirdPartResourceInfo with its
     * chapters), from learner-data.json; not bought (the billing stand-in never takes money).
     */
    private JsonObject thirdPartyCourse(Request req) {
        return seededCourse(req, "thirdParty", "thirdPartResourceInfo", "h5/rrd?id=");
    }

    /** GET api/live/course/{id}?live_id=: an offline course (courseInfo with its recorded chapters). */
    private JsonObject offlineCourse(Request req) {
        return seededCourse(req, "offlineCourses", "courseInfo", "h5/offline?id=");
    }

    private JsonObject seededCourse(Request req, String list, String field, String page) {
        Integer id = number(req.pathParam("id"));
        for (JsonElement e : content.getAsJsonArray(list)) {
            JsonObject course = e.getAsJsonObject();
            if (id != null && course.get("id").getAsInt() == id) {
                JsonObject d = new JsonObject();
                d.add(field, course.deepCopy());
                d.get(field).getAsJsonObject().addProperty("isBrought", false);
                d.addProperty("h5", server.rootUrl() + page + id);
                return withData(d);
            }
        }
        return fail(404, "课程不存在");
    }

    // ---------------------------------------------------------------- stores

    /**
     * GET api/learner/visit/shop/course/?current=&size=: the stores the caller learned courses in,
     * latest first, each as the store course learned last there (a lesson as its series).
     */
    private JsonObject studiedStores(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Integer current = number(req.query("current"));
        Integer size = number(req.query("size"));
        if (current == null || size == null || current < 1 || size < 1) {
            return fail(400, "分页参数错误");
        }
        Shops shops = Shops.of(server);
        List<JsonObject> rows = new ArrayList<>();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (LearnerData.Visit v : data.history(user.id)) {
            Courses.Live live = courses.get(v.liveId);
            if (live != null && live.liveSeries != null) {
                live = courses.get(live.liveSeries);
            }
            Shops.Shop shop = live == null ? null : shops.shopOf(server.store().userById(live.userId));
            if (shop != null && seen.add(shop.shopId)) {
                rows.add(storeCourse(shop, live));
            }
        }
        JsonArray records = new JsonArray();
        page(rows, current, size).forEach(records::add);
        JsonObject d = new JsonObject();
        d.addProperty("total", rows.size());
        d.add("records", records);
        return withData(d);
    }

    /**
     * GET api/shop/public/index?shopId=: a store's public page (name, banners and its shelved
     * courses by category: 1 lives, 2 series, 3 recorded lessons); counts a visit.
     */
    private JsonObject storePage(Request req) {
        Shops shops = Shops.of(server);
        Integer id = number(req.query("shopId"));
        Shops.Shop shop = id == null ? null : shops.shop(id);
        if (shop == null) {
            return fail(404, "店铺不存在");
        }
        shops.visit(shop);
        JsonObject info = new JsonObject();
        info.addProperty("shopId", shop.shopId);
        info.addProperty("name", shop.name);
        info.add("bannerList", gson.toJsonTree(shop.bannerList));
        JsonArray modules = new JsonArray();
        for (int type : new int[] {Shops.TYPE_LIVE, Shops.TYPE_SERIES, Shops.TYPE_RECORDED}) {
            JsonArray list = new JsonArray();
            for (Courses.Live live : shops.courses(shop)) {
                if (Shops.typeOf(live) == type && shops.shelfStatus(live) == Shops.SHELF_UP) {
                    list.add(storeCourse(shop, live));
                }
            }
            JsonObject module = new JsonObject();
            module.addProperty("typeValue", type);
            module.add("courseList", list);
            modules.add(module);
        }
        JsonObject d = new JsonObject();
        d.add("shopInfo", info);
        d.add("courseModuleList", modules);
        return withData(d);
    }

    /** A course as StoreCourse reads it. */
    private JsonObject storeCourse(Shops.Shop shop, Courses.Live live) {
        JsonObject o = course(live);
        o.addProperty("courseId", live.id);
        o.addProperty("shopId", shop.shopId);
        o.addProperty("shopName", shop.name);
        o.addProperty("type", Shops.typeOf(live));
        o.addProperty("title", live.liveTitle);
        o.addProperty("teacher", live.liveLecturer);
        o.addProperty("coverUrl", live.liveImg);
        o.addProperty("pv", plays(live));
        o.addProperty("chapterNum", courses.lessons(live.id).size());
        return o;
    }

    // ---------------------------------------------------------------- helpers

    /** Lives, standalone lessons and series (not lessons inside a series). */
    private List<Courses.Live> listed() {
        List<Courses.Live> list = courses.all();
        list.removeIf(l -> l.liveSeries != null);
        return list;
    }

    private static List<Courses.Live> matching(List<Courses.Live> list, String word) {
        String w = word.toLowerCase(Locale.ROOT);
        List<Courses.Live> found = new ArrayList<>();
        for (Courses.Live l : list) {
            if (contains(l.liveTitle, w) || contains(l.liveLecturer, w)) {
                found.add(l);
            }
        }
        return found;
    }

    private static boolean contains(String s, String lowerWord) {
        return s != null && s.toLowerCase(Locale.ROOT).contains(lowerWord);
    }

    /** 1: most played first; otherwise newest first. */
    private void sort(List<Courses.Live> list, int order) {
        Comparator<Courses.Live> newest = Comparator.comparingInt((Courses.Live l) -> l.id).reversed();
        list.sort(order == 1 ? Comparator.comparingInt((Courses.Live l) -> -plays(l)).thenComparing(newest) : newest);
    }

    private int plays(Courses.Live l) {
        return l.livePlayCount + data.plays(l.id);
    }

    private JsonArray json(List<Courses.Live> list) {
        JsonArray a = new JsonArray();
        list.forEach(l -> a.add(course(l)));
        return a;
    }

    /** A course as LiveBean reads it, with its plays and price; a feed entry names its course by bizId. */
    private JsonObject course(Courses.Live live) {
        JsonObject o = gson.toJsonTree(live).getAsJsonObject();
        o.addProperty("bizId", live.id);
        o.addProperty("bizType", LearnerData.BIZ_LIVE);
        o.addProperty("livePlayCount", plays(live));
        o.addProperty("livePlayPv", plays(live));
        o.addProperty("price", data.price(live.id));
        o.addProperty("discountPrice", data.price(live.id));
        o.addProperty("isBrought", false);
        if (live.liveSeries != null) {
            o.addProperty("liveSeries", String.valueOf(live.liveSeries));
        }
        return o;
    }

    private User user(Request req) {
        return server.store().userByToken(req.token());
    }

    private static JsonObject withData(JsonElement d) {
        return Json.withData(ok("ok"), d);
    }

    /** Stores the H5 pages and a picture for each "learner/....png", and answers the paths as addresses. */
    private void seed(JsonObject d) {
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("pages").entrySet()) {
            server.files().put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8),
                    "text/html; charset=utf-8");
        }
        for (JsonElement b : d.getAsJsonArray("banners")) {
            addresses(b.getAsJsonObject());
        }
        for (JsonElement c : d.getAsJsonArray("thirdParty")) {
            addresses(c.getAsJsonObject());
        }
        for (JsonElement c : d.getAsJsonArray("offlineCourses")) {
            addresses(c.getAsJsonObject());
        }
    }

    /** Answers the object's "learner/..." paths, also in its lists and objects, as addresses (with pictures). */
    private void addresses(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                addresses(v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                v.getAsJsonArray().forEach(x -> {
                    if (x.isJsonObject()) {
                        addresses(x.getAsJsonObject());
                    }
                });
            } else if (v.isJsonPrimitive() && v.getAsString().startsWith("learner/")) {
                if (v.getAsString().endsWith(".png")) {
                    server.files().seedPicture(v.getAsString());
                }
                e.setValue(new JsonPrimitive(server.rootUrl() + v.getAsString()));
            }
        }
    }
}
