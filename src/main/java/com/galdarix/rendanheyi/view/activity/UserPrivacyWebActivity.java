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
     * An address under the code's UrlConstant.ROOT_URL is moved under the configured server
     * address (setting rendanheyi.root.url); any other address is left as it is.
     */
    static String localUrl(String url) {
        String root = RetrofitManager.getRootUrl();
        if (url == null || !url.startsWith(UrlConstant.ROOT_URL) || UrlConstant.ROOT_URL.equals(root)) {
            return url;
        }
        if (!root.endsWith("/")) {
            root = root + "/";
        }
        return root + url.substring(UrlConstant.ROOT_URL.length());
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
