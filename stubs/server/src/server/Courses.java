package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The stand-in's course data: lives, recorded lessons and series (one record type, told apart by
 * liveStatus as the app's LiveBean does), and the users' live-streaming authentication. Field
 * names are the app's (LiveBean, UserAuthEntityBean), so records serialise straight to what it reads.
 * Other endpoints (home feeds, players, broadcasting, stores) read it through Courses.of(server).
 */
public class Courses {
    /** liveStatus values, as in the app's LiveBean. */
    public static final int LIVE_PRE = 0;
    public static final int LIVING = 1;
    public static final int LIVE_OVER = 2;
    public static final int LIVE_BACK = 3;
    public static final int LIVE_VOD = 4;
    public static final int SERIES = 5;

    /** authStatus values, as the app reads them: 0 not applied, 1 under review, 2 rejected, 3 and 4 passed. */
    public static final int AUTH_NONE = 0;
    public static final int AUTH_PENDING = 1;
    public static final int AUTH_REFUSED = 2;
    public static final int AUTH_PASSED = 3;

    /** A live, a recorded lesson or a series (LiveBean's fields). */
    public static class Live {
        public int id;
        public int userId;
        public String liveTitle;
        public String liveImg;
        public String liveLogoImg;
        public String liveLecturer;
        public String liveDescription;
        public long createTime;
        public long liveBeginTime;
        public long liveCutTime;
        public long liveEndTime;
        public int liveStatus;
        public int liveScreenStatus;
        public int liveMode;
        public int liveType;
        /** Id of the series the lesson belongs to, or null. */
        public Integer liveSeries;
        public int liveOrder;
        public String livePassword;
        public int liveAuthStatus;
        public int livePlayCount;
        public int livePlayUv;
        public long jmsgId;
        public String liveStreamId;
        /** The VOD video of a recorded lesson. */
        public String videoId;
        /** The user who lectures the live (the owner unless a store lecturer is bound). */
        public int lecturerUserId;
        /** Lessons in a series: the number of its lessons (QuerySeriesResult.sum). */
        public int sum;
        /** The live's background image (PUT api/live/changeBackground), or null. */
        public String liveBackground;
    }

    /** A user's live-streaming authentication (UserAuthEntityBean's fields). */
    public static class Auth {
        public int userId;
        public int authStatus;
        public String authReason;
        public String authName;
        public String authUnionCode;
        public String authEnterprise;
        public String authImg;
        public int authType;
    }

    /** A VOD upload permission: the video a user may upload under the file name. */
    static final class VodUpload {
        final int userId;
        final String fileName;

        VodUpload(int userId, String fileName) {
            this.userId = userId;
            this.fileName = fileName;
        }
    }

    private static final Map<BackendServer, Courses> BY_SERVER = new WeakHashMap<>();

    private final Map<Integer, Live> lives = new HashMap<>();
    private final Map<Integer, Auth> auths = new HashMap<>();
    final Map<String, VodUpload> vodUploads = new HashMap<>();
    private int nextId = 1;

    /** The course data of a server. */
    public static synchronized Courses of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, s -> new Courses());
    }

    public synchronized Live add(Live live) {
        live.id = nextId++;
        live.createTime = System.currentTimeMillis();
        live.jmsgId = 100000L + live.id;
        live.liveStreamId = String.valueOf(900000 + live.id); // numeric: QuerySeriesResult reads it as a long
        lives.put(live.id, live);
        return live;
    }

    public synchronized Live get(int id) {
        return lives.get(id);
    }

    public synchronized void remove(int id) {
        lives.remove(id);
    }

    /** All records, oldest first. */
    public synchronized List<Live> all() {
        List<Live> list = new ArrayList<>(lives.values());
        list.sort(Comparator.comparingInt(l -> l.id));
        return list;
    }

    /** The user's records with the given status (null for any), newest first. */
    public synchronized List<Live> ofUser(int userId, Integer status) {
        List<Live> list = new ArrayList<>();
        for (Live l : all()) {
            if (l.userId == userId && (status == null || l.liveStatus == status)) {
                list.add(l);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** The user's lives and lessons (everything but series), newest first. */
    public synchronized List<Live> coursesOf(int userId) {
        List<Live> list = ofUser(userId, null);
        list.removeIf(l -> l.liveStatus == SERIES);
        return list;
    }

    /** The lessons of a series in their order. */
    public synchronized List<Live> lessons(int seriesId) {
        List<Live> list = new ArrayList<>();
        for (Live l : all()) {
            if (l.liveSeries != null && l.liveSeries == seriesId) {
                list.add(l);
            }
        }
        list.sort(Comparator.comparingInt(l -> l.liveOrder));
        return list;
    }

    public synchronized Auth auth(int userId) {
        return auths.get(userId);
    }

    public synchronized void putAuth(Auth auth) {
        auths.put(auth.userId, auth);
    }

    /**
     * The user's authentication as the app is sent it: the stored record, or one saying "not
     * applied" (AUTH_NONE) for a user who never applied (the app reads a record, never null).
     */
    public synchronized Auth authOrNone(int userId) {
        Auth auth = auths.get(userId);
        if (auth == null) {
            auth = new Auth();
            auth.userId = userId;
        }
        return auth;
    }
}
