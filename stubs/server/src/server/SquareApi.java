package server;

import static server.Json.body;
import static server.Json.number;
import static server.Json.page;
import static server.Json.string;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Live square, chosen lives and comments on videos.
 * The square and the chosen lives are the lives of Courses (not recorded lessons or series).
 * Comments belong to a video by its stream id: a live's liveStreamId, or a related video of an
 * operator announcement; a comment is top-level (pid 0) or a reply to a top-level comment. They
 * are kept here, read through SquareApi.of(server).
 */
public final class SquareApi {
    private static final int SQUARE_PAGE = 10;
    private static final Map<BackendServer, SquareApi> BY_SERVER = new WeakHashMap<>();

    /** A comment (CommentListBean's record fields) on the video bizid. */
    public static final class Comment {
        public int id;
        public String bizid;
        public String biztype;
        public int pid;
        public int userId;
        public String comment;
        public long createTime;
        public final Set<Integer> likedBy = new HashSet<>();
    }

    private final BackendServer server;
    private final Courses courses;
    private final Gson gson;
    private final List<Comment> comments = new ArrayList<>();
    private int nextCommentId = 1;

    private SquareApi(BackendServer server) {
        this.server = server;
        this.courses = Courses.of(server);
        this.gson = server.gson();
    }

    static void register(BackendServer server) {
        SquareApi api = of(server);
        server.route("GET", "api/live/liveSquare/{current}", api::liveSquare);
        server.route("POST", "api/selectLives", api::selectLives);
        server.route("POST", "api/comment/page", api::commentPage);
        server.route("POST", "api/comment/add", api::addComment);
        server.route("PUT", "api/comment/like/{id}", api::like);
        server.route("GET", "api/comment/getTotal/{liveId}", api::total);
    }

    /** The square and comments of a server. */
    public static synchronized SquareApi of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, SquareApi::new);
    }

    /** The comments on the video, replies included, oldest first. */
    public synchronized List<Comment> comments(String bizid) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.bizid.equals(bizid)) {
                list.add(c);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- square

    /**
     * GET api/live/liveSquare/{current}: the lives, 10 a page: those on air, then the previews
     * (soonest first), then the ended ones and replays (latest first).
     */
    private JsonObject liveSquare(Request req) {
        Integer current = number(req.pathParam("current"));
        if (current == null || current < 1) {
            return fail(400, "分页参数错误");
        }
        List<Courses.Live> lives = lives();
        lives.sort(Comparator.comparingInt((Courses.Live l) -> rank(l.liveStatus))
                .thenComparingLong(l -> l.liveStatus == Courses.LIVE_PRE ? l.liveBeginTime : -l.liveBeginTime));
        JsonObject data = new JsonObject();
        data.addProperty("pages", (lives.size() + SQUARE_PAGE - 1) / SQUARE_PAGE);
        data.add("liveSquareVOList", gson.toJsonTree(page(lives, current, SQUARE_PAGE)));
        JsonObject answer = ok("ok");
        answer.add("data", data);
        return answer;
    }

    private static int rank(int status) {
        return status == Courses.LIVING ? 0 : status == Courses.LIVE_PRE ? 1 : 2;
    }

    /**
     * POST api/selectLives: the lives on air and the replays, newest first, as LiveListBean's
     * items (its numbering: liveStatus 2 on air, 3 replay; liveType 2 with a password; isH5 1 for
     * a live played in the app).
     */
    private JsonObject selectLives(Request req) {
        JsonArray list = new JsonArray();
        List<Courses.Live> lives = lives();
        lives.removeIf(l -> l.liveStatus != Courses.LIVING && l.liveStatus != Courses.LIVE_BACK);
        lives.sort(Comparator.comparingLong((Courses.Live l) -> -l.liveBeginTime));
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (Courses.Live l : lives) {
            boolean pwd = l.livePassword != null && !l.livePassword.isEmpty();
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(l.id));
            o.addProperty("liveName", l.liveTitle);
            o.addProperty("beginTime", time.format(new Date(l.liveBeginTime)));
            o.addProperty("liveOwner", String.valueOf(l.userId));
            o.addProperty("ownerName", l.liveLecturer);
            o.addProperty("liveStreamId", l.liveStreamId);
            o.addProperty("liveStatus", l.liveStatus == Courses.LIVING ? 2 : 3);
            o.addProperty("liveType", pwd ? 2 : 1);
            o.addProperty("livePassword", pwd ? l.livePassword : null);
            o.addProperty("liveImg", l.liveImg);
            o.addProperty("createTime", time.format(new Date(l.createTime)));
            o.addProperty("playCount", l.livePlayCount);
            o.addProperty("isH5", 1);
            list.add(o);
        }
        JsonObject answer = ok("ok");
        answer.add("data", list);
        return answer;
    }

    /** Lives (not recorded lessons or series) of Courses. */
    private List<Courses.Live> lives() {
        List<Courses.Live> lives = courses.all();
        lives.removeIf(l -> l.liveStatus > Courses.LIVE_BACK || l.liveSeries != null);
        return lives;
    }

    // ---------------------------------------------------------------- comments

    /**
     * POST api/comment/page?bizid=&current=&size=&orderBy=: a page of the video's top-level
     * comments, newest first, each with its replies (oldest first).
     */
    private JsonObject commentPage(Request req) {
        String bizid = req.query("bizid");
        Integer current = number(req.query("current"));
        Integer size = number(req.query("size"));
        if (!isVideo(bizid)) {
            return fail(404, "视频不存在");
        }
        if (current == null || size == null || current < 1 || size < 1) {
            return fail(400, "分页参数错误");
        }
        JsonArray records = new JsonArray();
        int pages;
        synchronized (this) {
            List<Comment> top = comments(bizid);
            top.removeIf(c -> c.pid != 0);
            top.sort(Comparator.comparingInt((Comment c) -> -c.id));
            pages = (top.size() + size - 1) / size;
            for (Comment c : page(top, current, size)) {
                JsonObject o = record(c);
                JsonArray subList = new JsonArray();
                for (Comment r : comments) {
                    if (r.pid == c.id) {
                        subList.add(record(r));
                    }
                }
                o.add("subList", subList);
                records.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("pages", pages);
        data.add("records", records);
        JsonObject answer = ok("ok");
        answer.add("data", data);
        return answer;
    }

    private JsonObject record(Comment c) {
        User author = server.store().userById(c.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("comment", c.comment);
        o.addProperty("username", author.username);
        o.addProperty("img", author.headImg);
        o.addProperty("createTime", String.valueOf(c.createTime));
        o.addProperty("likeCount", c.likedBy.size());
        return o;
    }

    /**
     * POST api/comment/add (CommentReqBean): the caller comments on the video (pid 0) or replies
     * to one of its top-level comments; the comment may not be empty.
     */
    private JsonObject addComment(Request req) {
        User user = server.store().userByToken(req.header("token"));
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject in = body(req);
        String text = string(in, "comment");
        String bizid = string(in, "bizid");
        Integer pid = number(string(in, "pid"));
        if (text == null || text.trim().isEmpty()) {
            return fail(400, "评论内容不能为空");
        }
        if (!isVideo(bizid)) {
            return fail(404, "视频不存在");
        }
        synchronized (this) {
            if (pid != null && pid != 0) {
                Comment parent = comment(pid);
                if (parent == null || parent.pid != 0 || !parent.bizid.equals(bizid)) {
                    return fail(404, "回复的评论不存在");
                }
            }
            Comment c = new Comment();
            c.id = nextCommentId++;
            c.bizid = bizid;
            c.biztype = string(in, "biztype");
            c.pid = pid == null ? 0 : pid;
            c.userId = user.id;
            c.comment = text;
            c.createTime = System.currentTimeMillis();
            comments.add(c);
        }
        return ok("评论成功");
    }

    /** PUT api/comment/like/{id}: the caller likes a comment, once. */
    private JsonObject like(Request req) {
        User user = server.store().userByToken(req.header("token"));
        if (user == null) {
            return fail(401, "请先登录");
        }
        synchronized (this) {
            Comment c = comment(number(req.pathParam("id")));
            if (c == null) {
                return fail(404, "评论不存在");
            }
            if (!c.likedBy.add(user.id)) {
                return fail(400, "已经点过赞了");
            }
        }
        return ok("点赞成功");
    }

    /** GET api/comment/getTotal/{liveId}: how many comments (replies included) the video has. */
    private JsonObject total(Request req) {
        String bizid = req.pathParam("liveId");
        if (!isVideo(bizid)) {
            return fail(404, "视频不存在");
        }
        JsonObject answer = ok("ok");
        answer.addProperty("data", comments(bizid).size());
        return answer;
    }

    private synchronized Comment comment(Integer id) {
        for (Comment c : comments) {
            if (id != null && c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** A live's stream or a related video of an announcement. */
    private boolean isVideo(String streamId) {
        if (streamId == null || streamId.isEmpty()) {
            return false;
        }
        for (Courses.Live l : courses.all()) {
            if (streamId.equals(l.liveStreamId)) {
                return true;
            }
        }
        return OperatorApi.of(server).isVideo(streamId);
    }
}
