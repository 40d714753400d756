/*
 * Backend STAND-IN, chat part: the live room's websocket chat that ConversationModel connects to
 * (ws://<host>/ws/<streamId>/<token>), served with Java-WebSocket's server on 127.0.0.1.
 * A connection must name a known live (its id or stream id) and a logged-in user's token, else it
 * is closed. Each text a viewer sends goes, as the app's MessageBean JSON, to the others in the same
 * room: "img::<key>" (a chat image the sender uploaded to the object storage) as a picture
 * (msgType 4, the image's address), anything else as text (msgType 1); empty text is dropped.
 */
package server;

import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class ChatRelay extends WebSocketServer {
    /** The bucket the app uploads chat images to (ConversationPresenter). */
    public static final String BUCKET = "api-ailive";

    private final BackendServer backend;
    private final AtomicLong nextMessageId = new AtomicLong(1);
    private final List<JsonObject> relayed = new ArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);

    /** Who sits on a connection: the room (the path's stream id) and the user. */
    private static final class Seat {
        final String room;
        final User user;
        final boolean publisher;

        Seat(String room, User user, boolean publisher) {
            this.room = room;
            this.user = user;
            this.publisher = publisher;
        }
    }

    private ChatRelay(BackendServer backend) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.backend = backend;
        setReuseAddr(true);
    }

    /** Starts a relay for the backend's users and lives on a free loopback port. */
    public static ChatRelay start(BackendServer backend) {
        ChatRelay relay = new ChatRelay(backend);
        relay.start();
        try {
            if (!relay.started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("chat relay did not start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return relay;
    }

    /** The websocket address the app's setting names, ending with a slash. */
    public String wsUrl() {
        return "ws://127.0.0.1:" + getPort() + "/ws/";
    }

    /** How many connections sit in the room. */
    public int seated(String room) {
        int n = 0;
        for (WebSocket conn : getConnections()) {
            Seat seat = conn.getAttachment();
            if (seat != null && seat.room.equals(room) && conn.isOpen()) {
                n++;
            }
        }
        return n;
    }

    /** The messages relayed so far, oldest first. */
    public synchronized List<JsonObject> relayed() {
        return new ArrayList<>(relayed);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        // /ws/<streamId>/<token>
        String[] parts = handshake.getResourceDescriptor().split("\\?")[0].split("/");
        Courses.Live live = parts.length == 4 && parts[1].equals("ws") ? live(parts[2]) : null;
        User user = parts.length == 4 ? backend.store().userByToken(parts[3]) : null;
        if (live == null || user == null) {
            conn.close(CloseFrame.POLICY_VALIDATION, live == null ? "no such live" : "not logged in");
            return;
        }
        conn.setAttachment(new Seat(parts[2], user, live.userId == user.id || live.lecturerUserId == user.id));
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Seat seat = conn.getAttachment();
        if (seat == null || text == null || text.trim().isEmpty()) {
            return;
        }
        JsonObject message = new JsonObject();
        if (text.startsWith("img::")) {
            String path = BUCKET + "/" + text.substring("img::".length());
            if (backend.files().get(path) == null) {
                return; // not uploaded
            }
            message.addProperty("msgType", 4);
            message.addProperty("message", backend.rootUrl() + path);
        } else {
            message.addProperty("msgType", 1);
            message.addProperty("message", text);
        }
        message.addProperty("messageId", nextMessageId.getAndIncrement());
        message.addProperty("icon", seat.user.headImg);
        message.addProperty("nickName", seat.user.username);
        message.addProperty("publisher", seat.publisher);
        message.addProperty("system", false);
        synchronized (this) {
            relayed.add(message);
        }
        String json = backend.gson().toJson(message);
        for (WebSocket other : getConnections()) {
            Seat to = other.getAttachment();
            if (other != conn && to != null && to.room.equals(seat.room) && other.isOpen()) {
                other.send(json);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    /** The live whose id or stream id this is. */
    private Courses.Live live(String streamId) {
        for (Courses.Live live : Courses.of(backend).all()) {
            if (streamId.equals(String.valueOf(live.id)) || streamId.equals(live.liveStreamId)) {
                return live;
            }
        }
        return null;
    }
}
