// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.event.ChatRoomNotificationEvent),
// which no registry serves. A chat-room notice (member or admin changes). The in-process stand-in
// has no such notices, so this event is never delivered; receivers may still declare onEvent for
// it.
package cn.jpush.im.android.api.event;

public class ChatRoomNotificationEvent {
}
