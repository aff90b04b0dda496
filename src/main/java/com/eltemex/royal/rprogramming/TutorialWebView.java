/*
 * Shows one tutorial page from the app's bundled assets in a WebView, with a banner ad below it.
 * onCreate sets the title, warns with a dialog when no network is connected, then loads the page
 * and requests the ad. The page name comes from the launching intent's "url" extra, and the ad
 * view created in bannerads is destroyed in onDestroy.
 */
package com.eltemex.royal.rprogramming;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class TutorialWebView extends AppCompatActivity {

    Context ctx = this;
    private AdView adView;
    dataclass storage;
    WebView webb1;
    private ActionBar actionBar;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_web_view);
        actionBar=getSupportActionBar();
        actionBar.setTitle("R Programming -Tutorial");

        // The dialog does not block, so the page and ad still load behind it; pressing OK closes
        // the activity.
        if (!isconnected(this)){

            building(this).show();
        }
        storage=new dataclass(this);
        displayActivity();
        bannerads();



    }

    private void bannerads(){
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Returns true only when an active network exists and is connected or connecting; the inner
     * checks query that same active network again.
     */
    public boolean isconnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {

            NetworkInfo wifinetworkinfo = connectivityManager.getActiveNetworkInfo();

            NetworkInfo mobileinternet = connectivityManager.getActiveNetworkInfo();
            if (mobileinternet != null && mobileinternet.isConnectedOrConnecting() || wifinetworkinfo != null && wifinetworkinfo.isConnectedOrConnecting()) {

                return true;
            }


        }

        return false;

    }
    /**
     * The builder is returned unshown, so the caller decides when to show it.
     */
    public AlertDialog.Builder building(Context context) {
        AlertDialog.Builder builds = new AlertDialog.Builder(context);
        builds.setTitle("No Internet Connection!");
        builds.setMessage("You need to have mobile data or wifi to access this App.");
        builds.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();

            }
        });
        return builds;
    }
    private void displayActivity(){
        webb1=findViewById(R.id.webb1);

        url = getIntent().getExtras().getString("url");
        String path = "file:///android_asset/www/" + url;

        webb1.loadUrl(path);
        webb1.getSettings().setJavaScriptEnabled(true);
        // Links clicked inside the page load into this same WebView rather than going to another
        // app.
        webb1.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                view.loadUrl(url);
                return false;
            }
        });
    }
}
