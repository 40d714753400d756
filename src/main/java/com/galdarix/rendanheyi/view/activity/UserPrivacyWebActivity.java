package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.constant.UrlConstant;
import com.galdarix.rendanheyi.databinding.ActivityUserPrivacyWebBinding;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;

/**
 * In-app browser for agreements, the privacy policy and help pages: loads the extra key_url and
 * keeps the links it follows inside. Back goes back in the page history first.
 */
public class UserPrivacyWebActivity extends BaseActivity<IPresenter> {

    public static final String KEY_URL = "key_url";

    private ActivityUserPrivacyWebBinding mBinding;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // The binding sets the content in initData.
        return 0;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivityUserPrivacyWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                String local = localUrl(url);
                if (local.equals(url)) {
                    // Stay in this WebView.
                    return false;
                }
                view.loadUrl(local);
                return true;
            }
        });
        String url = getIntent().getStringExtra(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(localUrl(url));
        }
    }

    /**
     * With the server address set to another one than the code's UrlConstant.ROOT_URL (setting
     * rendanheyi.root.url), the pages are read from that server: a web address on any host is
     * moved under it, keeping its path (the agreements, policy and guide pages the code names are
     * on other hosts). Without the setting, or for other schemes, the address is left as it is.
     */
    static String localUrl(String url) {
        String root = RetrofitManager.getRootUrl();
        if (url == null || UrlConstant.ROOT_URL.equals(root) || !url.matches("(?i)https?://.*")) {
            return url;
        }
        if (!root.endsWith("/")) {
            root = root + "/";
        }
        if (url.startsWith(root)) {
            return url;
        }
        return root + url.replaceFirst("(?i)^https?://[^/]*/?", "");
    }

    @Override
    public void onBackPressed() {
        if (mBinding != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null) {
            mBinding.webView.stopLoading();
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }
}
