/*
 * Robolectric tests of the tutorial sections. Each section is opened by clicking its home tile,
 * which stores the section id that TutorialContainer reads to choose its topics. The tests check
 * each list's title, rows and row texts, and that a missing or unknown id gives an empty list.
 * They also check that every row starts TutorialWebView with its page name and that this page
 * exists among the assets. The rest covers the page's offline dialog, its banner, and leaving a
 * list with back.
 */
package com.eltemex.royal.rprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    /**
     * Toolbar titles of the seven sections, in the same order as HomeTest.TILES.
     */
    static final String[] TITLES = {"R Basic Tutorials Point", "R Statements And R Loops", "Data Structures In R",
            "Data Interfaces And Data Visualization", "R Regression", "R Statistics", "R Practice Programs"};
    /**
     * For section s, ARRAYS[s][0] holds its topic names and ARRAYS[s][1] holds the asset file of
     * each topic at the same index.
     */
    static final int[][] ARRAYS = {{R.array.one, R.array.one1}, {R.array.two, R.array.two1},
            {R.array.three, R.array.three1}, {R.array.four, R.array.four1}, {R.array.five, R.array.five1},
            {R.array.six, R.array.six1}, {R.array.saven, R.array.saven1}};
    Activity main;

    @Before
    public void start() throws Exception {
        main = Launcher.start().get();
    }

    /** Starts a screen from the intent that the app made for it, and lets it settle. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the tasks that setup left on the main looper, so lists and dialogs posted during
        // start are in place before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks a section tile on the home screen and opens the list with the intent it started,
     * after the tile has stored its id.
     */
    private TutorialContainer section(int tile) {
        main.findViewById(tile).performClick();
        return open(TutorialContainer.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachSectionListsItsTopicsUnderItsTitle() {
        // One shared array gives the number line of every section, so card i of any section shows
        // lines[i].
        String[] lines = main.getResources().getStringArray(R.array.txt1);
        for (int s = 0; s < TITLES.length; s++) {
            TutorialContainer list = section(HomeTest.TILES[s]);
            assertEquals(TITLES[s], ((Toolbar) list.findViewById(R.id.toolbar)).getTitle());
            String[] topics = main.getResources().getStringArray(ARRAYS[s][0]);
            RecyclerView cards = list.findViewById(R.id.rectutorial);
            // RecyclerView holds only the rows it has laid out as children, so the counts match
            // only if each section's whole list is laid out in the test window.
            assertEquals(topics.length, cards.getChildCount());
            for (int i = 0; i < topics.length; i++) {
                assertEquals(topics[i], ((TextView) cards.getChildAt(i).findViewById(R.id.txttitle)).getText().toString());
                assertEquals(lines[i], ((TextView) cards.getChildAt(i).findViewById(R.id.txtno)).getText().toString());
            }
        }
    }

    @Test
    public void noOrUnknownSectionShowsAnEmptyList() {
        // null leaves the storage empty, as each test starts fresh; "js9" names a tile that is not
        // a section. Both must give zero rows.
        for (String id : new String[] {null, "js9"}) {
            if (id != null) new dataclass(main).write("id", id);
            // Opened without a tile click, so only the stored id can choose the list.
            TutorialContainer list = open(TutorialContainer.class, new Intent(main, TutorialContainer.class));
            assertEquals(0, ((RecyclerView) list.findViewById(R.id.rectutorial)).getChildCount());
        }
    }

    @Test
    public void everyCardOpensItsBundledPage() throws Exception {
        for (int s = 0; s < TITLES.length; s++) {
            TutorialContainer list = section(HomeTest.TILES[s]);
            RecyclerView cards = list.findViewById(R.id.rectutorial);
            String[] links = main.getResources().getStringArray(ARRAYS[s][1]);
            for (int i = 0; i < cards.getChildCount(); i++) {
                cards.getChildAt(i).performClick();
                // The list activity records the start, and the page name travels in the "url"
                // extra.
                Intent page = shadowOf(list).getNextStartedActivity();
                assertEquals(TutorialWebView.class.getName(), page.getComponent().getClassName());
                assertEquals(links[i], page.getStringExtra("url"));
                TutorialWebView view = open(TutorialWebView.class, page);
                String url = shadowOf((WebView) view.findViewById(R.id.webb1)).getLastLoadedUrl();
                // TutorialWebView turns the page name into an asset URL under www/.
                assertEquals("file:///android_asset/www/" + links[i], url);
                try (InputStream asset = main.getAssets().open("www/" + links[i])) {
                    assertTrue(asset.read() > 0);
                }
            }
        }
    }

    @Test
    public void offlinePageAsksForAConnectionAndOkCloses() {
        Intent page = new Intent(main, TutorialWebView.class).putExtra("url", "r_overview.html");
        open(TutorialWebView.class, page);
        // With the default network there is a connection, so no dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());

        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the page see no connection, so it shows the dialog, and its
        // positive button must finish the page.
        shadowOf(network).setActiveNetworkInfo(null);
        TutorialWebView view = open(TutorialWebView.class, page);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isFinishing());
    }

    @Test
    public void pageShowsTheBanner() {
        TutorialWebView view = open(TutorialWebView.class, new Intent(main, TutorialWebView.class).putExtra("url", "r_lists.html"));
        LinearLayout banner = view.findViewById(R.id.banner_container);
        // Exactly one child: the ad banner, and no other view.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backClosesTheListWithoutAnAd() {
        TutorialContainer list = section(R.id.rp1);
        // Back must finish the list at once, with no other screen started and no dialog shown.
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
