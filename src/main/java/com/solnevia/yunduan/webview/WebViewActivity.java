package com.solnevia.yunduan.webview;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityWebViewBinding;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

/**
 * Shows a web page titled by the "title" extra: type 1 the user agreement, type 2 the privacy
 * policy (both pages of the server), otherwise the page of the "url" extra.
 */
public class WebViewActivity extends BaseActivity<HomePageModel, ActivityWebViewBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setStatusBar(2);
        Bundle bundle = getIntent().getExtras();
        setTitle(bundle.getString("title"));
        showContentView();
        // Links open in this view instead of a browser.
        bindingView.webView.setWebViewClient(new WebViewClient());
        bindingView.webView.loadUrl(getUrl(bundle));
    }

    private String getUrl(Bundle bundle) {
        switch (bundle.getInt("type")) {
            case 1:
                return getString(R.string.base_url) + "agreement";
            case 2:
                return getString(R.string.base_url) + "privacy";
            default:
                return bundle.getString("url");
        }
    }
}
