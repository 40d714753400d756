// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.model.UserInfo), which no registry
// serves. A JMessage user. The stand-in has no profile service, so the nickname is the user name.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final String userName;

    UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return userName;
    }

    /** The name to show: the nickname, or the user name when it has none. */
    public String getDisplayName() {
        String nickname = getNickname();
        return nickname == null || nickname.isEmpty() ? userName : nickname;
    }

    @Override
    public String toString() {
        return "UserInfo{" + userName + "}";
    }
}
