/*
 * Lists the tutorials of one section chosen on the home screen, and loads a full-screen ad that is
 * shown after the user backs out. onCreate binds views in allocatememory, then calls
 * fetchtutorial. fetchtutorial reads the section key saved under "id", sets the toolbar title and
 * builds Tutorial objects from the matching string arrays. It then hands them to a TutorialAdapter
 * in a one-column grid. The interstitial is created and loaded in onCreate and destroyed in
 * onDestroy.
 */
package com.eltemex.royal.rprogramming;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public class TutorialContainer extends AppCompatActivity {

    RecyclerView rectutorial;
    Toolbar toolbar;
    /**
     * Its own dataclass instance, used only to read the "id" key that MainActivity wrote.
     */
    dataclass storage;
    /**
     * Filled once in fetchtutorial and handed by reference to the adapter.
     */
    ArrayList<Tutorial> TutorialList=new ArrayList<>();
    TutorialAdapter adapter;
    Context ctx=this;
    //fullscreenads
    private InterstitialAd interstitialAd;
    private final String TAG = TutorialContainer.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_container);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // allocatememory has to come before fetchtutorial, which uses the storage, toolbar and
        // rectutorial fields that it assigns.
        allocatememory();
        setSupportActionBar(toolbar);
        fetchtutorial();
       //fullscren ads
        fullscreennads();
    }

    private void fullscreennads() {
        // The placement id comes from the fullads string resource; loadAd starts fetching early so
        // the ad may be ready by the time onBackPressed checks it.
        interstitialAd=new InterstitialAd(this,getResources().getString(R.string.fullads));
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // interstitialAd is created in onCreate, so it is non-null here; destroy releases the ad's
        // resources.
        interstitialAd.destroy();
        super.onDestroy();
    }

    private void fetchtutorial() {
        // The key selects one case. A value that matches no case leaves TutorialList empty and the
        // toolbar title unchanged, so the screen shows an empty list.
        String key=storage.read("id",dataclass.STRING).toString();
        switch (key)
        {
            case "rp1":
                toolbar.setTitle("R Basic Tutorials Point");
                // Three parallel arrays hold the titles, the links and the row's second text. The
                // link and text arrays must have at least as many entries as the titles, since
                // both are indexed up to arr.length - 1 and a shorter one throws
                // ArrayIndexOutOfBoundsException.
                String arr[]=  getResources().getStringArray(R.array.one);
                String arrlink[]=  getResources().getStringArray(R.array.one1);
                String txtt[]=  getResources().getStringArray(R.array.txt1);
                int n=arr.length;
                String count[]=new String[n];
                // count holds 1-based row numbers as strings; for example, three titles give "1",
                // "2", "3".
                for(int i=0;i<count.length;i++)
                {
                    count[i]= String.valueOf(i+1);
                }
                for(int i=0;i<n;i++)
                {
                    // Each Tutorial takes the title, link, row number and text found at the same
                    // index i.
                    Tutorial tutorial=new Tutorial(arr[i],arrlink[i],count[i],txtt[i]);
                    TutorialList.add(tutorial);
                }
                break;
            case "js2":
                toolbar.setTitle("R Statements And R Loops");
                String arr2[]=  getResources().getStringArray(R.array.two);
                String arrlink2[]=  getResources().getStringArray(R.array.two1);
                // Every section reads its second text from the same txt1 array, so no section may
                // have more titles than txt1 has entries.
                String txtt2[]=  getResources().getStringArray(R.array.txt1);
                int n2=arr2.length;
                String count2[]=new String[n2];
                for(int i=0;i<count2.length;i++)
                {
                    count2[i]= String.valueOf(i+1);
                }
                for(int i=0;i<n2;i++)
                {
                    Tutorial tutorial=new Tutorial(arr2[i],arrlink2[i],count2[i],txtt2[i]);
                    TutorialList.add(tutorial);
                }
                break;
            case "js3":
                toolbar.setTitle("Data Structures In R");
                String arr3[]=  getResources().getStringArray(R.array.three);
                String arrlink3[]=  getResources().getStringArray(R.array.three1);
                String txtt3[]=  getResources().getStringArray(R.array.txt1);
                int n3=arr3.length;
                String count3[]=new String[n3];
                for(int i=0;i<count3.length;i++)
                {
                    count3[i]= String.valueOf(i+1);
                }
                for(int i=0;i<n3;i++)
                {
                    Tutorial tutorial=new Tutorial(arr3[i],arrlink3[i],count3[i],txtt3[i]);
                    TutorialList.add(tutorial);
                }
                break;
            case "js4":
                toolbar.setTitle("Data Interfaces And Data Visualization");
                String arr4[]=  getResources().getStringArray(R.array.four);
                String arrlink4[]= getResources().getStringArray(R.array.four1);
                String txtt4[]=  getResources().getStringArray(R.array.txt1);
                int n4=arr4.length;
                String count4[]=new String[n4];
                for(int i=0;i<count4.length;i++)
                {
                    count4[i]= String.valueOf(i+1);
                }
                for(int i=0;i<n4;i++)
                {
                    Tutorial tutorial=new Tutorial(arr4[i],arrlink4[i],count4[i],txtt4[i]);
                    TutorialList.add(tutorial);
                }
                break;
            case "js5":
                toolbar.setTitle("R Regression");
                String arrr[]=  getResources().getStringArray(R.array.five);
                String arrlinkr[]=  getResources().getStringArray(R.array.five1);
                String txttr[]= getResources().getStringArray(R.array.txt1);
                int nr=arrr.length;
                String countr[]=new String[nr];
                for(int i=0;i<countr.length;i++)
                {
                    countr[i]= String.valueOf(i+1);
                }
                for(int i=0;i<nr;i++)
                {
                    Tutorial tutorial=new Tutorial(arrr[i],arrlinkr[i],countr[i],txttr[i]);
                    TutorialList.add(tutorial);
                }
                break;
            case "js6":
                toolbar.setTitle("R Statistics");
                String arrj6[]=  getResources().getStringArray(R.array.six);
            String arrlinkj6[]=  getResources().getStringArray(R.array.six1);
            String txttj6[]=  getResources().getStringArray(R.array.txt1);
            int n6=arrj6.length;
            String countj6[]=new String[n6];
                for(int i=0;i<countj6.length;i++)
                {
                    countj6[i]= String.valueOf(i+1);
                }
                for(int i=0;i<n6;i++)
                {
                    Tutorial tutorial=new Tutorial(arrj6[i],arrlinkj6[i],countj6[i],txttj6[i]);
                    TutorialList.add(tutorial);
                }
                break;
            case "js7":
                toolbar.setTitle("R Practice Programs");
                String arrw[]=  getResources().getStringArray(R.array.saven);
                String arrlinkw[]=  getResources().getStringArray(R.array.saven1);
                String txttw[]= getResources().getStringArray(R.array.txt1);
                int nw=arrw.length;
                String countw[]=new String[nw];
                for(int i=0;i<countw.length;i++)
                {
                    countw[i]= String.valueOf(i+1);
                }
                for(int i=0;i<nw;i++)
                {
                    Tutorial tutorial=new Tutorial(arrw[i],arrlinkw[i],countw[i],txttw[i]);
                    TutorialList.add(tutorial);
                }
                break;
        }
        // The adapter is built after the switch, so it always receives the fully populated list. A
        // GridLayoutManager with span count 1 lays the rows out in a single column.
        adapter=new TutorialAdapter(ctx,TutorialList);
        rectutorial.setLayoutManager(new GridLayoutManager(ctx,1));
        rectutorial.setItemAnimator(new DefaultItemAnimator());
        rectutorial.setAdapter(adapter);
    }

    private void allocatememory() {
        storage=new dataclass(this);
        rectutorial=findViewById(R.id.rectutorial);
        toolbar=findViewById(R.id.toolbar);
    }

    // full screen ads
    @Override
    public void onBackPressed() {
        // The default back handling runs first. The interstitial is then shown only if it has
        // finished loading; otherwise no ad appears.
        super.onBackPressed();
        if(interstitialAd.isAdLoaded()) interstitialAd.show();
    }
}
