package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Learner-side data kept beside Courses (which lacks these fields): each user's recently learned
 * courses, the plays of each course and the prices of paid courses. Read and written through
 * LearnerData.of(server).
 */
public final class LearnerData {
    /** bizType of a history entry: a live, lesson or series of Courses. */
    public static final int BIZ_LIVE = 1;

    /** One history entry: the course and when it was last learned. */
    public static final class Visit {
        public final int liveId;
        public final int bizType;
        public final long time;

        Visit(int liveId, int bizType, long time) {
            this.liveId = liveId;
            this.bizType = bizType;
            this.time = time;
        }
    }

    private static final Map<BackendServer, LearnerData> BY_SERVER = new WeakHashMap<>();

    private final Map<Integer, LinkedHashMap<String, Visit>> history = new HashMap<>();
    private final Map<Integer, Integer> plays = new HashMap<>();
    private final Map<Integer, Float> prices = new HashMap<>();

    public static synchronized LearnerData of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, s -> new LearnerData());
    }

    /**
     * The user learned the course: it goes first in the user's history and counts one play,
     * unless it was already the user's latest (the player asking again while it is watched).
     */
    public synchronized void visited(int userId, int liveId) {
        LinkedHashMap<String, Visit> mine = history.computeIfAbsent(userId, u -> new LinkedHashMap<>());
        String key = BIZ_LIVE + ":" + liveId;
        boolean again = !mine.isEmpty() && new ArrayList<>(mine.keySet()).get(mine.size() - 1).equals(key);
        mine.remove(key);
        mine.put(key, new Visit(liveId, BIZ_LIVE, System.currentTimeMillis()));
        if (!again) {
            plays.merge(liveId, 1, Integer::sum);
        }
    }

    /** The user's history, most recent first. */
    public synchronized List<Visit> history(int userId) {
        List<Visit> list = new ArrayList<>(history.getOrDefault(userId, new LinkedHashMap<>()).values());
        java.util.Collections.reverse(list);
        return list;
    }

    /** Removes the entries; false if one of them is not in the user's history (then none is removed). */
    public synchronized boolean forget(int userId, List<Integer> liveIds, int bizType) {
        LinkedHashMap<String, Visit> mine = history.getOrDefault(userId, new LinkedHashMap<>());
        for (int id : liveIds) {
            if (!mine.containsKey(bizType + ":" + id)) {
                return false;
            }
        }
        for (int id : liveIds) {
            mine.remove(bizType + ":" + id);
        }
        return true;
    }

    public synchronized int plays(int liveId) {
        return plays.getOrDefault(liveId, 0);
    }

    /** The course's price (0: free). */
    public synchronized float price(int liveId) {
        return prices.getOrDefault(liveId, 0f);
    }

    public synchronized void setPrice(int liveId, float price) {
        prices.put(liveId, price);
    }
}
