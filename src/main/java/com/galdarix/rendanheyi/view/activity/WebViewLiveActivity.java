/*
 * Shows a web page in a WebView, reading its address from the launching intent's "url" extra and
 * appending the user's token as a "token" query parameter. initData places the WebView below the
 * status bar and hands the address to initWebView, which sets up settings, the JavaScript bridge
 * and both clients before loading. When the page asks for a file, the chrome client keeps its
 * callback in mUploadCallback and opens the picture gallery; onActivityResult then answers that
 * callback with the chosen image's Uri or with null and clears it. The back key walks the
 * WebView's history before closing the activity.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.UriUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.javascript.JsInterface;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.WebViewInputAdjust;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class WebViewLiveActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the page address that initData reads.
     */
    public static final String KEY_URL = "url";
    @BindView(R.id.webview)
    WebView mWebView;
    private Uri imageUri;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_webview_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(mWebView);
        String url = getIntent().getStringExtra(KEY_URL);
        initWebView(url);
    }

    private void initWebView(String url) {
        WebViewInputAdjust.assistActivity(this);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        // Caps the app cache at 8 MB (1024 * 1024 * 8 = 8,388,608 bytes), with its directory under
        // the app's private cache dir.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAppCacheEnabled(false);//关闭应用缓存
        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setBlockNetworkImage(true);//把图片加载放在最后来加载渲染
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setBuiltInZoomControls(true);//显示放大缩小按钮
        webSettings.setDisplayZoomControls(true);//显示放大缩小
        webSettings.setAllowFileAccessFromFileURLs(true);//允许在File域下执行javascript代码
        webSettings.setUseWideViewPort(true);//使用广泛的视窗
        webSettings.setLoadWithOverviewMode(true);//载入的网页是否是概览模式
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//就是让网页自己在手机上排版
        // This second call replaces the NARROW_COLUMNS value set just above, so SINGLE_COLUMN is
        // the layout algorithm in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Replaces the whole user-agent string, so the server sees only this fixed value instead
        // of the WebView's default.
        webSettings.setUserAgentString("AI-LIVE-Android");
        // Page scripts reach this object under the global name "JsInterface"; it is given both
        // this activity and the WebView.
        mWebView.addJavascriptInterface(new JsInterface(WebViewLiveActivity.this, mWebView), "JsInterface");
        // The strict greater-than means API 22 and above run this; API 21 itself keeps the
        // WebView's default mixed-content mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // webSettings is the local from initWebView captured by this client; lifting the
                // block here makes images load only after the rest of the page.
                webSettings.setBlockNetworkImage(false);//加载完成之后开始加载图片
            }

            // Only the opened page's own site stays here, with the bridge; other sites open in the browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Hosts come from the clicked link and from the url passed in, without the token;
                // TextUtils.equals also counts two null hosts as equal, keeping such links in the
                // WebView.
                if (TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(url).getHost())) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            //            5.0及以上
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // One pending callback is held at a time; a new chooser request replaces any
                // earlier one.
                mUploadCallback = valueCallback;
                openGallery();
                // Returning true commits this activity to answering valueCallback, which
                // onActivityResult does once with a Uri array or null.
                return true;
            }
        });
        // For example a url ending in /live loads as /live?token= followed by whatever
        // CommonUtil.getToken() returns.
        mWebView.loadUrl(url + "?token=" + CommonUtil.getToken());
    }

    private ValueCallback<Uri> mUploadCallbackBelow;//5.0以下
    /**
     * Set by onShowFileChooser and reset to null as soon as onActivityResult has delivered a
     * value, so one callback is not answered twice.
     */
    private ValueCallback<Uri[]> mUploadCallback;//5.0及以上

    private int REQUEST_CODE = 1234;

    //打开相册
    private void openGallery() {
        // Images only, compressed and cropped, at most one pick; the result comes back through
        // onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(WebViewLiveActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .enableCrop(true)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //打开相机
    private void openCamera() {
        PictureSelector.create(WebViewLiveActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than a successful gallery pick, including a cancel, falls to the else
        // branch, which answers the page with null.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Only the first entry is read since openGallery allows one pick, and the compressed
            // path is used because compress(true) was requested.
            Uri result = UriUtils.file2Uri(new File(images.get(0).getCompressPath()));
            if (mUploadCallback != null) {
                mUploadCallback.onReceiveValue(new Uri[]{result});
                mUploadCallback = null;
            }
        } else {
            if (mUploadCallback != null) {
                // A null answer tells the WebView no file was chosen, so the page's file input can
                // be used again.
                mUploadCallback.onReceiveValue(null);
                mUploadCallback = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here either way: it steps back in page history when there is any,
        // otherwise finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView.canGoBack())
                mWebView.goBack();//返回上一页面
            else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // The WebView is torn down through the base class helper before the activity's own
        // destruction runs.
        safeDestroyWebView(mWebView);
        super.onDestroy();
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }
}
