/*
 * Home screen of the app, with an auto-scrolling image slider, a set of section tiles and a
 * navigation drawer. onCreate fills the slider, binds views in allocatememory, wires the drawer
 * toggle and then attaches one shared Click listener to every tile. A tile tap writes its section
 * key under "id" through dataclass and opens a screen. TutorialContainer opens for rp1 to js7 and
 * reads that key back to choose its list; js8 opens Interview and js9 opens CodeHere. The drawer
 * menu offers sharing the app, rating it and browsing more apps in the Play Store.
 */
package com.eltemex.royal.rprogramming;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.smarteist.autoimageslider.DefaultSliderView;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderLayout;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Held so the inner Click listener and the intent code can start activities with this activity
     * as context.
     */
    private Context ctx=this;
    ImageView imgslider,rp1,js5,js2, js3, js4,  js6, js7, js8, js9;
    private ActionBarDrawerToggle mytoggle;
    private DrawerLayout drawer_layout;
    private NavigationView navigatinView;
    /**
     * Written by Click under the key "id"; TutorialContainer reads the same key through its own
     * dataclass instance.
     */
    dataclass storage;

    SliderLayout sliderLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // sliderLayout must be assigned before setSliderViews, which adds each slide to it;
        // setScrollTimeInSec(2) sets a two-second interval between slides.
        sliderLayout=findViewById(R.id.imgslider);
        sliderLayout.setIndicatorAnimation(IndicatorAnimations.FILL);
        sliderLayout.setScrollTimeInSec(2);
        setSliderViews();

        // allocatememory must run before the drawer setup and SetEvents below, since both use
        // fields it assigns; calling them earlier would throw NullPointerException.
        allocatememory();

        //to set the icon color in the navigationview bar
        navigatinView.setItemIconTintList(null);
        navigatinView.setNavigationItemSelectedListener(this);
        // The toggle links the action bar home button to the drawer; registering it as a drawer
        // listener keeps its indicator in step as the drawer slides.
        mytoggle=new ActionBarDrawerToggle(MainActivity.this,drawer_layout,R.string.open,R.string.close);
        mytoggle.syncState();
        drawer_layout.addDrawerListener(mytoggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        SetEvents();
    }

    /**
     * Builds seven slides, one per loop pass with i from 0 to 6 inclusive, and the switch maps
     * each pass to one mipmap image; for example, i = 3 gives R.mipmap.three. CENTER_CROP fills
     * each slide and crops the overflow.
     */
    private void setSliderViews() {



        for (int i = 0; i <= 6; i++) {
            DefaultSliderView sliderView = new DefaultSliderView(this);
            switch (i) {
                case 0:
                    sliderView.setImageDrawable(R.mipmap.cols);
                    break;
                case 1:
                    sliderView.setImageDrawable(R.mipmap.one);
                    break;
                case 2:
                    sliderView.setImageDrawable(R.mipmap.two);
                    break;
                case 3:
                    sliderView.setImageDrawable(R.mipmap.three);
                    break;
                case 4:
                    sliderView.setImageDrawable(R.mipmap.four);
                    break;
                case 5:
                    sliderView.setImageDrawable(R.mipmap.five);
                    break;
                case 6:
                    sliderView.setImageDrawable(R.mipmap.six);
                    break;
            }

            sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            sliderLayout.addSliderView(sliderView);
        }
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Lets the drawer toggle consume a tap on the home button, which opens or closes the
        // drawer; any other item falls through to the default handling.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;}
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing again after onCreate has finished and any saved state is restored keeps the
        // indicator matching whether the drawer is open.
        mytoggle.syncState();
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each handled item fires a share or Play Store intent, closes the drawer and returns
        // true. Any other id returns false, so that item is not shown as selected.
        int id = item.getItemId();
        switch (id) {
            // share the app
            case R.id.nav_item_one:
                item.setCheckable(true);
                Intent intentShare =new Intent(Intent.ACTION_SEND);
                intentShare.setType("text/plain");
                intentShare.putExtra(Intent.EXTRA_SUBJECT,"R Programming - Project Based Tutorials Point");
                String link="https://play.google.com/store/apps/details?id=com.eltemex.royal.rprogramming";
                intentShare.putExtra(Intent.EXTRA_TEXT,"Learn R Programming - Project Based Tutorials Point\nif you want to learn code, R Programming is the best way to start! \n" +
                        "I designed this programming App to be easily understood by absolute beginners and young people. \n" +
                        "We start with basic R programming concepts.\n" +
                        "More Details... \n"+link);
                ctx.startActivity(Intent.createChooser(intentShare,"Share this"));
                drawer_layout.closeDrawers();
                return true;
            // rate the app
            case R.id.nav_item_two:
                item.setCheckable(true);
                Intent intentrate=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.eltemex.royal.rprogramming"));
                startActivity(intentrate);
                drawer_layout.closeDrawers();
                return true;
            // more apps from the developer
            case R.id.nav_item_three:
                item.setCheckable(true);
                Intent intentmore=new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(intentmore);
                drawer_layout.closeDrawers();
                return true;
        }
        return false;
    }
    /**
     * A single Click instance serves all nine tiles and tells them apart by view id.
     */
    private void SetEvents() {
        Click click=new Click();
        rp1.setOnClickListener(click);
        js2.setOnClickListener(click);
        js3.setOnClickListener(click);
        js4.setOnClickListener(click);
        js5.setOnClickListener(click);
        js6.setOnClickListener(click);
        js7.setOnClickListener(click);
        js8.setOnClickListener(click);
        js9.setOnClickListener(click);
    }
    /**
     * Opens the tutorial list screen; which list it shows depends on the "id" value written just
     * before this call.
     */
    private void startactivity() {
        Intent intent=new Intent(ctx,TutorialContainer.class);
        ctx.startActivity(intent);
    }
    private void allocatememory() {
        storage=new dataclass(MainActivity.this);
        rp1=findViewById(R.id.rp1);
        js2=findViewById(R.id.js2);
        js3=findViewById(R.id.js3);
        js4=findViewById(R.id.js4);
        js5=findViewById(R.id.js5);
        js6=findViewById(R.id.js6);
        js7=findViewById(R.id.js7);
        js8=findViewById(R.id.js8);
        js9=findViewById(R.id.js9);
        drawer_layout =findViewById(R.id.drawer_layout);
        navigatinView =findViewById(R.id.nav_view);
    }
    // stores the chosen section id and opens the matching screen
    class Click implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The value written under "id" must match a case label in
            // TutorialContainer.fetchtutorial. rp1 to js7 match; js8 and js9 open Interview and
            // CodeHere, which do not read it.
            switch (v.getId())
            {
                case R.id.rp1:
                    storage.write("id","rp1");
                    startactivity();
                    break;
                case R.id.js2:
                    storage.write("id","js2");
                    startactivity();
                    break;
                case R.id.js3:
                    storage.write("id","js3");
                    startactivity();
                    break;
                case R.id.js4:
                    storage.write("id","js4");
                    startactivity();
                    break;
                case R.id.js5:
                    storage.write("id","js5");
                    startactivity();
                    break;
                case R.id.js6:
                    storage.write("id","js6");
                    startactivity();
                    break;
                case R.id.js7:
                    storage.write("id","js7");
                    startactivity();
                    break;
                case R.id.js8:
                    storage.write("id","js8");
                    ctx.startActivity(new Intent(ctx, Interview.class));
                    break;
                case R.id.js9:
                    storage.write("id","js9");
                    ctx.startActivity(new Intent(ctx,CodeHere.class));
                    break;

            }

        }
    }

}
