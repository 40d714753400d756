package server;

import static server.Json.body;
import static server.Json.string;
import static server.Json.number;
import static server.Json.load;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Operator content (announcements with their details, display cases, partner customers, provinces
 * and cities) and the forms people send (feedback, live-room applications).
 * The content is seeded from operator-data.json beside this file: from the class path when it is
 * there, else from stubs/server/src/server/ under the working directory (the project, in tests).
 * Pictures in it are paths ("operator/....png"): they are answered as addresses on this server,
 * which serves a small one-colour PNG for each. What people send is kept in order, read through
 * OperatorApi.of(server).
 */
public final class OperatorApi {
    static final String DATA_FILE = "operator-data.json";
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final int FEEDBACK_MAX = 300;
    private static final Map<BackendServer, OperatorApi> BY_SERVER = new WeakHashMap<>();

    private final BackendServer server;
    private final JsonObject content;
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> applications = new ArrayList<>();

    private OperatorApi(BackendServer server) {
        this.server = server;
        this.content = seedPictures(load(DATA_FILE).getAsJsonObject());
    }

    static void register(BackendServer server) {
        OperatorApi api = of(server);
        server.route("GET", "api/getAnnounce", api::announcements);
        server.route("GET", "api/getAnnounceDetailById", api::announcementDetail);
        server.route("POST", "api/getCaseByPage", api::cases);
        server.route("GET", "api/getClients", api::customers);
        server.route("GET", "api/getProvAndCity", api::regions);
        server.route("POST", "api/feedback", api::feedback);
        server.route("POST", "api/applyLiveTest", api::applyLive);
    }

    /** The operator data of a server. */
    public static synchronized OperatorApi of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, OperatorApi::new);
    }

    /** Feedback received, oldest first: content, contact and userId (0 when sent without login). */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Live-room applications received, oldest first, as sent plus userId. */
    public synchronized List<JsonObject> applications() {
        return new ArrayList<>(applications);
    }

    /** True when the stream id is a related video of an announcement. */
    public boolean isVideo(String streamId) {
        for (JsonElement e : content.getAsJsonArray("announcements")) {
            JsonArray related = e.getAsJsonObject().getAsJsonObject("detail").getAsJsonArray("xgtjlist");
            for (int i = 0; related != null && i < related.size(); i++) {
                if (streamId.equals(Json.string(related.get(i).getAsJsonObject(), "streamId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- content

    /** GET api/getAnnounce: every announcement (without its detail) and the days they fall on. */
    private JsonObject announcements(Request req) {
        JsonArray annoList = new JsonArray();
        JsonArray dateGroup = new JsonArray();
        List<String> days = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("announcements")) {
            JsonObject anno = e.getAsJsonObject().deepCopy();
            anno.remove("detail");
            annoList.add(anno);
            String mmdd = anno.get("mmdd").getAsString();
            if (!days.contains(mmdd)) {
                days.add(mmdd);
                JsonObject day = new JsonObject();
                day.addProperty("mmdd", mmdd);
                dateGroup.add(day);
            }
        }
        JsonObject answer = ok("ok");
        answer.add("dateGroup", dateGroup);
        answer.add("annoList", annoList);
        return answer;
    }

    /** GET api/getAnnounceDetailById?annoId=: pictures, agenda, guests and related videos. */
    private JsonObject announcementDetail(Request req) {
        Integer id = number(req.query("annoId"));
        if (id == null) {
            return fail(400, "缺少公告id");
        }
        for (JsonElement e : content.getAsJsonArray("announcements")) {
            JsonObject anno = e.getAsJsonObject();
            if (anno.get("id").getAsInt() == id) {
                JsonObject answer = ok("ok");
                anno.getAsJsonObject("detail").entrySet().forEach(d -> answer.add(d.getKey(), d.getValue().deepCopy()));
                return answer;
            }
        }
        return fail(404, "公告不存在");
    }

    /** POST api/getCaseByPage?page=&limit=: one page of the display cases and the page count. */
    private JsonObject cases(Request req) {
        Integer page = number(req.query("page"));
        Integer limit = number(req.query("limit"));
        if (page == null || limit == null || page < 1 || limit < 1) {
            return fail(400, "分页参数错误");
        }
        JsonArray all = content.getAsJsonArray("cases");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            list.add(all.get(i).deepCopy());
        }
        JsonObject pageData = new JsonObject();
        pageData.addProperty("totalPage", (all.size() + limit - 1) / limit);
        pageData.add("list", list);
        JsonObject answer = ok("ok");
        answer.add("page", pageData);
        return answer;
    }

    /** GET api/getClients: the partner customers' logos, in the operator's order. */
    private JsonObject customers(Request req) {
        JsonObject answer = ok("ok");
        answer.add("clientsEntityList", content.getAsJsonArray("customers").deepCopy());
        return answer;
    }

    /** GET api/getProvAndCity: provinces with their cities. */
    private JsonObject regions(Request req) {
        JsonObject answer = ok("ok");
        answer.add("pAndclist", content.getAsJsonArray("provinces").deepCopy());
        return answer;
    }

    // ---------------------------------------------------------------- forms

    /** POST api/feedback (FeedBackRequestBean): content required, at most 300 characters. */
    private JsonObject feedback(Request req) {
        JsonObject in = body(req);
        String text = string(in, "content");
        if (text == null || text.trim().isEmpty()) {
            return fail(400, "反馈信息不能为空");
        }
        if (text.length() > FEEDBACK_MAX) {
            return fail(400, "反馈信息不能超过" + FEEDBACK_MAX + "字");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("content", text);
        kept.addProperty("contact", string(in, "contact") == null ? "" : string(in, "contact"));
        kept.addProperty("userId", userId(req));
        synchronized (this) {
            feedback.add(kept);
        }
        return ok("提交成功");
    }

    /**
     * POST api/applyLiveTest: name and a mobile number required; company optional; a province and
     * city, when given, must be a city of that province.
     */
    private JsonObject applyLive(Request req) {
        JsonObject in = body(req);
        String name = string(in, "name");
        String mobile = string(in, "mobile");
        if (name == null || name.trim().isEmpty()) {
            return fail(400, "请输入姓名");
        }
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            return fail(400, "手机号码格式错误");
        }
        if (in.has("provinceId") || in.has("cityId")) {
            if (!isCityOf(number(string(in, "provinceId")), number(string(in, "cityId")))) {
                return fail(400, "所在地区不存在");
            }
        }
        JsonObject kept = in.deepCopy();
        kept.addProperty("userId", userId(req));
        synchronized (this) {
            applications.add(kept);
        }
        return ok("提交成功");
    }

    private boolean isCityOf(Integer pid, Integer cid) {
        for (JsonElement p : content.getAsJsonArray("provinces")) {
            if (pid != null && p.getAsJsonObject().get("pid").getAsInt() == pid) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                    if (cid != null && c.getAsJsonObject().get("cid").getAsInt() == cid) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- helpers

    private int userId(Request req) {
        User user = server.store().userByToken(req.header("token"));
        return user == null ? 0 : user.id;
    }

    /** Answers each picture path as an address on this server and stores a picture there. */
    private JsonObject seedPictures(JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                seedPictures(v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                JsonArray a = v.getAsJsonArray();
                for (int i = 0; i < a.size(); i++) {
                    if (a.get(i).isJsonObject()) {
                        seedPictures(a.get(i).getAsJsonObject());
                    } else if (isPicture(a.get(i))) {
                        a.set(i, new JsonPrimitive(seedPicture(a.get(i).getAsString())));
                    }
                }
            } else if (isPicture(v)) {
                e.setValue(new JsonPrimitive(seedPicture(v.getAsString())));
            }
        }
        return data;
    }

    private static boolean isPicture(JsonElement v) {
        return v.isJsonPrimitive() && v.getAsString().startsWith("operator/") && v.getAsString().endsWith(".png");
    }

    private String seedPicture(String path) {
        server.files().seedPicture(path);
        return server.rootUrl() + path;
    }
}
