package com.galdarix.rendanheyi.javascript;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.galdarix.rendanheyi.util.CommonUtil;

/**
 * The "JsInterface" object that WebViewLiveActivity's pages call: close the page, go back, and
 * read the signed-in user's token. Page calls arrive on a WebView thread, so anything touching
 * views is posted to the main thread.
 */
public class JsInterface {
    private final Activity mActivity;
    private final WebView mWebView;

    public JsInterface(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    /** Closes the web page's screen. */
    @JavascriptInterface
    public void closePage() {
        mActivity.runOnUiThread(mActivity::finish);
    }

    /** Goes back one page, or closes the screen on the first page. */
    @JavascriptInterface
    public void goBack() {
        mActivity.runOnUiThread(() -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                mActivity.finish();
            }
        });
    }

    /** The signed-in user's token, "" when nobody is signed in. */
    @JavascriptInterface
    public String getToken() {
        String token = CommonUtil.getToken();
        return token == null ? "" : token;
    }
}
