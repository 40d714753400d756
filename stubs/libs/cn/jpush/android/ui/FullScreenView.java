// Stand-in for the JPush SDK (cn.jpush.android.ui.FullScreenView), which no registry serves.
// The app only inflates it from XML (JPush's own jpush_webview_layout): a container that stacks
// its title bar, progress bar and WebView. It is a LinearLayout, vertical unless the XML says
// otherwise.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FullScreenView extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FullScreenView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }
}
