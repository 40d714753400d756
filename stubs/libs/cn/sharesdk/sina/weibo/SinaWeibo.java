// Stand-in for MobTech's ShareSDK (cn.sharesdk.sina.weibo.SinaWeibo), which no registry serves. The
// Sina Weibo platform of the ShareSDK stand-in (see Platform).
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
