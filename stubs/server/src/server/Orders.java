package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The courses users have bought. An order is made when a payment goes through, which happens on
 * the payment page outside the app (in the app the billing stand-in answers "not paid"); the app
 * only lists them. Read and written through Orders.of(server).
 */
public final class Orders {
    /** A paid order of one course of Courses. */
    public static final class Order {
        public final int id;
        public final int userId;
        public final int liveId;
        public final float amount;
        public final long createdAt;

        Order(int id, int userId, int liveId, float amount) {
            this.id = id;
            this.userId = userId;
            this.liveId = liveId;
            this.amount = amount;
            this.createdAt = System.currentTimeMillis();
        }
    }

    private static final Map<BackendServer, Orders> BY_SERVER = new WeakHashMap<>();

    private final List<Order> orders = new ArrayList<>();
    private int nextId = 1;

    public static synchronized Orders of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, s -> new Orders());
    }

    /** The user paid the amount for the course. */
    public synchronized Order paid(int userId, int liveId, float amount) {
        Order order = new Order(nextId++, userId, liveId, amount);
        orders.add(order);
        return order;
    }

    /** The user's orders, newest first. */
    public synchronized List<Order> of(int userId) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId == userId) {
                mine.add(0, o);
            }
        }
        return mine;
    }
}
