// Stand-in for MobTech's ShareSDK (cn.sharesdk.wechat.friends.Wechat), which no registry serves.
// The WeChat platform of the ShareSDK stand-in (see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
