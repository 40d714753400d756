/*
 * Drives the live-room chats as a viewer would: the websocket chat of ConversationFragment against
 * the test relay, and the JMessage rooms of LiveChatHorizontalFragment, LiveChatVerticalView and
 * CourseChatFragment against ChatRoomServer. Each test signs in a fresh user and a lecturer, then
 * adds a live for that lecturer. It hosts the chat, sends in from a Peer socket or from
 * ChatRoomServer.sendFromOtherDevice, and reads the results back from the adapter data and
 * laid-out rows. Every screen built goes into screens, so closeScreens can tear down whatever a
 * test left open. The main looper is advanced by idle() after each step, because callbacks only
 * run when it is.
 */
package com.galdarix.rendanheyi.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.ChatRoomServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.TestLogin;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.MessageBean;
import com.galdarix.rendanheyi.bean.MsgBean;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.LauncherActivity;
import com.galdarix.rendanheyi.view.activity.LoginActivity;
import com.galdarix.rendanheyi.view.activity.SettingActivity;
import com.galdarix.rendanheyi.view.widget.ImageShowDialog;
import com.galdarix.rendanheyi.view.widget.LiveChatVerticalView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.ChatRelay;
import server.Courses;
import server.User;
import sj.keyboard.XhsEmoticonsKeyBoard;

/**
 * Viewer chat in a live room: the websocket chat of ConversationFragment through the
 * stand-in's relay, with pictures through the object storage, and the JMessage chat rooms of
 * LiveChatHorizontalFragment, LiveChatVerticalView and CourseChatFragment. No screen of the app
 * hosts these, so each runs in a plain activity as a screen would host it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Counter behind mobile(); each call takes the next value, so the user and the lecturer of one
     * test get different numbers.
     */
    private static int nextMobile;
    /**
     * The signed-in viewer returned by TestLogin; its username and id are what the relay and the
     * lists are checked against.
     */
    private LoginResultBean.DataBean user;
    private User lecturer;
    /**
     * The live added in logIn; its id names the websocket room and its jmsgId names the JMessage
     * room.
     */
    private Courses.Live live;
    /**
     * Every controller built by host, start or a test, kept so close() can find a screen by its
     * activity and closeScreens can destroy those still open.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void logIn() {
        ChatRoomServer.reset();
        user = TestLogin.asNewUser(mobile(), 2);
        // The lecturer gets a second fresh number, so the two parties of the chat are always
        // different users.
        lecturer = TestBackend.server().store().findOrCreateUserByMobile(mobile());
        Courses.Live l = new Courses.Live();
        l.userId = lecturer.id;
        l.lecturerUserId = lecturer.id;
        l.liveTitle = "周五答疑直播";
        l.liveLecturer = lecturer.username;
        // Courses.add stores the live and returns it; the returned object is used because it
        // carries the id and jmsgId given to it.
        live = Courses.of(TestBackend.server()).add(l);
    }

    @Test
    public void websocketChatCarriesTextAndPicturesThroughTheRelay() throws Exception {
        ChatRelay relay = TestBackend.chatRelay();
        Peer teacher = new Peer(relay, String.valueOf(live.id), TestBackend.server().store().issueToken(lecturer));
        ConversationFragment chat = host(ConversationFragment.getInstance(String.valueOf(live.id)));
        // Waits until both the Peer and the fragment's own socket sit in the room, so nothing is
        // sent before the viewer is there to receive it.
        TestBackend.waitFor(() -> relay.seated(String.valueOf(live.id)) == 2);
        RecyclerView list = chat.requireView().findViewById(R.id.conversation_rv);
        XhsEmoticonsKeyBoard bar = chat.requireView().findViewById(R.id.ek_bar);

        // In: the lecturer's text, marked as official.
        teacher.send("欢迎来到直播间");
        // The lecturer's text is the first row, because the list starts empty when the fragment is
        // hosted.
        TestBackend.waitFor(() -> messages(list).size() == 1);
        View row = row(list, 0);
        assertEquals("欢迎来到直播间", text(row, R.id.message_content_tv));
        assertEquals(lecturer.username, text(row, R.id.user_name_tv));
        assertEquals("官方", text(row, R.id.user_type));

        // Out: typed text reaches the others in the room and shows as sent.
        bar.getEtChat().setText("老师好");
        bar.getBtnSend().performClick();
        // next() blocks until the relay forwards the viewer's message to the Peer, so the asserts
        // below see what actually crossed the socket.
        JsonObject got = teacher.next();
        assertEquals(1, got.get("msgType").getAsInt());
        assertEquals("老师好", got.get("message").getAsString());
        assertEquals(user.getUsername(), got.get("nickName").getAsString());
        assertEquals("", bar.getEtChat().getText().toString());
        // Row 1 is the viewer's own text, just after the lecturer's row 0; a hidden error icon
        // means the send counted as delivered.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.send_error_img).getVisibility());

        // A picture from the apps panel goes to the object storage; the others get its address.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2};
        pickPicture(chat, bar, png);
        JsonObject image = teacher.next();
        assertEquals(4, image.get("msgType").getAsInt());
        String root = TestBackend.server().rootUrl();
        // Strips the server root from the address the Peer got, leaving the storage key; for
        // example root + "api-ailive/ws_5_9_x" gives "api-ailive/ws_5_9_x".
        String path = image.get("message").getAsString().substring(root.length());
        // The key must name this live and this viewer, as ws_<liveId>_<userId>_ followed by
        // something else.
        assertTrue(path, path.startsWith("api-ailive/ws_" + live.id + "_" + user.getId() + "_"));
        assertArrayEquals(png, TestBackend.server().files().get(path));
        // Three rows now: the lecturer's text, the viewer's text and the viewer's picture at index
        // 2.
        TestBackend.waitFor(() -> messages(list).size() == 3);
        assertEquals(4102, messages(list).get(2).getMsgType());
        assertTrue(messages(list).get(2).isSendSuccess());

        // The lecturer passes the picture on: it shows as a received picture, and a tap previews it.
        teacher.send("img::" + path.substring("api-ailive/".length()));
        TestBackend.waitFor(() -> messages(list).size() == 4);
        assertEquals(root + path, messages(list).get(3).getMessage());
        row(list, 3).findViewById(R.id.msg_img).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageShowDialog);
        teacher.close();
        close(chat.requireActivity());
    }

    @Test
    public void emptyTextIsNotSentAndTheRelayRefusesUnknownTokensAndRooms() throws Exception {
        ChatRelay relay = TestBackend.chatRelay();
        String room = String.valueOf(live.id);
        Peer teacher = new Peer(relay, room, TestBackend.server().store().issueToken(lecturer));
        ConversationFragment chat = host(ConversationFragment.getInstance(room));
        TestBackend.waitFor(() -> relay.seated(room) == 2);
        RecyclerView list = chat.requireView().findViewById(R.id.conversation_rv);
        // Counts the messages the relay has passed on so far; the check at the end looks only at
        // what is added after this.
        int relayed = relay.relayed().size();
        ((XhsEmoticonsKeyBoard) chat.requireView().findViewById(R.id.ek_bar)).getBtnSend().performClick();
        // A tap with an empty box adds no row, which the next line checks.
        idle();
        assertTrue(messages(list).isEmpty());
        close(chat.requireActivity());
        // Closing the screen drops the viewer's socket, leaving only the Peer seated.
        TestBackend.waitFor(() -> relay.seated(room) == 1);

        // A token the server never issued: the relay closes the connection, so the text stays
        // as an unsent row.
        CommonUtil.updateUserToken("never-issued");
        // Clears the log so only a close entry from this new connection can satisfy the wait
        // below.
        ShadowLog.clear();
        ConversationFragment refused = host(ConversationFragment.getInstance(room));
        // Waits for the fragment's socket client to log a close with code 1008, so the send below
        // happens on a refused connection.
        TestBackend.waitFor(() -> ShadowLog.getLogsForTag("JWebSocketClient").stream()
                .anyMatch(log -> log.msg.startsWith("onClose 1008")));
        XhsEmoticonsKeyBoard bar = refused.requireView().findViewById(R.id.ek_bar);
        bar.getEtChat().setText("还在吗");
        bar.getBtnSend().performClick();
        RecyclerView refusedList = refused.requireView().findViewById(R.id.conversation_rv);
        // Index 0 because this new fragment's list starts empty; the row is still added, just
        // marked unsent.
        assertFalse(messages(refusedList).get(0).isSendSuccess());
        assertEquals(View.VISIBLE, row(refusedList, 0).findViewById(R.id.send_error_img).getVisibility());
        // Nor are upload keys given for it: the picture shows unsent.
        pickPicture(refused, bar, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        TestBackend.waitFor(() -> messages(refusedList).size() == 2);
        assertEquals(4102, messages(refusedList).get(1).getMsgType());
        assertFalse(messages(refusedList).get(1).isSendSuccess());
        assertEquals("网络异常", toast());
        close(refused.requireActivity());

        // The relay passes on neither blank text nor a picture that was never uploaded.
        teacher.send("  ");
        // A picture key with user id 0 that was never uploaded.
        teacher.send("img::ws_" + live.id + "_0_1");
        teacher.send("还有问题吗");
        // Of the three sends only the last is relayed; if the blank text or the picture were
        // relayed, the count would pass relayed + 1 and the message checked next would be a
        // different one.
        TestBackend.waitFor(() -> relay.relayed().size() == relayed + 1);
        assertEquals("还有问题吗", relay.relayed().get(relayed).get("message").getAsString());

        // A room with no live behind it is refused too.
        Peer lost = new Peer(relay, "999999", TestBackend.server().store().issueToken(lecturer));
        // closedWith is written on the Peer's socket thread, so it is polled here until the
        // relay's close code 1008 arrives.
        TestBackend.waitFor(() -> lost.closedWith == 1008);
        teacher.close();
    }

    @Test
    public void liveRoomChatShowsOthersMessagesAndSendsMine() {
        // Opens the launcher so the signed-in user is also logged in to JMessage; the rooms below
        // need that.
        start();
        LiveChatHorizontalFragment chat = host(LiveChatHorizontalFragment.newInstance());
        // The live bean is set after hosting, and idle() lets the fragment act on it before any
        // message is sent.
        chat.setLiveBean(detail().getData().getLiveEntity());
        idle();

        // In: a message of this room from another viewer; one of another room is not listed.
        ChatRoomServer.sendFromOtherDevice("viewer7", live.jmsgId, "大家好");
        // A message in another room (jmsgId + 1000) must not be listed; the size of 2 proves it.
        ChatRoomServer.sendFromOtherDevice("viewer8", live.jmsgId + 1000, "别的房间");
        idle();
        RecyclerView list = chat.requireView().findViewById(R.id.chat_horizontal_rv);
        List<MsgBean> rows = data(list);
        // Row 0 was already there before any message; the other viewer's message is row 1 with
        // item type 2.
        assertEquals(2, rows.size());
        assertEquals("viewer7", rows.get(1).getUserName());
        assertEquals("大家好", rows.get(1).getContent());
        assertEquals(2, rows.get(1).getItemType());

        // Out: sent into the room, listed as mine, the box emptied.
        EditText input = chat.requireView().findViewById(R.id.chat_input_et);
        input.setText("老师好");
        chat.requireView().findViewById(R.id.chat_send_btn).performClick();
        idle();
        MsgBean mine = data(list).get(2);
        assertEquals(user.getUsername(), mine.getUserName());
        assertEquals("老师好", mine.getContent());
        // The viewer's own message is row 2 with item type 1, against 2 for other people's
        // messages.
        assertEquals(1, mine.getItemType());
        assertEquals("", input.getText().toString());
        close(chat.requireActivity());
    }

    @Test
    public void portraitLiveOverlayChatsInTheLiveRoom() {
        start();
        // LiveChatVerticalView is a plain View, so it is set as the whole content of a bare
        // activity instead of going through host.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screens.add(controller);
        AppCompatActivity screen = controller.get();
        LiveChatVerticalView overlay = new LiveChatVerticalView(screen);
        screen.setContentView(overlay);
        overlay.setLiveBean(detail());
        idle();
        assertEquals("周五答疑直播", ((TextView) overlay.findViewById(R.id.live_title_tv)).getText().toString());

        ChatRoomServer.sendFromOtherDevice("viewer7", live.jmsgId, "欢迎<老师>");
        idle();
        RecyclerView list = overlay.findViewById(R.id.chat_rv);
        // Rows read "name: text", with the text shown as written, angle brackets included.
        assertEquals("viewer7: 欢迎<老师>", text(row(list, 1), R.id.chat_content_tv));

        overlay.getMsgEdit().setText("收到");
        overlay.findViewById(R.id.send_btn).performClick();
        idle();
        assertEquals(user.getUsername() + ": 收到", text(row(list, 2), R.id.chat_content_tv));
        assertEquals("", overlay.getMsgEdit().getText().toString());
        // No fragment lifecycle ends the overlay, so its onDestroy is called by hand.
        overlay.onDestroy();
    }

    @Test
    public void roomChatRefusesEmptyTextAndFailsOutsideTheRoom() {
        start();
        CourseDetailResult detail = detail();
        // The course chat refuses empty text and sends into the live's room.
        CourseChatFragment course = CourseChatFragment.newInstance();
        // Unlike the other chats, the course chat gets its live bean before it is hosted.
        course.setLiveBean(detail.getData().getLiveEntity());
        host(course);
        course.requireView().findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("请输入内容", toast());
        EditText box = course.requireView().findViewById(R.id.et_chat);
        box.setText("老师好");
        course.requireView().findViewById(R.id.tv_send).performClick();
        idle();
        // The sent text is checked as the last item, whatever else the list held before.
        List<MsgBean> sent = data(course.requireView().findViewById(R.id.rv_chat_list));
        assertEquals("老师好", sent.get(sent.size() - 1).getContent());
        assertEquals("", box.getText().toString());

        // Logged out in the settings, of JMessage too: the room is not entered, so its messages
        // don't arrive, a send fails and the text stays.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        screens.add(settings);
        // Logging out in the settings also signs out of JMessage, so the fragment hosted next
        // never enters the room.
        settings.get().findViewById(R.id.logout_tv).performClick();
        LiveChatHorizontalFragment chat = host(LiveChatHorizontalFragment.newInstance());
        chat.setLiveBean(detail.getData().getLiveEntity());
        idle();
        ChatRoomServer.sendFromOtherDevice("viewer7", live.jmsgId, "大家好");
        EditText input = chat.requireView().findViewById(R.id.chat_input_et);
        View send = chat.requireView().findViewById(R.id.chat_send_btn);
        send.performClick();
        idle();
        assertEquals("请输入内容", toast());
        input.setText("有人吗");
        send.performClick();
        idle();
        assertEquals("消息发送失败，请检查网络", toast());
        assertEquals("有人吗", input.getText().toString());
        // Only the row that was there before is listed: the outside message did not arrive and the
        // failed send added nothing.
        assertEquals(1, data(chat.requireView().findViewById(R.id.chat_horizontal_rv)).size());
        close(chat.requireActivity());

        // The course chat sends the signed-out user to log in.
        course.requireView().findViewById(R.id.tv_send).performClick();
        // getNextStartedActivity returns null if nothing was started, which the next line checks.
        Intent login = shadowOf(course.requireActivity()).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    // ---------------------------------------------------------------- helpers

    /** Another party of the websocket chat (here the lecturer's app), as a plain client. */
    private static final class Peer extends WebSocketClient {
        /**
         * Filled by onMessage on the client's own thread and drained by next() on the test thread.
         */
        final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
        /**
         * Zero until the connection closes; then it holds the close code.
         */
        volatile int closedWith;

        Peer(ChatRelay relay, String room, String token) throws InterruptedException {
            // The room and the token are the last two parts of the address, e.g. wsUrl + "5/" +
            // token.
            super(URI.create(relay.wsUrl() + room + "/" + token));
            // Blocks until the handshake ends, so a Peer is connected, or already closed, once the
            // constructor returns.
            connectBlocking();
        }

        JsonObject next() {
            // Waits for a message first, so poll() never returns null here; each call takes
            // exactly one message in arrival order.
            TestBackend.waitFor(() -> !received.isEmpty());
            return JsonParser.parseString(received.poll()).getAsJsonObject();
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            received.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            closedWith = code;
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /** Picks a picture in the apps panel's gallery entry, as PictureSelector returns it. */
    private static void pickPicture(Fragment chat, XhsEmoticonsKeyBoard bar, byte[] bytes) throws Exception {
        // Opens the keyboard bar's apps panel with "+", then its "照片" entry, which starts the
        // picture picker.
        click(bar, "+");
        click(bar, "照片");
        // The picker's intent is taken so the result below can answer that same request.
        Intent pick = shadowOf(chat.requireActivity()).getNextStartedActivity();
        // The bytes are written to a temp file, and that path serves as both the original path and
        // the compressed path of the picked media.
        File picture = File.createTempFile("chat", ".png");
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // Delivers RESULT_OK with the PictureSelector result for the one picked file, as the
        // picker screen would on return.
        shadowOf(chat.requireActivity()).receiveResult(pick, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private static String mobile() {
        // Pads the counter to four digits: 0 gives "13555090000" and 12 gives "13555090012"; from
        // 10000 on, the number grows a digit longer.
        return String.format("1355509%04d", nextMobile++);
    }

    /** The app starts with the signed-in user (the launcher opens), which logs it in to JMessage. */
    private void start() {
        screens.add(Robolectric.buildActivity(LauncherActivity.class).setup());
    }

    private CourseDetailResult detail() {
        // blockingFirst holds the test thread until the course detail of this test's live comes
        // back.
        return RetrofitManager.getInstance().getRetrofitService(CommonService.class)
                .getCourseDetail(live.id).blockingFirst();
    }

    /** Leaves the screens still open (the fragments close their chats as they are destroyed). */
    @After
    public void closeScreens() {
        // Also reaches screens a test already closed; close() skips the ones that are destroyed.
        for (ActivityController<?> screen : screens) {
            close(screen.get());
        }
    }

    private void close(Activity activity) {
        for (ActivityController<?> screen : screens) {
            // Matches by activity, and the isDestroyed check keeps a screen from being destroyed
            // twice when a test closed it earlier.
            if (screen.get() == activity && !activity.isDestroyed()) {
                // Runs the remaining lifecycle in order, and idle() lets the teardown work the
                // fragments post run too.
                screen.pause().stop().destroy();
                idle();
            }
        }
    }

    /** Adds the fragment to a plain activity, as a screen hosting it would. */
    private <F extends Fragment> F host(F fragment) {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screens.add(screen);
        AppCompatActivity activity = screen.get();
        // commitNow adds the fragment at once, so requireView() works as soon as host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    @SuppressWarnings("unchecked")
    private static List<MessageBean> messages(RecyclerView list) {
        // Reads the adapter's own data list, so entries appear here even before any row is laid
        // out.
        return ((BaseQuickAdapter<MessageBean, ?>) list.getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private static List<MsgBean> data(RecyclerView list) {
        return ((BaseQuickAdapter<MsgBean, ?>) list.getAdapter()).getData();
    }

    /** The row at the position, after a layout pass. */
    private static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        // Measures and lays out the whole window at 1080×1920, so the RecyclerView binds the rows
        // that fit on that screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row outside the laid-out area has no holder, and the assertion names the missing
        // position.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Clicks the view showing this text (the keyboard bar's toggles and panel entries). */
    private static void click(View bar, String label) {
        View root = bar.getRootView();
        // Same layout pass as in row(), so panel entries opened by an earlier click exist before
        // the search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
        View found = find(bar, label);
        assertNotNull(label, found);
        found.performClick();
        idle();
    }

    private static View find(View view, String label) {
        // Depth-first, in child order, so the first view whose text matches the label wins;
        // contentEquals compares styled text by its characters.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            // a panel entry's label sits in its clickable cell
            return view.hasOnClickListeners() ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view). */
    private static String toast() {
        // Takes the latest toast's view and reads its android.R.id.message text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next 600 ms; delayed work scheduled for later
        // than that still waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
