/*
 * Shows one web page under a title bar, taking both the title and the page address from the
 * launching Intent. Callers build the Intent with actionView and start it themselves. onCreate
 * reads the extras before initView, which sets the title text and loads the url straight away.
 */
package com.melrevo.qykc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.utils.Util;

/**
 * 网页：新闻详情、隐私政策、用户协议
 */
public class WebViewActivity extends BaseActivity {

    WebViewActivity activity;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private TextView tvTitle;
    private WebView webView;
    private String title;
    private String url;

    /**
     * Only builds the Intent with the "title" and "url" extras; nothing is started here.
     */
    public static Intent actionView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Read before initView, which needs both values.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        activity = this;
        initView();
    }

    private void initView() {
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        // On this screen the back arrow has the id iv_feedback_back, not ivBack as on the other
        // screens.
        ivBack = findViewById(R.id.iv_feedback_back);
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(title);
        // Pages get JavaScript, and DOM storage lets them use localStorage and sessionStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 链接在本页面内打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
