/*
 * Robolectric tests of the home screen, each starting from a fresh launch through Launcher. They
 * count the slides, check that all nine tiles fit on one screen, step the slider's timer through a
 * full loop, open the drawer from the home button, and check the intents that the share, rate and
 * more-apps items start. They also check which screen each tile opens. The drawer checks rely on
 * settle(), which moves the looper and the drawer along by hand. TutorialTest reads the first
 * seven TILES entries as its section tiles.
 */
package com.eltemex.royal.rprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.smarteist.autoimageslider.DefaultSliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Home tiles in the order of the screens array in tilesOpenTheirScreens: the first seven open
     * TutorialContainer, the eighth Interview and the ninth CodeHere.
     */
    static final int[] TILES = {R.id.rp1, R.id.js2, R.id.js3, R.id.js4, R.id.js5, R.id.js6, R.id.js7, R.id.js8, R.id.js9};
    /**
     * Slide images in the order the slider shows them, so SLIDES[k] is the image of slide k.
     */
    static final int[] SLIDES = {R.mipmap.cols, R.mipmap.one, R.mipmap.two, R.mipmap.three, R.mipmap.four, R.mipmap.five, R.mipmap.six};
    Activity main;
    DrawerLayout drawer;

    @Before
    public void start() throws Exception {
        main = Launcher.start().get();
        drawer = main.findViewById(R.id.drawer_layout);
    }

    @Test
    public void startShowsSevenSlidesAndNineTilesOnOneScreen() {
        assertTrue(main instanceof MainActivity);
        ViewGroup slider = main.findViewById(R.id.imgslider);
        int slides = 0;
        // Only DefaultSliderView children are counted, because the slider also holds its row of
        // dots.
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (slider.getChildAt(i) instanceof DefaultSliderView) slides++;
        }
        assertEquals(7, slides);
        for (int id : TILES) {
            View tile = main.findViewById(id);
            Rect shown = new Rect();
            // getGlobalVisibleRect is false for a tile wholly off screen, and a visible height
            // equal to the full height means no part of the tile is cut off.
            assertTrue(tile.isShown() && tile.getGlobalVisibleRect(shown));
            assertEquals(tile.getHeight(), shown.height());
        }
    }

    @Test
    public void sliderMovesOnEveryTwoSecondsAndBackToTheFirst() {
        ViewGroup slider = main.findViewById(R.id.imgslider);
        // The dot row is the slider's last child, after the seven slides.
        ViewGroup dots = (ViewGroup) slider.getChildAt(slider.getChildCount() - 1);
        // Eight steps for seven slides: step 7 gives current 7 % 7 = 0, so the last check proves
        // the slider wraps from slide 6 back to slide 0.
        for (int step = 0; step <= 7; step++) {
            int current = step % 7;
            for (int i = 0; i < 7; i++) {
                DefaultSliderView slide = (DefaultSliderView) slider.getChildAt(i);
                assertEquals(i == current, slide.getVisibility() == View.VISIBLE);
                int fill = ((GradientDrawable) dots.getChildAt(i).getBackground()).getColor().getDefaultColor();
                assertEquals(i == current ? Color.WHITE : Color.TRANSPARENT, fill);
            }
            DefaultSliderView shown = (DefaultSliderView) slider.getChildAt(current);
            // getCreatedFromResId tells which mipmap the shown slide was built from, so the slide
            // order is checked as well as the count.
            assertEquals(SLIDES[step % 7], shadowOf(shown.getDrawable()).getCreatedFromResId());
            // Moves the paused main looper's clock on by two seconds, the interval this test
            // expects between slides; a shorter step would leave the same slide showing at the
            // next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    @Test
    public void homeButtonOpensTheDrawer() {
        // Acts as a tap on the toolbar's home button.
        shadowOf(main).clickMenuItem(android.R.id.home);
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsShareRateAndShowMoreApps() {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The rate item opens this address, and the shared text must end with it on its own line.
        String store = "https://play.google.com/store/apps/details?id=com.eltemex.royal.rprogramming";

        Intent chooser = select(nav, R.id.nav_item_one);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share this", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("R Programming - Project Based Tutorials Point", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + store));

        Intent rate = select(nav, R.id.nav_item_two);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        Intent more = select(nav, R.id.nav_item_three);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());

        // An id that is not in the drawer menu is not consumed, so the method returns false.
        assertFalse(((MainActivity) main).onNavigationItemSelected(new RoboMenuItem(R.id.rp1)));
    }

    @Test
    public void tilesOpenTheirScreens() {
        Class<?>[] screens = {TutorialContainer.class, TutorialContainer.class, TutorialContainer.class,
                TutorialContainer.class, TutorialContainer.class, TutorialContainer.class,
                TutorialContainer.class, Interview.class, CodeHere.class};
        for (int i = 0; i < TILES.length; i++) {
            main.findViewById(TILES[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click's intent is
            // checked on its own.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The seven section tiles store their own resource entry name under "id" before they
            // start the list (i = 0 stores "rp1"), and TutorialContainer picks its topics by that
            // value.
            if (i < 7) {
                String name = main.getResources().getResourceEntryName(TILES[i]);
                assertEquals(name, new dataclass(main).read("id", dataclass.STRING));
            }
        }
    }

    /** Opens the drawer, picks an item, and returns what it started once the drawer has closed. */
    private Intent select(NavigationView nav, int item) {
        drawer.openDrawer(GravityCompat.START);
        settle();
        // performIdentifierAction is true only if the item's selection was handled.
        assertTrue(nav.getMenu().performIdentifierAction(item, 0));
        settle();
        // Selecting an item must also close the drawer, which only happens once settle() has run
        // it to rest.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(main).getNextStartedActivity();
    }

    /** DrawerLayout moves only while drawn, and Robolectric never draws: step it until it rests. */
    private void settle() {
        // 100 steps of 16 ms give 1.6 simulated seconds; computeScroll does the step that a draw
        // pass would otherwise drive.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
