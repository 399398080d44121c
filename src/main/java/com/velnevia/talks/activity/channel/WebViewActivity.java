/*
 * Shows a web page in a WebView with JavaScript on. The title comes from the launching intent's
 * "title" extra and the page from its "URL" extra. initData looks up the views, sets the title and
 * connects the WebView to a MyWebChromeClient. That client calls back into this activity through
 * IWebPageView to drive the progress bar, the web view's visibility and a full-screen container.
 * Back presses first leave that full-screen view, then go back in page history, then close the
 * screen. File-chooser results go back to the chrome client by request code.
 */
package com.velnevia.talks.activity.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.channel.utils.webview.config.IWebPageView;
import com.velnevia.talks.activity.channel.utils.webview.config.MyWebChromeClient;
import com.velnevia.talks.base.MyBaseArmActivity;

/**
 * Web page screen: shows the page at extra "URL" under the title from extra "title".
 */
public class WebViewActivity extends MyBaseArmActivity implements IWebPageView {

    private TextView tvTitle;
    private ProgressBar progressBar;
    private WebView webView;
    private FrameLayout videoFullView;
    /**
     * Kept so onBackPressed and onActivityResult reach the same client instance the WebView uses.
     */
    private MyWebChromeClient mWebChromeClient;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        videoFullView = findViewById(R.id.video_fullView);
        // Runs after tvTitle is found, so the title set here reaches it through onTitleChanged.
        setTitle(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        mWebChromeClient = new MyWebChromeClient(this);
        webView.setWebChromeClient(mWebChromeClient);
        // The chrome client is set before loading, so progress callbacks for this load reach
        // startProgress.
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // onTitleChanged can run before initData has looked up tvTitle, so a null view is skipped.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public ViewGroup getVideoFullView() {
        return videoFullView;
    }

    @Override
    public void startProgress(int newProgress) {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(newProgress);
        // Each update shows the bar, and 100 or more hides it again; 40 shows the bar at 40, while
        // 100 removes it.
        if (newProgress >= 100) {
            hindProgressBar();
        }
    }

    @Override
    public void showVideoFullView() {
        videoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        videoFullView.setVisibility(View.GONE);
    }

    @Override
    public void fullViewAddView(View view) {
        videoFullView.addView(view);
    }

    @Override
    public void hindProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void addImageClickListener() {
        // 页面图片点击不处理
    }

    @Override
    public void onBackPressed() {
        if (mWebChromeClient != null && mWebChromeClient.inCustomView()) {
            mWebChromeClient.onHideCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyWebChromeClient.FILECHOOSER_RESULTCODE) {
            mWebChromeClient.mUploadMessage(data, resultCode);
        } else if (requestCode == MyWebChromeClient.FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            mWebChromeClient.mUploadMessageForAndroid5(data, resultCode);
        }
    }
}
