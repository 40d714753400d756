// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.content.MessageContent), which no
// registry serves. The body of a message.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public abstract class MessageContent {
    public abstract ContentType getContentType();
}
