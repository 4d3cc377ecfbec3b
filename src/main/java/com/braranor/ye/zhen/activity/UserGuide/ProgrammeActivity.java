/*
 * In-app web page viewer. initViews takes the address from the "url" extra or, failing that, from
 * the url field of a JSON "extraMap" extra parsed with Gson, and returns without loading anything
 * if neither gives one. initWebView then loads the address with JavaScript on and caching off,
 * keeps link navigation inside the same WebView, updates a horizontal progress bar and the header
 * text from page events, and reloads on pull-to-refresh. The back icon finishes the activity.
 */
package com.braranor.ye.zhen.activity.UserGuide;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.ExtraMapBean;
import com.usmeew.ume.R;

import java.io.IOException;

public class ProgrammeActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.cl)
    SwipeRefreshLayout SwipeMenuLayout;
    @BindView(R.id.d6)
    WebView webView;
    @BindView(R.id.sz)
    ProgressBar progressBarHorizontal;

    //待加载的地址
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.g2;
    }

    @Override
    protected void initData() throws IOException {
    }

    @Override
    protected void initViews() {
        mHeadTime.setText(R.string.ai);
        // An explicit "url" extra wins, and extraMap is read only when this is null; an empty
        // string is not null, so it skips the fallback and is loaded as is.
        url = getIntent().getStringExtra("url");

        if (url == null) {
            String extraMap = getIntent().getStringExtra("extraMap");
            if (TextUtils.isEmpty(extraMap)) return;
            Gson gson = new Gson();
            ExtraMapBean bean = null;
            // Any exception from parsing or reading the bean is caught and printed, which leaves
            // url null, so the emptiness check below returns early.
            try {
                bean = gson.fromJson(extraMap, ExtraMapBean.class);
                url = bean.getUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without an address the WebView is never set up, so no progress or refresh handlers
            // are attached.
            if (TextUtils.isEmpty(url)) return;
        }
        initWebView();
    }

    private void initWebView() {
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true); //启用js
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides, and only if the load came from a pull-to-refresh does the
                // spinner stop and a toast appear; below 100 the bar just shows the percentage.
                if (newProgress == 100) {
                    if (SwipeMenuLayout.isRefreshing()) {
                        SwipeMenuLayout.setRefreshing(false);
                        showToast(getString(R.string.om));
                    }
                    progressBarHorizontal.setVisibility(View.GONE);
                } else {
                    progressBarHorizontal.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title longer than 15 characters sets the header text size to 16, in scaled
                // pixels, the default unit of setTextSize; shorter titles leave the size
                // unchanged.
                if (title.length() > 15) {
                    mHeadTime.setTextSize(16);
                    mHeadTime.setText(title);
                } else {
                    mHeadTime.setText(title);
                }
            }
        });
        SwipeMenuLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The bar is made visible again because it was hidden when the previous load
                // reached 100.
                progressBarHorizontal.setVisibility(View.VISIBLE);
                webView.reload(); //刷新
            }
        });

        SwipeMenuLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);

    }

    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }
}
