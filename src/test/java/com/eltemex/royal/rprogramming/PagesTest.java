/*
 * Robolectric tests of the Interview and CodeHere screens and of dataclass storage. The two
 * screens are reached as a user would: a home tile is clicked and its started intent is run with
 * tile(). The checks cover the page each screen loads and the banner under the Interview page. The
 * storage test writes each supported type, reads it back through a second instance, and then
 * checks the defaults and Readfile's line handling.
 */
package com.eltemex.royal.rprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    Activity main;

    @Before
    public void start() throws Exception {
        main = Launcher.start().get();
    }

    /**
     * Clicks a home tile and builds the screen from the very intent it started, so any extras the
     * tile sets reach the screen.
     */
    private <T extends Activity> T tile(int id, Class<T> screen) {
        main.findViewById(id).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void interviewShowsItsBundledPageAndBanner() throws Exception {
        Interview interview = tile(R.id.js8, Interview.class);
        assertEquals("R Programming -Interview Questions", interview.getSupportActionBar().getTitle());
        WebView web = interview.findViewById(R.id.web1);
        // The page comes from the app's bundled assets, and the next lines check that this asset
        // exists and is not empty; read() gives -1 on an empty stream.
        assertEquals("file:///android_asset/www/interview.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = main.getAssets().open("www/interview.html")) {
            assertTrue(page.read() > 0);
        }
        LinearLayout banner = interview.findViewById(R.id.banner_container);
        // The banner container's first child must be the ad view the screen adds.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void codeHereLoadsTheRunnerAndKeepsLinksInside() {
        CodeHere code = tile(R.id.js9, CodeHere.class);
        WebView web = code.findViewById(R.id.web1);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://www.tutorialspoint.com/execute_r_online.php", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Passing a link to the screen's WebViewClient must load it in the same WebView, so it
        // becomes the last loaded URL.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.tutorialspoint.com/r/index.htm");
        assertEquals("https://www.tutorialspoint.com/r/index.htm", shadow.getLastLoadedUrl());
    }

    @Test
    public void storageWritesAndReadsEachType() throws Exception {
        // Values are read through a second instance, so they must persist in shared storage rather
        // than in one object's fields.
        dataclass storage = new dataclass(main);
        storage.write("i", 7);
        storage.write("f", 1.5f);
        storage.write("s", "rp1");
        // 1L << 40 is 1099511627776, beyond int range, so a long stored or read as an int would
        // not match.
        storage.write("l", 1L << 40);
        storage.write("b", true);
        dataclass again = new dataclass(main);
        assertEquals(7, again.read("i", dataclass.INTEGER));
        assertEquals(1.5f, again.read("f", dataclass.FLOAT));
        assertEquals("rp1", again.read("s", dataclass.STRING));
        assertEquals(1L << 40, again.read("l", dataclass.LONG));
        assertEquals(true, again.read("b", dataclass.BOOLEAN));

        // A missing key gives the type's zero value, and an empty string for STRING.
        assertEquals(0, again.read("none", dataclass.INTEGER));
        assertEquals(0.0f, again.read("none", dataclass.FLOAT));
        assertEquals("", again.read("none", dataclass.STRING));
        assertEquals(0L, again.read("none", dataclass.LONG));
        assertEquals(false, again.read("none", dataclass.BOOLEAN));
        // A type code that matches none of the constants gives a plain Object, not null.
        assertSame(Object.class, again.read("i", 9).getClass());

        String raw;
        try (InputStream in = main.getResources().openRawResource(android.R.raw.loaderror)) {
            raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String text = again.Readfile(android.R.raw.loaderror);
        assertTrue(text.endsWith("\n"));
        // Readfile gives the resource's lines joined with "\n" and always ending in one: "a\r\nb"
        // reads as "a\nb\n", and "a\nb\n" stays "a\nb\n".
        assertEquals(raw.replace("\r\n", "\n").replaceAll("\n$", "") + "\n", text);
    }
}
