// Stand-in for MobTech's ShareSDK (cn.sharesdk.wechat.moments.WechatMoments), which no registry
// serves. The WeChat Moments platform of the ShareSDK stand-in (see Platform).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
