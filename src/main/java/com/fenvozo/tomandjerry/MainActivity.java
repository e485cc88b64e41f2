/*
 * Builds the app's main screen. onCreate sets up push notifications, a banner ad, a repeating
 * interstitial ad timer, a toolbar, and a three-page ViewPager whose tabs stay in step with its
 * pages. SectionsPagerAdapter gives each page a PlaceholderFragment that carries a 1-based section
 * number. That fragment's onCreateView uses the number to pick one of three hard-coded lists, and
 * wires item clicks to a local video activity, a YouTube or streaming activity, or a store
 * listing. The interstitial field is shared: prepareAd replaces it with a freshly loading ad, and
 * the timer task shows it once loaded. The back button and the floating button each open a dialog
 * before acting.
 */
package com.fenvozo.tomandjerry;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Built once in onCreate over the support fragment manager. The ViewPager asks it for the page
     * fragments.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private AdView mAdView;
    /**
     * prepareAd swaps this for a new instance on every call. prepareAd and the timer's UI-thread
     * task both run on the main thread, so the isLoaded check and show always act on whichever
     * instance was assigned last.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Created in onCreate and shut down in onDestroy. onDestroy calls shutdownNow on it directly,
     * so it relies on onCreate having assigned it first.
     */
    private ScheduledExecutorService mScheduleTaskExecutor;


    /**
     * Replaces the default back action with a confirmation dialog. The activity only finishes
     * through the Yes button.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) means tapping outside the dialog or pressing back again does not
        // dismiss it, so the user has to choose Yes or No.
        builder.setMessage("Are you sure you want to Exit ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // MainActivity.super is needed here, because a plain super inside the
                        // anonymous listener would refer to the listener's own superclass rather
                        // than the activity's back handling.
                        MainActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Only closes the dialog; the activity stays open and nothing else
                        // changes.
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    protected void onDestroy() {
        // shutdownNow stops further scheduled ticks and interrupts a tick in progress, so the
        // timer does not keep firing after the activity is destroyed.
        mScheduleTaskExecutor.shutdownNow();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Registers the notification handler while initialising the push SDK. When a notification
        // is opened, the SDK calls ExampleNotificationOpenedHandler, which only logs what it
        // received.
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new ExampleNotificationOpenedHandler())
                .init();

        // The banner view comes from activity_main, so setContentView above must run first or this
        // lookup finds nothing. The banner gets a default request with no targeting options.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // to prepare for the ad that will be displayed
        prepareAd();

        // every 120 seconds the interstitial ad will be displayed if it was ready
        mScheduleTaskExecutor = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 120 seconds after onCreate, not at once, and then every 120 seconds
        // on the single background thread, until onDestroy shuts the executor down.
        mScheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor's background thread. The ad and views must not be touched
                // here, which is why the work is posted to the UI thread below.
                Log.i("hello", "world");


                // Hops to the main thread so that reading and showing the interstitial, and
                // replacing it in prepareAd, all happen on the thread that owns the activity.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the load has not finished by this tick, nothing is shown and the next
                        // chance comes 120 seconds later.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", " Interstitial not loaded");
                        }

                        // Runs in both branches, so every tick starts a fresh load that the next
                        // tick checks. For example, an ad shown at 120 s is followed by a new
                        // request that is tested at 240 s.
                        prepareAd();


                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);

        // Installing the toolbar as the action bar is what lets the items inflated in
        // onCreateOptionsMenu appear in it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // Attaching the adapter makes the pager request page fragments through
        // SectionsPagerAdapter.getItem.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Two listeners keep the tabs and pages in step in both directions. Swiping selects the
        // matching tab, and tapping a tab moves the pager; dropping either one lets them drift
        // apart.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens the rating popup each time the button is tapped; each tap builds a new
                // dialog.
                ShowPopup();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The superclass result decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here, so every selection falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplies the three pages. FragmentPagerAdapter keeps the fragments it creates in the
     * fragment manager, so getItem only runs when a page's fragment is not already there.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Pager positions are 0-based and section numbers 1-based. Position 0 gives section 1
         * (bundled videos), 1 gives section 2 (online episodes), and 2 gives section 3 (app list).
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {

            // Fixed at three to match the branches in onCreateView. A larger count would create
            // pages with numbers of 4 or more, which fall into the final else branch and show the
            // app list again.
            return 3;
        }
    }

    /**
     * Static so the framework can re-create it through the empty constructor without an outer
     * activity instance.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Bundle key under which newInstance stores the section number and onCreateView reads it
         * back.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The number goes into the arguments bundle, not a field, because the system restores
         * arguments when it re-creates a fragment but calls only the no-argument constructor.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The public no-argument constructor is required for the framework to re-instantiate the
         * fragment. Callers should use newInstance so that the arguments are set.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // Assumes the fragment was built by newInstance; a fragment made with the bare
            // constructor has no arguments bundle to read from.
            int number = getArguments().getInt(ARG_SECTION_NUMBER);

            // Section 1 lists videos bundled as raw resources, so they play without a network
            // connection.
            if (number == 1) {

                View rootView = inflater.inflate(R.layout.fragment_main, container, false);
                // Declared final so the click listener below can read it. The same list backs the
                // adapter, which keeps list positions and row positions aligned.
                final ArrayList<nameAndTime> offlineVideos = new ArrayList<nameAndTime>();

                // Each entry holds a title, a thumbnail drawable and a raw video resource id; the
                // order of the add calls is the order of the rows on screen.
                offlineVideos.add(new nameAndTime("مصر الجزء الاول", R.drawable.xx4, R.raw.m4));
                offlineVideos.add(new nameAndTime("مصر الجزء الثاني", R.drawable.xx4, R.raw.m5));
                offlineVideos.add(new nameAndTime("الواصي على الكنز ج1", R.drawable.xx2, R.raw.m11));
                offlineVideos.add(new nameAndTime("الواصي على الكنز ج2", R.drawable.xx2, R.raw.m12));
                offlineVideos.add(new nameAndTime("الفوز بالمباراة الجزء الاول", R.drawable.x1, R.raw.m1));
                offlineVideos.add(new nameAndTime("الفوز بالمباراة الجزء الثاني", R.drawable.x1, R.raw.m15));
                offlineVideos.add(new nameAndTime("الفوز بالمباراة الجزء الثالث", R.drawable.x1, R.raw.mm1));
                offlineVideos.add(new nameAndTime("عصابة القطط ج1", R.drawable.xx5, R.raw.m2));
                offlineVideos.add(new nameAndTime("عصابة القطط ج2", R.drawable.xx5, R.raw.m3));
                offlineVideos.add(new nameAndTime("هل انت اسد", R.drawable.xx1, R.raw.m6));
                offlineVideos.add(new nameAndTime("الكفاح من اجل السمك المثلج", R.drawable.yugiframevideo, R.raw.m7));
                offlineVideos.add(new nameAndTime("توم الخارق ", R.drawable.yugiframevideo, R.raw.mm2));
                offlineVideos.add(new nameAndTime("الحق بي ان استطعت", R.drawable.yugiframevideo, R.raw.mm3));

                offlineVideos.add(new nameAndTime("الصاروخ المتحرك", R.drawable.yugiframevideo, R.raw.mm5));
                offlineVideos.add(new nameAndTime("تنفس النار ج1", R.drawable.xx3, R.raw.m13));
                offlineVideos.add(new nameAndTime("تنفس النار ج2", R.drawable.xx3, R.raw.m14));


                // The adapter gets the hosting activity as its context, along with the same list
                // the click handler indexes.
                nameAndTmeAdapter adapter = new nameAndTmeAdapter(getActivity(), offlineVideos);

                // The ListView's id inside fragment_main happens to be rootView, the same name as
                // the local variable holding the inflated layout.
                ListView listView = rootView.findViewById(R.id.rootView);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The clicked position indexes the list directly. For example, position 0
                        // yields the first entry, which carries R.raw.m4.
                        nameAndTime videosInfo = offlineVideos.get(position);

                        Intent i = new Intent(getActivity(), FullScreenVideoActivity.class);
                        // Passes the raw resource id under the key "Id", so
                        // FullScreenVideoActivity has to read it with that same key.
                        i.putExtra("Id", videosInfo.getmVideoId());
                        startActivity(i);
                    }
                });

                return rootView;
            } else if (number == 2) {
                // Section 2 reuses the fragment_main layout and its rootView list, but fills it
                // with online episodes.
                View rootView = inflater.inflate(R.layout.fragment_main, container, false);
                final ArrayList<nameAndTime> onlineEps = new ArrayList<nameAndTime>();

                // This constructor takes a string video id and a boolean. Every entry in this list
                // passes true as its last argument.
                onlineEps.add(new nameAndTime("حلقة الفوز بالمباراة 2", R.drawable.x1, "A_BqLY7cWMo", true));
                onlineEps.add(new nameAndTime("حلقة توم الخارق 1", R.drawable.x2, "Ha7hPHclV_Y", true));
                onlineEps.add(new nameAndTime("حلقة توم الخرق 2", R.drawable.x2, "zc2WDfWK8E", true));
                onlineEps.add(new nameAndTime("حلقة الحق بي ان استطعت 1", R.drawable.x3, "4RKsXVtOCzw", true));
                onlineEps.add(new nameAndTime("حلقة الحق بي ان استطعت 2", R.drawable.x3, "oGm33DKF-q4", true));
                onlineEps.add(new nameAndTime("حلقة الخطر الالكتروني 1", R.drawable.x4, "RKCD2k7g_U4", true));
                onlineEps.add(new nameAndTime("حلقة الخطر الالكتروني 2", R.drawable.x4, "ZgWMYs_9dgQ", true));
                onlineEps.add(new nameAndTime("حلقة الصاروخ المتحرك 1", R.drawable.x5, "Y8rys_R0pq8", true));
                onlineEps.add(new nameAndTime("حلقة الصاروخ المتحرك 2", R.drawable.x5, "4LMErlFW-Uk", true));
                onlineEps.add(new nameAndTime("حلقة توم المرعوب 1", R.drawable.x5, "tNLsiqlXe80", true));
                onlineEps.add(new nameAndTime("حلقة توم المرعوب 2", R.drawable.x6, "bm-tUwgHn5U", true));
                onlineEps.add(new nameAndTime("حلقة الفانوس السحري 1", R.drawable.x7, "vr3LpUCIsiw", true));
                onlineEps.add(new nameAndTime("حلقة الفانوس السحري 2", R.drawable.x7, "SSTyA8g9qtw", true));
                onlineEps.add(new nameAndTime("حلقة الساحرة 1", R.drawable.x8, "u8rOAuvX9_E", true));
                onlineEps.add(new nameAndTime("حلقة الساحرة 2", R.drawable.x8, "SjN5rFwZ6GU", true));
                onlineEps.add(new nameAndTime("حلقة خواتم القوة 1", R.drawable.x9, "bMKvG4_KAsM", true));
                onlineEps.add(new nameAndTime("حلقة خواتم القوة 2", R.drawable.x9, "1SEwW74kRwI", true));
                onlineEps.add(new nameAndTime("حلقة فار الثلج 1", R.drawable.x10, "qGLa7Elnf9I", true));
                onlineEps.add(new nameAndTime("حلقة فار الثلج 2", R.drawable.x10, "xzuAm_X4a_s", true));
                onlineEps.add(new nameAndTime("حلقة قط الغد 1", R.drawable.x11, "v1hz_WC21Lc", true));
                onlineEps.add(new nameAndTime("حلقة قط الغد 2", R.drawable.x11, "N73yEo4TbzM", true));
                onlineEps.add(new nameAndTime("حلقة  آلة الحفر 1", R.drawable.x12, "zRzulUPyO8I", true));
                onlineEps.add(new nameAndTime("حلقة  آلة الحفر 2", R.drawable.x12, "blTeQMtxyNg", true));

                onlineEps.add(new nameAndTime("حلقة الة الدمار 2", R.drawable.yugihdframevideo, "B-PlMc926GE", true));

                onlineEps.add(new nameAndTime("حلقة ادوات القوة 1", R.drawable.yugihdframevideo, "aT-Dt3C1SYI", true));
                onlineEps.add(new nameAndTime("حلقة ادوات القوة 2", R.drawable.yugihdframevideo, "vkIxYB9a4Y8", true));
                onlineEps.add(new nameAndTime("حلقة توم الجذاب 1", R.drawable.yugihdframevideo, "p6MH6QaoA", true));
                onlineEps.add(new nameAndTime("حلقة  توم الجذاب 2", R.drawable.yugihdframevideo, "rV28qnJmqsU", true));
                onlineEps.add(new nameAndTime("حلقة توم الجذاب 3", R.drawable.yugihdframevideo, "8UB5UyOGN9s", true));
                onlineEps.add(new nameAndTime("حلقة الفار الصغير 1", R.drawable.yugihdframevideo, "3IHSCti3l28", true));
                onlineEps.add(new nameAndTime("حلقة  الفار الصغير 2", R.drawable.yugihdframevideo, "Qt4udxDjMlo", true));

                onlineEps.add(new nameAndTime("لحلقة حراسة المحاصيل 1", R.drawable.yugihdframevideo, "MFKusoo0nQA", true));
                onlineEps.add(new nameAndTime("حلقة حراسة المحاصيل 2", R.drawable.yugihdframevideo, "UkNSc9oZarg", true));

                onlineEps.add(new nameAndTime("لحلقة البطريق الهارب 1", R.drawable.yugihdframevideo, "TyazyEcqJXI", true));
                onlineEps.add(new nameAndTime("لحلقة البطريق الهارب 2", R.drawable.yugihdframevideo, "3RqttUkzRYs", true));
                onlineEps.add(new nameAndTime("لحلقة مروض القطط 1", R.drawable.yugihdframevideo, "mNdOc7TgmgM", true));
                onlineEps.add(new nameAndTime("لحلقة مروض القطط 2", R.drawable.yugihdframevideo, "9iHkwQXqIi4", true));
                onlineEps.add(new nameAndTime("لحلقة غابة الحب 1", R.drawable.yugihdframevideo, "LQwDTeEGzFk", true));
                onlineEps.add(new nameAndTime("لحلقة غابة الحب 2", R.drawable.yugihdframevideo, "2aSyaE7Uu-Y", true));
                onlineEps.add(new nameAndTime("لحلقة القط الضحية 1", R.drawable.yugihdframevideo, "Zi4AhpD5qRM", true));
                onlineEps.add(new nameAndTime("لحلقة القط الضحية 2", R.drawable.yugihdframevideo, "KREH9fSfCjw", true));


                onlineEps.add(new nameAndTime("لحلقة بيت الكلب", R.drawable.yugihdframevideo, "24smTFw6Eew", true));
                onlineEps.add(new nameAndTime("لحلقة الطيران", R.drawable.yugihdframevideo, "xeE6VqSMrfU", true));

                onlineEps.add(new nameAndTime("لحلقة اعلان الاستقلال ", R.drawable.yugihdframevideo, "84zMYbEcyqw", true));


                onlineEps.add(new nameAndTime("لحلقة  توم الهداف 1", R.drawable.yugihdframevideo, "Q8NGJ7BUzbI", true));
                onlineEps.add(new nameAndTime("لحلقة توم الهداف", R.drawable.yugihdframevideo, "IWDuM81suss", true));

                onlineEps.add(new nameAndTime("لحلقة البحث عن الذهب 1 ", R.drawable.yugihdframevideo, "NHPB_8aYJsg", true));
                onlineEps.add(new nameAndTime("لحلقة البحث عن الذهب 2", R.drawable.yugihdframevideo, "rkhxBHyW_Yo", true));
                onlineEps.add(new nameAndTime("لحلقة توم وجيري عربي جديد", R.drawable.yugihdframevideo, "Vs09RR5sQrU", true));

                onlineEps.add(new nameAndTime("الحلقة 104", R.drawable.yugihdframevideo, "er8RzbAoW_g", true));
                onlineEps.add(new nameAndTime("الحلقة 100", R.drawable.yugihdframevideo, "xowDOen2zrM", true));
                onlineEps.add(new nameAndTime(" الحلقة 101", R.drawable.yugihdframevideo, "qRKepqgDV_0", true));
                onlineEps.add(new nameAndTime("الحلقة 102", R.drawable.yugihdframevideo, "vKzUMh8wn4", true));
                onlineEps.add(new nameAndTime("الحلقة 103", R.drawable.yugihdframevideo, "j4JCvWhTVLw", true));
                onlineEps.add(new nameAndTime(" الحلقة 104", R.drawable.yugihdframevideo, "piJI3pvwBuM", true));
                onlineEps.add(new nameAndTime("الحلقة 105", R.drawable.yugihdframevideo, "GDshqKQG4ug", true));
                onlineEps.add(new nameAndTime("الحلقة 99", R.drawable.yugihdframevideo, "1WIxmMqE8C8", true));
                onlineEps.add(new nameAndTime(" الحلقة 98", R.drawable.yugihdframevideo, "nrC-zRwlcY8", true));
                onlineEps.add(new nameAndTime("الحلقة 97", R.drawable.yugihdframevideo, "GbfVgE8sXF4", true));
                onlineEps.add(new nameAndTime("الحلقة 96", R.drawable.yugihdframevideo, "dgnDnRVFET8", true));
                onlineEps.add(new nameAndTime("الحلقة 95 ", R.drawable.yugihdframevideo, "0yGDIXOtGS0", true));
                onlineEps.add(new nameAndTime(" الحلقة 94", R.drawable.yugihdframevideo, "Lu8W8YlRR9A", true));
                onlineEps.add(new nameAndTime("الحلقة 93", R.drawable.yugihdframevideo, "hE-G8981780", true));
                onlineEps.add(new nameAndTime("الحلقة 92", R.drawable.yugihdframevideo, "xWbWUfQcI9U", true));
                onlineEps.add(new nameAndTime("الحلقة 91", R.drawable.yugihdframevideo, "7ksb_64XWPA", true));
                onlineEps.add(new nameAndTime("الحلقة 90", R.drawable.yugihdframevideo, "p6WPWyAIw9o", true));
                onlineEps.add(new nameAndTime("الحلقة 89", R.drawable.yugihdframevideo, "OBh34pkf4Kg", true));
                onlineEps.add(new nameAndTime("الحلقة 88", R.drawable.yugihdframevideo, "lzyCxDYdBhw", true));
                onlineEps.add(new nameAndTime("الحلقة 87 ", R.drawable.yugihdframevideo, "qKonOHS7El4", true));
                onlineEps.add(new nameAndTime("الحلقة 86", R.drawable.yugihdframevideo, "KjZTYeGVhyo", true));
                onlineEps.add(new nameAndTime("الحلقة 85", R.drawable.yugihdframevideo, "0XJQfyz3oV4", true));
                onlineEps.add(new nameAndTime("الحلقة 84", R.drawable.yugihdframevideo, "VMD7j1mMGTY", true));
                onlineEps.add(new nameAndTime("الحلقة 83", R.drawable.yugihdframevideo, "h-TCMD4Am0k", true));
                onlineEps.add(new nameAndTime(" الحلقة 82", R.drawable.yugihdframevideo, "W3pwP72tnA8", true));
                onlineEps.add(new nameAndTime("الحلقة 81", R.drawable.yugihdframevideo, "t6-M3MFu_UE", true));
                onlineEps.add(new nameAndTime("الحلقة 80", R.drawable.yugihdframevideo, "-MxRPRGynMw", true));
                onlineEps.add(new nameAndTime("الحلقة 79", R.drawable.yugihdframevideo, "tMTPZ4hY2tFs", true));
                onlineEps.add(new nameAndTime("الحلقة 78", R.drawable.yugihdframevideo, "V2cen6l05F8", true));
                onlineEps.add(new nameAndTime("الحلقة 77", R.drawable.yugihdframevideo, "VRKOTdpCYK4", true));
                onlineEps.add(new nameAndTime("الحلقة 76", R.drawable.yugihdframevideo, "CBVBxJXcPTw", true));
                onlineEps.add(new nameAndTime("الحلقة 75", R.drawable.yugihdframevideo, "J9IdcVG0Z-s", true));
                onlineEps.add(new nameAndTime("الحلقة 74", R.drawable.yugihdframevideo, "t4yPYfsVumU", true));
                onlineEps.add(new nameAndTime("الحلقة 73", R.drawable.yugihdframevideo, "6lu2WUYsIis", true));
                onlineEps.add(new nameAndTime("الحلقة 72", R.drawable.yugihdframevideo, "zJ4PUmaOZDw", true));
                onlineEps.add(new nameAndTime("االحلقة 71", R.drawable.yugihdframevideo, "gY3kU_Yri7Y", true));
                onlineEps.add(new nameAndTime("الحلقة 70", R.drawable.yugihdframevideo, "c6L0lFEPDwk", true));
                onlineEps.add(new nameAndTime("الحلقة 69", R.drawable.yugihdframevideo, "l5iTcRM2jeI", true));
                onlineEps.add(new nameAndTime("الحلقة 68", R.drawable.yugihdframevideo, "hy9kbH6Yq1A", true));
                onlineEps.add(new nameAndTime("الحلقة 67", R.drawable.yugihdframevideo, "4_P-EDvsP0E", true));
                onlineEps.add(new nameAndTime("الحلقة 66", R.drawable.yugihdframevideo, "jW5wU0d53AU", true));
                onlineEps.add(new nameAndTime("الحلقة 65", R.drawable.yugihdframevideo, "59Y1nMlUH2w", true));
                onlineEps.add(new nameAndTime("الحلقة 64", R.drawable.yugihdframevideo, "0J71MFH95B0", true));
                onlineEps.add(new nameAndTime("الحلقة 63", R.drawable.yugihdframevideo, "5GmvUZlKWGM", true));
                onlineEps.add(new nameAndTime("الحلقة 62", R.drawable.yugihdframevideo, "W4vtnD9lQVE", true));
                onlineEps.add(new nameAndTime("الحلقة 61", R.drawable.yugihdframevideo, "G-u_FSGKBbEE", true));
                onlineEps.add(new nameAndTime("الحلقة 60", R.drawable.yugihdframevideo, "WJRl1sxSt2w", true));
                onlineEps.add(new nameAndTime("الحلقة 59", R.drawable.yugihdframevideo, "IznyXl8Ev_4", true));
                onlineEps.add(new nameAndTime("الحلقة 58", R.drawable.yugihdframevideo, "WUPgOjnZlFU", true));
                onlineEps.add(new nameAndTime("الحلقة 57", R.drawable.yugihdframevideo, "UaX3hvrZDJA", true));
                onlineEps.add(new nameAndTime("الحلقة 56", R.drawable.yugihdframevideo, "39jGoVsX9oY", true));
                onlineEps.add(new nameAndTime("الحلقة 55", R.drawable.yugihdframevideo, "_eyqv1n92eY", true));
                onlineEps.add(new nameAndTime("الحلقة 54", R.drawable.yugihdframevideo, "ZkSjwGpWxtw", true));
                onlineEps.add(new nameAndTime("الحلقة 53", R.drawable.yugihdframevideo, "T-XsoxyFZYI", true));

                // Same wiring as section 1: the adapter and the click handler share onlineEps, so
                // row positions match list indexes.
                nameAndTmeAdapter adapter = new nameAndTmeAdapter(getActivity(), onlineEps);

                ListView listView = rootView.findViewById(R.id.rootView);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The position maps straight into onlineEps, which is the same list the
                        // adapter renders.
                        nameAndTime videosInfo = onlineEps.get(position);

                        // choose between the YouTube player and the streaming video view
                        if (videosInfo.getmSelector() == true) {

                            // The YouTube branch and the streaming branch both put the entry's
                            // string under "url", so whichever activity starts reads the value
                            // with one key.
                            Intent i = new Intent(getActivity(), play_youtube.class);
                            i.putExtra("url",videosInfo.getmUrl());
                            startActivity(i);
                        } else {
                            // use video view for streaming live video
                            Intent i = new Intent(getActivity(), streamingVid.class);
                            i.putExtra("url",videosInfo.getmUrl());
                            startActivity(i);
                        }


                    }
                });

                return rootView;
            } else {

                // Covers section 3 and any other number. It inflates the separate ads layout,
                // which also contains a ListView with id rootView.
                View rootView = inflater.inflate(R.layout.ads, container, false);

                final ArrayList<adsImageList> apps = new ArrayList<>();
                // Each entry holds a title, two drawables and the package name of the app to
                // promote; only the package name is used when a row is clicked.
                apps.add(new adsImageList("عالم الكرتون والانمي", R.drawable.n1, R.drawable.cartoon, "com.fenvozo.cartoon"));
                apps.add(new adsImageList("مدرسة البنات جديد بدون نت", R.drawable.n1, R.drawable.girl, "com.fenvozo.girlschool"));

                adsImageListAdapter adapter = new adsImageListAdapter(getActivity(), apps);

                ListView listView = rootView.findViewById(R.id.rootView);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The index comes from the same apps list the adapter displays.
                        adsImageList app = apps.get(i);

                        // Tries the store app's market scheme first. When no installed activity
                        // can handle that URI, startActivity throws ActivityNotFoundException and
                        // the catch opens the store's web page with the same package id instead.
                        try {
                            // The package name is appended as the id query value. For example,
                            // com.fenvozo.cartoon becomes the details URI for that app.
                            Uri uri = Uri.parse("market://details?id=" + app.getmUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            // The web fallback builds the same details path for the same package.
                            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + app.getmUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                });
                return rootView;
            }

        }
    }

    /**
     * Builds a plain Dialog from the custompopup layout each time it is called. The close text
     * dismisses it, and the follow button opens this app's own store listing.
     */
    public void ShowPopup() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custompopup);
        // These lookups go through the dialog, not the activity, and must come after
        // setContentView; otherwise they would not find the popup's views.
        TextView close = dialog.findViewById(R.id.txtclose);
        Button follow = dialog.findViewById(R.id.btnfollow);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing only closes the popup; no state is kept between calls.
                dialog.dismiss();
            }
        });
        follow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // getPackageName points the listing at this app itself, using the same
                    // market-then-web fallback as the app list in section 3.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                }


            }
        });

        // Nothing is shown until this call, so the listeners above are attached before the user
        // can interact.
        dialog.show();
    }

    /**
     * Creates a new interstitial for the unit id in the string resources and starts an
     * asynchronous load. isLoaded on the new instance stays false until that load finishes. It is
     * called from onCreate and from each timer tick, both on the main thread.
     */
    public void prepareAd() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


    }

    /**
     * Being an inner class gives it access to the activity, but it only logs the notification's
     * extra data.
     */
    private class ExampleNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        /**
         * Callback to implement in your app to handle when a notification is opened from the Android status bar or
         * a new one comes in while the app is running.
         *
         * @param message        The message string the user seen/should see in the Android status bar.
         * @param additionalData The additionalData key value pair section you entered in on onesignal.com.
         * @param isActive       Was the app in the foreground when the notification was received.
         */
        @Override
        public void notificationOpened(String message, JSONObject additionalData, boolean isActive) {
            // A null additionalData means the notification carried no custom data, so nothing is
            // logged.
            if (additionalData != null) {
                try {
                    // getString would throw if the key were missing, so the has check limits the
                    // button log to notifications that include that key.
                    if (additionalData.has("actionSelected"))
                        Log.d("OneSignalExample", "OneSignal notification button with id " + additionalData.getString("actionSelected") + " pressed");

                    // Logs the whole data object, with or without a pressed button id.
                    Log.d("OneSignalExample", "Full additionalData:\n" + additionalData.toString());
                } catch (Throwable t) {
                    // Catching Throwable keeps any failure while reading the JSON inside this
                    // callback; it is printed, not rethrown.
                    t.printStackTrace();
                }
            }
        }
    }
}
