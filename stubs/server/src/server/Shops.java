package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The stand-in's stores (an institution's shop): name, banners, course categories, visit counts,
 * and the lecturers invited to teach for them. A store's courses are its owner's lives, recorded
 * lessons and series in Courses (lessons inside a series count with their series); what the course
 * model lacks for a store, the shelf status and place of each course, is kept here by course id.
 * Field names are the app's (StoreInfoBean, CourseTab), so records serialise straight to what it reads.
 */
public class Shops {
    /** At most this many lecturers are bound to one store. */
    public static final int MAX_LECTURERS = 3;
    /** At most this many banners decorate a store. */
    public static final int MAX_BANNERS = 4;
    /** Longest store name. */
    public static final int MAX_NAME = 20;

    /** Course categories (StoreCourse.type): 1 lives, 2 series, 3 recorded lessons; 0 is all. */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_SERIES = 2;
    public static final int TYPE_RECORDED = 3;

    /** shelfStatus of a store course: on the shelf (the default) or taken down. */
    public static final int SHELF_UP = 1;
    public static final int SHELF_DOWN = 2;

    /** Invitation states (invitationStatus): sent and not yet accepted, accepted (bound). */
    public static final int INVITED = 0;
    public static final int BOUND = 1;

    public static class Shop {
        public int shopId;
        public int ownerId;
        public String name;
        public List<Banner> bannerList = new ArrayList<>();
        public List<CourseType> typeList = new ArrayList<>();
        public int visitorToday;
        public int visitorTotal;
    }

    /** A banner (StoreInfoBean.StoreBanner): its label, image address and OSS object name. */
    public static class Banner {
        public String title;
        public String url;
        public String fileId;
    }

    /** A course category tab (CourseTab). */
    public static class CourseType {
        public int typeValue;
        public String typeName;

        CourseType(int typeValue, String typeName) {
            this.typeValue = typeValue;
            this.typeName = typeName;
        }
    }

    /** An invitation of a store to a lecturer; the lecturer is known once it is accepted. */
    public static class Invitation {
        public int id;
        public int shopId;
        public int lecturerUserId;
        public int status;
    }

    private static final Map<BackendServer, Shops> BY_SERVER = new WeakHashMap<>();

    private final Courses courses;
    private final Map<Integer, Shop> shops = new HashMap<>();
    private final Map<Integer, Invitation> invitations = new HashMap<>();
    private final Map<Integer, Integer> shelf = new HashMap<>();   // course id -> shelf status
    private final Map<Integer, Integer> places = new HashMap<>();  // course id -> place, smaller first
    private int nextShopId = 1;
    private int nextInvitationId = 1;

    private Shops(Courses courses) {
        this.courses = courses;
    }

    /** The store data of a server. */
    public static synchronized Shops of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, s -> new Shops(Courses.of(s)));
    }

    /** Opens a store for the user, with the default categories. */
    public synchronized Shop create(User owner, String name) {
        Shop shop = new Shop();
        shop.shopId = nextShopId++;
        shop.ownerId = owner.id;
        shop.name = name;
        shop.typeList.add(new CourseType(TYPE_ALL, "全部"));
        shop.typeList.add(new CourseType(TYPE_LIVE, "直播"));
        shop.typeList.add(new CourseType(TYPE_SERIES, "系列课"));
        shop.typeList.add(new CourseType(TYPE_RECORDED, "录播课"));
        shops.put(shop.shopId, shop);
        owner.shopId = shop.shopId;
        owner.shopName = name;
        return shop;
    }

    public synchronized Shop shop(int shopId) {
        return shops.get(shopId);
    }

    /** The store the user owns, or null. */
    public synchronized Shop shopOf(User user) {
        return user == null ? null : shops.get(user.shopId);
    }

    /** Counts a visit of a learner to the store. */
    public synchronized void visit(Shop shop) {
        shop.visitorToday++;
        shop.visitorTotal++;
    }

    // ---------------------------------------------------------------- courses

    /** The category of a course record (TYPE_LIVE, TYPE_SERIES or TYPE_RECORDED). */
    public static int typeOf(Courses.Live live) {
        if (live.liveStatus == Courses.SERIES) {
            return TYPE_SERIES;
        }
        return live.liveStatus == Courses.LIVE_VOD ? TYPE_RECORDED : TYPE_LIVE;
    }

    /** The store's courses in their places (newest first until reordered). */
    public synchronized List<Courses.Live> courses(Shop shop) {
        List<Courses.Live> list = new ArrayList<>();
        for (Courses.Live l : courses.all()) {
            if (l.userId == shop.ownerId && l.liveSeries == null) {
                list.add(l);
            }
        }
        list.sort(Comparator.comparingInt(this::place));
        return list;
    }

    /** The store course with the id, or null if the store has none such. */
    public synchronized Courses.Live course(Shop shop, int courseId) {
        for (Courses.Live l : courses(shop)) {
            if (l.id == courseId) {
                return l;
            }
        }
        return null;
    }

    public synchronized int shelfStatus(Courses.Live live) {
        return shelf.getOrDefault(live.id, SHELF_UP);
    }

    public synchronized void setShelfStatus(Courses.Live live, int status) {
        shelf.put(live.id, status);
    }

    private int place(Courses.Live live) {
        return places.getOrDefault(live.id, -live.id);
    }

    /** Puts the courses, in this order, into the places they held between them. */
    public synchronized void reorder(List<Courses.Live> ordered) {
        List<Integer> slots = new ArrayList<>();
        for (Courses.Live l : ordered) {
            slots.add(place(l));
        }
        slots.sort(null);
        for (int i = 0; i < ordered.size(); i++) {
            places.put(ordered.get(i).id, slots.get(i));
        }
    }

    // ---------------------------------------------------------------- lecturers

    public synchronized Invitation invite(Shop shop) {
        Invitation inv = new Invitation();
        inv.id = nextInvitationId++;
        inv.shopId = shop.shopId;
        inv.status = INVITED;
        invitations.put(inv.id, inv);
        return inv;
    }

    public synchronized Invitation invitation(int id) {
        return invitations.get(id);
    }

    /**
     * The lecturer accepts the invitation on the page its link opens (the H5 page, outside the
     * app): it binds the lecturer to the store. Null if accepted; otherwise why it is refused.
     */
    public synchronized String accept(int invitationId, User lecturer) {
        Invitation inv = invitations.get(invitationId);
        if (inv == null || inv.status != INVITED) {
            return "邀请已失效";
        }
        Shop shop = shops.get(inv.shopId);
        if (shop.ownerId == lecturer.id) {
            return "不能邀请自己";
        }
        List<Invitation> bound = invitations(shop, BOUND);
        if (bound.size() >= MAX_LECTURERS) {
            return "店铺讲师已满";
        }
        for (Invitation b : bound) {
            if (b.lecturerUserId == lecturer.id) {
                return "您已是该店铺讲师";
            }
        }
        inv.lecturerUserId = lecturer.id;
        inv.status = BOUND;
        return null;
    }

    /** Ends an invitation: the lecturer is no longer bound to the store. */
    public synchronized void release(Invitation inv) {
        invitations.remove(inv.id);
    }

    /** The store's invitations with the status, oldest first. */
    public synchronized List<Invitation> invitations(Shop shop, int status) {
        List<Invitation> list = new ArrayList<>();
        for (Invitation inv : invitations.values()) {
            if (inv.shopId == shop.shopId && inv.status == status) {
                list.add(inv);
            }
        }
        list.sort(Comparator.comparingInt(i -> i.id));
        return list;
    }

    /** The lecturer's invitations with the status, oldest first. */
    public synchronized List<Invitation> invitationsOf(User lecturer, int status) {
        List<Invitation> list = new ArrayList<>();
        for (Invitation inv : invitations.values()) {
            if (inv.lecturerUserId == lecturer.id && inv.status == status) {
                list.add(inv);
            }
        }
        list.sort(Comparator.comparingInt(i -> i.id));
        return list;
    }

    /** True if the user may lecture the store's courses: its owner or a bound lecturer. */
    public synchronized boolean mayLecture(Shop shop, int userId) {
        if (shop.ownerId == userId) {
            return true;
        }
        for (Invitation inv : invitations(shop, BOUND)) {
            if (inv.lecturerUserId == userId) {
                return true;
            }
        }
        return false;
    }
}
