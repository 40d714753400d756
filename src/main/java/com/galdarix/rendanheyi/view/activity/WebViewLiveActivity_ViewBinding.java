package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Binds the page's WebView. The lookup is required: a layout without R.id.webview fails at
 * bind time with an exception naming the field.
 */
public class WebViewLiveActivity_ViewBinding implements Unbinder {
  private WebViewLiveActivity target;

  /** Looks the views up from the window's decor view, so the content view must be set first. */
  @UiThread
  public WebViewLiveActivity_ViewBinding(WebViewLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewLiveActivity_ViewBinding(WebViewLiveActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewLiveActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
