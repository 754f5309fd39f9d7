/*
 * Shows one web page: a subclass passes the string resource holding its address, and onCreate
 * loads that into the layout's WebView with JavaScript on. A default WebViewClient keeps followed
 * links inside the view.
 */
package com.ralledor.app.ca.freesimdata;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows the page at the given address. */
public class WebActivity extends AppCompatActivity {
    private final int url;

    WebActivity(int url) {
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(url));
    }
}
