/*
 * Shows a bundled HTML page of R interview questions in a WebView, with a banner ad added to the
 * banner_container layout. onCreate titles the action bar, sets up the page and then the banner.
 * onDestroy releases the banner before the activity is torn down.
 */
package com.eltemex.royal.rprogramming;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Interview extends AppCompatActivity {
    private ActionBar actionBar;
    WebView web1;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview);
        actionBar=getSupportActionBar();
        actionBar.setTitle("R Programming -Interview Questions");
        DisplayActivity();
        // bannerads
        bannerads();
    }

    private void bannerads() {
        adView=new AdView(this,"YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout=findViewById(R.id.banner_container);
        linearLayout.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // adView is assigned in onCreate, so it exists by the time onDestroy runs; destroying it
        // frees the ad's resources.
        adView.destroy();
        super.onDestroy();
    }

    private void DisplayActivity() {
        web1 = findViewById(R.id.web1);
        web1.loadUrl("file:///android_asset/www/interview.html");
        web1.getSettings().setJavaScriptEnabled(true);
        web1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
    }

}
