/*
 * Shows a web page in a WebView under a title bar. starWebActivity puts a title and a URL into the
 * Intent, and onCreate reads both back to set the title and load the page. Back steps through the
 * page history before it closes the screen, and onDestroy releases the WebView.
 */
package mh.qiqu.cy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import mh.qiqu.cy.R;

/**
 * 功能：网页（协议、玩法规则）
 * activity_web is not a data-binding layout, so this is a plain AppCompatActivity.
 */
public class WebActivity extends AppCompatActivity {

    /**
     * Both extra keys are shared by starWebActivity and onCreate; renaming a key on one side only
     * leaves that value null.
     */
    private static final String TITLE = "title";
    private static final String URL = "url";
    private WebView webView;

    public static void starWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        // A context that is not an Activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra(TITLE));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links stay inside this page instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public void onBackPressed() {
        // Back first moves through the WebView history and finishes the activity only when there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
