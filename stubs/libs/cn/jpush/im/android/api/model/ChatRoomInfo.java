// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.model.ChatRoomInfo), which no
// registry serves. A chat room and how many users are in it.
package cn.jpush.im.android.api.model;

public class ChatRoomInfo {
    private final long roomId;
    private final int totalMemberCount;

    ChatRoomInfo(long roomId, int totalMemberCount) {
        this.roomId = roomId;
        this.totalMemberCount = totalMemberCount;
    }

    public long getRoomID() {
        return roomId;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }
}
