// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.enums.ContentType), which no
// registry serves. Kind of a message's content; this stand-in only sends text.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text
}
