/*
 * Opens the URL stored in session.webViewUrl in a web view inside the app.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;

/** Shows the search page built from the user's choices, kept in the session. */
public class WebViewActivity extends CytavexActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.web_view);
        // Without this the page's scripts do not run.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links load in this web view instead of opening another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(session.webViewUrl);
    }
}
