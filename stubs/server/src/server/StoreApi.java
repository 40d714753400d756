/*
 * Serves the store and lecturer HTTP routes that register adds to the server, keeping the data in
 * Shops (stores, invitations, shelf states) and Courses (the lives themselves). Handlers find the
 * caller from the request token through Store, usually look up the caller's store, check the
 * input, change the shared objects while holding a lock on shops, courses or store, and answer
 * with the server's ok or fail objects. List answers share pageOf, which slices a finished JSON
 * array by the current and size query values. A missing or unreadable number becomes the default
 * given to intOf, often -1.
 */
package server;

import static server.Json.body;
import static server.Json.string;
import static server.Json.withData;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Store and lecturer endpoints: stores, their courses and categories, lecturers and invitations,
 * and the WeChat binding of the lecturer's store page. Data in Shops (stores) and Courses (courses).
 */
final class StoreApi {
    private final BackendServer server;
    private final Store store;
    private final Shops shops;
    private final Courses courses;

    private StoreApi(BackendServer server) {
        this.server = server;
        this.store = server.store();
        this.shops = Shops.of(server);
        this.courses = Courses.of(server);
    }

    static void register(BackendServer server) {
        StoreApi api = new StoreApi(server);
        server.route("GET", "api/shop/lecturer/list", api::lecturerList);
        server.route("POST", "api/shop/course/bind/lecture", api::bindLecture);
        server.route("POST", "api/shop/create", api::create);
        server.route("GET", "api/shop/info", api::info);
        server.route("PUT", "api/shop/update", api::update);
        server.route("GET", "api/shop/course/type/config", api::typeConfig);
        server.route("PUT", "api/shop/course/type/config", api::setTypeConfig);
        server.route("GET", "api/shop/course/list", api::courseList);
        server.route("PUT", "api/shop/course/shelf/switch", api::shelfSwitch);
        server.route("POST", "api/shop/course/group/sort", api::groupSort);
        server.route("POST", "api/shop/lecturer/invitation", api::invite);
        server.route("DELETE", "api/shop/lecturer/invitation", api::release);
        server.route("GET", "api/lecturer/shop/list", api::lecturerShops);
        server.route("GET", "api/lecturer/live/list", api::lecturerLives);
        server.route("POST", "api/user/wechat/bind", api::bindWechat);
    }

    // ---------------------------------------------------------------- the store

    /** POST api/shop/create ({name}): opens the caller's store; a name of 1 to 20 characters, one store each. */
    private JsonObject create(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        String name = trimmed(string(body(req), "name"));
        JsonObject refused = nameCheck(name);
        if (refused != null) {
            return refused;
        }
        Shops.Shop shop;
        synchronized (shops) {
            if (shops.shopOf(user) != null) {
                return fail(400, "您已创建店铺");
            }
            shop = shops.create(user, name);
        }
        return withData(ok("创建成功"), info(shop, false, false));
    }

    /** GET api/shop/info?needStatistics=&needBanner= : the caller's store; 404 while there is none. */
    private JsonObject info(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Shops.Shop shop = shops.shopOf(user);
        if (shop == null) {
            return fail(404, "您还未创建店铺");
        }
        return withData(ok("ok"), info(shop, "true".equals(req.query("needStatistics")),
                "true".equals(req.query("needBanner"))));
    }

    /**
     * PUT api/shop/update ({name} or {bannerList}): renames the store (1 to 20 characters) or
     * replaces its banners (at most 4; an image must be an object uploaded to the bucket).
     */
    private JsonObject update(Request req) {
        Shops.Shop shop = shops.shopOf(user(req));
        if (shop == null) {
            return user(req) == null ? fail(401, "请先登录") : fail(404, "您还未创建店铺");
        }
        JsonObject in = body(req);
        String name = null;
        if (in.has("name")) {
            name = trimmed(string(in, "name"));
            JsonObject refused = nameCheck(name);
            if (refused != null) {
                return refused;
            }
        }
        List<Shops.Banner> banners = null;
        if (in.has("bannerList")) {
            JsonElement list = in.get("bannerList");
            if (!list.isJsonArray()) {
                return fail(400, "轮播图格式不正确");
            }
            if (list.getAsJsonArray().size() > Shops.MAX_BANNERS) {
                return fail(400, "最多只能添加" + Shops.MAX_BANNERS + "张轮播图");
            }
            banners = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) {
                Shops.Banner b = server.gson().fromJson(e, Shops.Banner.class);
                if (b.fileId != null && server.files().get(AccountApi.AVATAR_BUCKET + "/" + b.fileId) == null) {
                    return fail(400, "图片未上传");
                }
                banners.add(b);
            }
        }
        synchronized (shops) {
            if (name != null) {
                shop.name = name;
                store.userById(shop.ownerId).shopName = name;
            }
            if (banners != null) {
                shop.bannerList = banners;
            }
        }
        return ok("修改成功");
    }

    // ---------------------------------------------------------------- courses and categories

    /** GET api/shop/course/type/config: the store's course categories in their order. */
    private JsonObject typeConfig(Request req) {
        Shops.Shop shop = shops.shopOf(user(req));
        if (shop == null) {
            return noShop(req);
        }
        JsonObject data = new JsonObject();
        synchronized (shops) {
            data.add("typeList", server.gson().toJsonTree(shop.typeList));
        }
        return withData(ok("ok"), data);
    }

    /** PUT api/shop/course/type/config ({typeList}): the same categories in a new order. */
    private JsonObject setTypeConfig(Request req) {
        Shops.Shop shop = shops.shopOf(user(req));
        if (shop == null) {
            return noShop(req);
        }
        JsonElement list = body(req).get("typeList");
        if (list == null || !list.isJsonArray()) {
            return fail(400, "分类不能为空");
        }
        synchronized (shops) {
            List<Shops.CourseType> ordered = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) {
                int value = e.isJsonObject() ? integer(e.getAsJsonObject(), "typeValue") : -1;
                Shops.CourseType type = null;
                for (Shops.CourseType t : shop.typeList) {
                    if (t.typeValue == value && !ordered.contains(t)) {
                        type = t;
                    }
                }
                if (type == null) {
                    return fail(400, "分类不存在");
                }
                ordered.add(type);
            }
            if (ordered.size() != shop.typeList.size()) {
                return fail(400, "分类不完整");
            }
            shop.typeList = ordered;
        }
        return ok("保存成功");
    }

    /**
     * GET api/shop/course/list?shelfStatus=&type=&key=&current=&size= : one page of the store's
     * courses (shelfStatus and type 0 for all); a key, when given, must not be blank.
     */
    private JsonObject courseList(Request req) {
        Shops.Shop shop = shops.shopOf(user(req));
        if (shop == null) {
            return noShop(req);
        }
        int shelfStatus = intOf(req.query("shelfStatus"), 0);
        int type = intOf(req.query("type"), 0);
        String key = req.query("key");
        if (key != null && key.trim().isEmpty()) {
            return fail(400, "请输入搜索关键词");
        }
        List<Courses.Live> found = new ArrayList<>();
        for (Courses.Live l : shops.courses(shop)) {
            if ((shelfStatus == 0 || shops.shelfStatus(l) == shelfStatus)
                    && (type == 0 || Shops.typeOf(l) == type)
                    && (key == null || (l.liveTitle != null && l.liveTitle.toLowerCase(Locale.ROOT)
                    .contains(key.trim().toLowerCase(Locale.ROOT))))) {
                found.add(l);
            }
        }
        return page(req, found, shop);
    }

    /** PUT api/shop/course/shelf/switch ({courseId, status}): puts a store course up (1) or takes it down (2). */
    private JsonObject shelfSwitch(Request req) {
        Shops.Shop shop = shops.shopOf(user(req));
        if (shop == null) {
            return noShop(req);
        }
        JsonObject in = body(req);
        int status = integer(in, "status");
        if (status != Shops.SHELF_UP && status != Shops.SHELF_DOWN) {
            return fail(400, "上下架状态不正确");
        }
        Courses.Live live = shops.course(shop, integer(in, "courseId"));
        if (live == null) {
            return fail(404, "课程不存在");
        }
        shops.setShelfStatus(live, status);
        return ok("操作成功");
    }

    /** POST api/shop/course/group/sort ({idList}): the store courses, in this order, take the places they held. */
    private JsonObject groupSort(Request req) {
        Shops.Shop shop = shops.shopOf(user(req));
        if (shop == null) {
            return noShop(req);
        }
        JsonElement ids = body(req).get("idList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return fail(400, "排序列表不能为空");
        }
        List<Courses.Live> ordered = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            Courses.Live live = shops.course(shop, intOf(e.isJsonNull() ? null : e.getAsString(), -1));
            if (live == null || !seen.add(live.id)) {
                return fail(400, "课程不存在");
            }
            ordered.add(live);
        }
        shops.reorder(ordered);
        return ok("排序成功");
    }

    // ---------------------------------------------------------------- lecturers

    /** POST api/shop/lecturer/invitation: a new invitation of the caller's store; data is its id. */
    private JsonObject invite(Request req) {
        Shops.Shop shop = shops.shopOf(user(req));
        if (shop == null) {
            return noShop(req);
        }
        synchronized (shops) {
            if (shops.invitations(shop, Shops.BOUND).size() >= Shops.MAX_LECTURERS) {
                return fail(400, "每个店铺最多只能绑定" + Shops.MAX_LECTURERS + "位讲师");
            }
            JsonObject answer = ok("邀请已发起");
            answer.addProperty("data", shops.invite(shop).id);
            return answer;
        }
    }

    /** DELETE api/shop/lecturer/invitation?invitationId= : the store or its lecturer ends the binding. */
    private JsonObject release(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        Shops.Invitation inv = shops.invitation(intOf(req.query("invitationId"), -1));
        if (inv == null) {
            return fail(404, "邀请不存在");
        }
        if (shops.shop(inv.shopId).ownerId != user.id && inv.lecturerUserId != user.id) {
            return fail(403, "无权操作");
        }
        shops.release(inv);
        JsonObject answer = ok("已解除绑定");
        answer.addProperty("data", true);
        return answer;
    }

    /** GET api/shop/lecturer/list?invitationStatus=&noPage= : the store's lecturers (or open invitations). */
    private JsonObject lecturerList(Request req) {
        Shops.Shop shop = shops.shopOf(user(req));
        if (shop == null) {
            return noShop(req);
        }
        JsonArray records = new JsonArray();
        for (Shops.Invitation inv : shops.invitations(shop, intOf(req.query("invitationStatus"), Shops.BOUND))) {
            User lecturer = store.userById(inv.lecturerUserId);
            JsonObject o = new JsonObject();
            o.addProperty("invitationId", inv.id);
            o.addProperty("lecturerUserId", inv.lecturerUserId);
            o.addProperty("name", lecturer == null ? null : lecturer.username);
            o.addProperty("lecturerUserHeadImg", lecturer == null ? null : lecturer.headImg);
            records.add(o);
        }
        return withData(ok("ok"), pageOf(req, records));
    }

    /** POST api/shop/course/bind/lecture ({liveId, lectureUserId}): the store's live is lectured by its owner or a bound lecturer. */
    private JsonObject bindLecture(Request req) {
        Shops.Shop shop = shops.shopOf(user(req));
        if (shop == null) {
            return noShop(req);
        }
        JsonObject in = body(req);
        Courses.Live live = shops.course(shop, integer(in, "liveId"));
        if (live == null || Shops.typeOf(live) != Shops.TYPE_LIVE) {
            return fail(404, "直播不存在");
        }
        int lecturerId = integer(in, "lectureUserId");
        if (!shops.mayLecture(shop, lecturerId)) {
            return fail(400, "该用户不是店铺讲师");
        }
        synchronized (courses) {
            live.lecturerUserId = lecturerId;
            live.liveLecturer = store.userById(lecturerId).username;
        }
        return ok("设置成功");
    }

    /** GET api/lecturer/shop/list?invitationStatus=&noPage= : the stores the caller teaches for. */
    private JsonObject lecturerShops(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonArray records = new JsonArray();
        for (Shops.Invitation inv : shops.invitationsOf(user, intOf(req.query("invitationStatus"), Shops.BOUND))) {
            JsonObject o = new JsonObject();
            o.addProperty("invitationId", inv.id);
            o.addProperty("shopName", shops.shop(inv.shopId).name);
            records.add(o);
        }
        return withData(ok("ok"), pageOf(req, records));
    }

    /** GET api/lecturer/live/list?liveStatus=&current=&size= : the store lives the caller lectures, with the status. */
    private JsonObject lecturerLives(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        int status = intOf(req.query("liveStatus"), -1);
        List<Courses.Live> lives = new ArrayList<>();
        for (Courses.Live l : courses.all()) {
            User owner = store.userById(l.userId);
            if (l.lecturerUserId == user.id && l.liveStatus == status && Shops.typeOf(l) == Shops.TYPE_LIVE
                    && owner != null && shops.shopOf(owner) != null) {
                lives.add(0, l);
            }
        }
        return page(req, lives, null);
    }

    /** POST api/user/wechat/bind ({headImg, openid, unionid, username}): binds the caller's account to the WeChat account. */
    private JsonObject bindWechat(Request req) {
        User user = user(req);
        if (user == null) {
            return fail(401, "请先登录");
        }
        String unionid = string(body(req), "unionid");
        if (unionid == null || unionid.isEmpty()) {
            return fail(400, "微信授权失败");
        }
        synchronized (store) {
            User holder = store.userByUnionid(unionid);
            if (holder != null && holder != user) {
                return fail(400, "该微信已绑定其他账号");
            }
            if (!user.unionid.isEmpty() && !user.unionid.equals(unionid)) {
                return fail(400, "您已绑定其他微信");
            }
            store.bindWechat(user, unionid);
        }
        JsonObject answer = ok("绑定成功");
        answer.addProperty("data", true);
        return answer;
    }

    // ---------------------------------------------------------------- answers

    private JsonObject info(Shops.Shop shop, boolean statistics, boolean banners) {
        JsonObject data = new JsonObject();
        synchronized (shops) {
            data.addProperty("shopId", shop.shopId);
            data.addProperty("name", shop.name);
            data.addProperty("shareUrl", server.rootUrl() + "h5/shop?shopId=" + shop.shopId);
            if (statistics) {
                JsonObject s = new JsonObject();
                s.addProperty("visitorToday", shop.visitorToday);
                s.addProperty("courseTotal", shops.courses(shop).size());
                s.addProperty("visitorTotal", shop.visitorTotal);
                data.add("statistics", s);
            }
            if (banners) {
                data.add("bannerList", server.gson().toJsonTree(shop.bannerList));
            }
        }
        return data;
    }

    /** A page (current from 1, size; all when noPage or no size) of courses as StoreCourse records. */
    private JsonObject page(Request req, List<Courses.Live> lives, Shops.Shop shop) {
        JsonArray records = new JsonArray();
        for (Courses.Live l : lives) {
            records.add(storeCourse(l, shop != null ? shop : shops.shopOf(store.userById(l.userId))));
        }
        return withData(ok("ok"), pageOf(req, records));
    }

    private static JsonObject pageOf(Request req, JsonArray all) {
        int size = intOf(req.query("size"), 0);
        int current = Math.max(1, intOf(req.query("current"), 1));
        JsonArray records = all;
        if (!"true".equals(req.query("noPage")) && size > 0) {
            records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
                records.add(all.get(i));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("records", records);
        return data;
    }

    private JsonObject storeCourse(Courses.Live l, Shops.Shop shop) {
        JsonObject o = new JsonObject();
        int shelf = shops.shelfStatus(l);
        int chapters = l.liveStatus == Courses.SERIES ? courses.lessons(l.id).size() : 0;
        o.addProperty("id", l.id);
        o.addProperty("courseId", l.id);
        o.addProperty("shopId", shop.shopId);
        o.addProperty("shopName", shop.name);
        o.addProperty("type", Shops.typeOf(l));
        o.addProperty("liveStatus", l.liveStatus);
        o.addProperty("liveScreenStatus", l.liveScreenStatus);
        o.addProperty("liveMode", l.liveMode);
        o.addProperty("shelfStatus", shelf);
        o.addProperty("chapterNum", chapters);
        o.addProperty("pv", l.livePlayCount);
        o.addProperty("livePlayCount", l.livePlayCount);
        o.addProperty("title", l.liveTitle);
        o.addProperty("liveTitle", l.liveTitle);
        o.addProperty("teacher", l.liveLecturer);
        o.addProperty("liveLecturer", l.liveLecturer);
        o.addProperty("liveImg", l.liveImg);
        o.addProperty("coverUrl", l.liveImg);
        o.addProperty("h5Url", server.rootUrl() + "h5/course?courseId=" + l.id);
        o.addProperty("liveStreamId", l.liveStreamId);
        o.addProperty("description", l.liveDescription);
        o.addProperty("showDate", l.liveBeginTime > 0 ? l.liveBeginTime : l.createTime);
        o.addProperty("liveBeginTime", l.liveBeginTime);
        return o;
    }

    private JsonObject noShop(Request req) {
        return user(req) == null ? fail(401, "请先登录") : fail(404, "您还未创建店铺");
    }

    private static JsonObject nameCheck(String name) {
        if (name == null || name.isEmpty()) {
            return fail(400, "店铺名称不能为空");
        }
        if (name.length() > Shops.MAX_NAME) {
            return fail(400, "店铺名称不能超过" + Shops.MAX_NAME + "个字");
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** The caller, by the token header or parameter. */
    private User user(Request req) {
        return store.userByToken(req.token());
    }

    private static String trimmed(String s) {
        return s == null ? null : s.trim();
    }

    private static int integer(JsonObject o, String name) {
        return intOf(string(o, name), -1);
    }

    private static int intOf(String s, int otherwise) {
        try {
            return s == null ? otherwise : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
