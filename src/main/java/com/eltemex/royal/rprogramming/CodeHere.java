/*
 * Shows a remote online R code runner inside a WebView. onCreate inflates the layout, then
 * DisplayActivity loads the page, turns on JavaScript and keeps link clicks inside the same
 * WebView.
 */
package com.eltemex.royal.rprogramming;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class CodeHere extends AppCompatActivity {
    WebView web1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_here);

        DisplayActivity();
    }

    private void DisplayActivity() {
        web1 = findViewById(R.id.web1);
        web1.loadUrl("https://www.tutorialspoint.com/execute_r_online.php");
        web1.getSettings().setJavaScriptEnabled(true);
        web1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Link taps load into this same WebView instead of being handed to an outside
                // browser.
                view.loadUrl(url);
                return false;
            }
        });
    }
}
