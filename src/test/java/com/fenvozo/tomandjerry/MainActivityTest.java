/*
 * Robolectric tests that drive MainActivity through its toolbar, tabs, pager, dialogs and the
 * three page lists. They check which activity or link each tap starts, then build that player
 * activity from the captured intent to see what it loads. Started intents are read from the
 * activity shadow in order. Work posted to the main looper only runs when idle() drains it, so
 * helpers idle after each step that creates views.
 */
package com.fenvozo.tomandjerry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() carries the activity through create, start and resume. The idle after it lets the
     * pager fragments and posted work finish before any assertion.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the pager to the page and returns its list. */
    private static ListView list(MainActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(page);
        idle();
        // A ViewPager fragment adapter tags each page fragment "android:switcher:<pager
        // id>:<position>", so page 1 of the pager is found under "android:switcher:" +
        // R.id.container + ":1". Its view exists only after the idle above.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + page)
                .getView().findViewById(R.id.rootView);
    }

    /**
     * The row is built fresh with no view to recycle, so its text can be read. The click passes
     * the position as the item id as well.
     */
    private static View clickRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        return row;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.name)).getText().toString();
    }

    /** Makes the store app missing: market: links throw, and only the web page has a handler. */
    private static void onlyWebStoreResolves(String webUrl) {
        Application application = RuntimeEnvironment.getApplication();
        // With activity checks on, startActivity throws for any intent that has no registered
        // handler. This makes market: links fail, and the activity must fall back to the single
        // web url registered below.
        shadowOf(application).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only an intent equal to this ACTION_VIEW one resolves, so each test registers the exact
        // web url it expects.
        shadowOf(application.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)), browser);
    }

    private static String nextStartedUrl(Activity activity) {
        // Takes the next started intent off the queue, so repeated calls return the starts in
        // order. It fails if nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void startShowsToolbarTabsAndPagerThatFollowEachOther() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ViewPager pager = activity.findViewById(R.id.container);
        TabLayout tabs = activity.findViewById(R.id.tabs);

        assertNotNull(activity.getSupportActionBar());
        assertEquals("Cartoon Episodes", toolbar.getTitle());
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        // Tabs and pager are checked in both directions: choosing a tab moves the pager, and
        // moving the pager selects the tab.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = start();

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses the dialog. The activity keeps running until the
        // positive button is pressed on a second back press.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuIsInflatedAndSelectionFallsThrough() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        assertTrue(activity.onCreateOptionsMenu(toolbar.getMenu()));
        // The options menu reports success but stays empty. An added item is not handled, so
        // selecting it returns false.
        assertEquals(0, toolbar.getMenu().size());
        assertFalse(activity.onOptionsItemSelected(toolbar.getMenu().add("any")));
    }

    @Test
    public void bannerIsRequestedAndEveryTickPreparesANewInterstitial() throws Exception {
        ScheduledExecutorService executor = mock(ScheduledExecutorService.class);
        ActivityController<MainActivity> controller;
        // Only newSingleThreadScheduledExecutor is replaced, and only while the activity is being
        // set up. Every other Executors call runs the real code, and the mock records the schedule
        // without running anything.
        try (MockedStatic<Executors> executors = mockStatic(Executors.class, CALLS_REAL_METHODS)) {
            executors.when(Executors::newSingleThreadScheduledExecutor).thenReturn(executor);
            controller = Robolectric.buildActivity(MainActivity.class).setup();
        }
        MainActivity activity = controller.get();
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());

        ArgumentCaptor<Runnable> tick = ArgumentCaptor.forClass(Runnable.class);
        // The captured task is the repeating tick, set for every 120 seconds after a first 120
        // second delay.
        verify(executor).scheduleAtFixedRate(tick.capture(), eq(120L), eq(120L), eq(TimeUnit.SECONDS));
        Field interstitial = MainActivity.class.getDeclaredField("mInterstitialAd");
        interstitial.setAccessible(true);
        // The field is read by reflection so the tick can be shown to swap in a new interstitial
        // object.
        Object before = interstitial.get(activity);

        ShadowLog.clear();
        tick.getValue().run();
        idle();

        // The fresh interstitial has not loaded yet when the tick checks it, so the first "TAG"
        // entry is the not-loaded message.
        assertEquals(" Interstitial not loaded", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertNotSame(before, interstitial.get(activity));

        controller.destroy();
        // Destroying the activity must stop the scheduler, or ticks would keep running after it is
        // gone.
        verify(executor).shutdownNow();
    }

    @Test
    public void floatingButtonOpensRatePopupThatLinksToTheStoreAndCloses() {
        MainActivity activity = start();

        activity.findViewById(R.id.fab).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.btnfollow).performClick();
        // Without activity checks any intent counts as started, so the first tap records the
        // market: link.
        assertEquals("market://details?id=com.fenvozo.tomandjerry", nextStartedUrl(activity));

        // Once the market: link has no handler, the same button has to open the web store page.
        onlyWebStoreResolves("http://play.google.com/store/apps/details?id=com.fenvozo.tomandjerry");
        popup.findViewById(R.id.btnfollow).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.fenvozo.tomandjerry",
                nextStartedUrl(activity));

        popup.findViewById(R.id.txtclose).performClick();
        idle();
        assertFalse(popup.isShowing());
    }

    @Test
    public void bundledTabPlaysTheTappedClipFullScreen() {
        MainActivity activity = start();
        ListView list = list(activity, 0);

        // Page 0 has 16 bundled episodes. Row 15 is tied to R.raw.m14, which shows that a row's
        // position and its raw resource name do not follow each other.
        assertEquals(16, list.getAdapter().getCount());
        assertEquals("مصر الجزء الاول", name(list.getAdapter().getView(0, null, list)));
        View row = clickRow(list, 15);
        assertEquals("تنفس النار ج2", name(row));
        assertNotNull(((ImageView) row.findViewById(R.id.image)).getDrawable());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.raw.m14, started.getIntExtra("Id", 0));
        FullScreenVideoActivity player =
                Robolectric.buildActivity(FullScreenVideoActivity.class, started).setup().get();
        assertEquals("android.resource://com.fenvozo.tomandjerry/" + R.raw.m14,
                shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void onlineTabPlaysYoutubeIdsAndStreamsOtherUrls() {
        MainActivity activity = start();
        ListView list = list(activity, 1);

        assertEquals(103, list.getAdapter().getCount());
        assertEquals("حلقة الفوز بالمباراة 2", name(clickRow(list, 0)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(play_youtube.class.getName(), started.getComponent().getClassName());
        // Row 0 is sent to play_youtube with only a video id. The player adds the embed prefix and
        // turns JavaScript on.
        assertEquals("A_BqLY7cWMo", started.getStringExtra("url"));
        WebView web = Robolectric.buildActivity(play_youtube.class, started).setup().get()
                .findViewById(R.id.webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.youtube.com/embed/A_BqLY7cWMo", shadowOf(web).getLastLoadedUrl());

        String live = "http://localhost/live.mp4";
        ((nameAndTmeAdapter) list.getAdapter()).add(new nameAndTime("live", R.drawable.x1, live, false));
        clickRow(list, 103);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(streamingVid.class.getName(), started.getComponent().getClassName());
        VideoView video = Robolectric.buildActivity(streamingVid.class, started).setup().get()
                .findViewById(R.id.videoView);
        assertEquals(live, shadowOf(video).getVideoURIString());
    }

    @Test
    public void appsTabOpensTheTappedAppInTheStoreOrOnTheWeb() {
        MainActivity activity = start();
        ListView list = list(activity, 2);

        // Page 2 lists two apps. The first tap uses the default resolution and records a market:
        // link.
        assertEquals(2, list.getAdapter().getCount());
        View row = clickRow(list, 0);
        assertEquals("عالم الكرتون والانمي", name(row));
        assertNotNull(((ImageView) row.findViewById(R.id.image)).getDrawable());
        assertNotNull(((ImageView) row.findViewById(R.id.badge)).getDrawable());
        assertEquals("market://details?id=com.fenvozo.cartoon", nextStartedUrl(activity));

        // From here on only the second app's web page resolves, so its market: link fails and the
        // web url is started.
        onlyWebStoreResolves("http://play.google.com/store/apps/details?id=com.fenvozo.girlschool");
        assertEquals("مدرسة البنات جديد بدون نت", name(clickRow(list, 1)));
        assertEquals("http://play.google.com/store/apps/details?id=com.fenvozo.girlschool",
                nextStartedUrl(activity));
    }

    @Test
    public void openedNotificationLogsItsData() throws Exception {
        start();
        ShadowLog.clear();

        // The handler that MainActivity registered at start gets this call. An actionSelected key
        // adds a line naming the button before the full data is logged.
        OneSignal.notificationOpened("a", new JSONObject("{\"actionSelected\":\"like\"}"), true);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OneSignalExample");
        assertEquals(2, logs.size());
        assertEquals("OneSignal notification button with id like pressed", logs.get(0).msg);
        assertEquals("Full additionalData:\n{\"actionSelected\":\"like\"}", logs.get(1).msg);

        ShadowLog.clear();
        // Without actionSelected only the data line is written.
        OneSignal.notificationOpened("b", new JSONObject("{\"k\":1}"), false);
        assertEquals("Full additionalData:\n{\"k\":1}",
                ShadowLog.getLogsForTag("OneSignalExample").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("OneSignalExample").size());

        ShadowLog.clear();
        // With null data nothing is logged under this tag.
        OneSignal.notificationOpened("c", null, true);
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").isEmpty());
    }
}
