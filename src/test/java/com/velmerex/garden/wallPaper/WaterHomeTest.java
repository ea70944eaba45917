/*
 * Robolectric tests that drive the app from WaterHome by clicking its views. Robolectric only
 * records the activities the app starts, so each test takes the recorded intent and builds the
 * next activity from it. Before each test, the AppLovinManager singleton is reset by reflection,
 * and idle() drains the main looper wherever the stub interstitial posts its load. Online loading
 * is checked against a local JDK HttpServer that serves a generated PNG, and results that arrive
 * later are awaited by polling for the toast that ends them.
 */
package com.velmerex.garden.wallPaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

/**
 * Each thing the app does, reached from its launcher activity WaterHome.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterHomeTest {

    /**
     * Set again for every test by startApp, together with grid.
     */
    WaterHome home;
    RecyclerView grid;

    @Before
    public void startApp() throws Exception {
        // AppLovinManager is one per process: each test starts the app with a new one.
        Field instance = AppLovinManager.class.getDeclaredField("instance");
        // The field is private and static, so it is opened for reflection and set with a null
        // receiver; otherwise one test's ad readiness would carry into the next.
        instance.setAccessible(true);
        instance.set(null, null);
        // Starts from the manifest's launch intent, so the tests run whatever the launcher
        // declares.
        home = Robolectric.buildActivity(WaterHome.class, launchIntent()).setup().get();
        grid = home.findViewById(R.id.wallyRec);
    }

    @Test
    public void launcherOpensHomeScreen() {
        assertEquals(WaterHome.class.getName(), launchIntent().getComponent().getClassName());
        assertEquals("Online", ((Button) home.findViewById(R.id.onCard)).getText().toString());
        // showOffline runs inside onCreate, so the bundled adapter is attached before any click.
        assertTrue(grid.getAdapter() instanceof WaterAdapter);
    }

    @Test
    public void interstitialShowsAtMostOnceEachThirtySeconds() {
        AppLovinManager ads = AppLovinManager.getInstance(home);
        // The stub's loadAd only posts its callback, so the ad is ready only after the looper
        // runs.
        idle();
        assertTrue(ads.ready());
        // The stub shows and hides the ad synchronously, so readiness drops at once.
        ads.showInter();
        assertFalse(ads.ready());
        // The hidden ad loads the next one, which must wait out the 30 seconds.
        idle();
        assertTrue(ads.ready());
        // No time has passed on the paused looper's clock since the first show, so this call falls
        // inside the 30 seconds, and the ad stays loaded and unshown.
        ads.showInter();
        assertTrue(ads.ready());
    }

    @Test
    public void bundledWallpaperIsSetFromTheGrid() {
        home.findViewById(R.id.offCard).performClick();
        idle();
        assertEquals(30, grid.getAdapter().getItemCount());
        assertTrue(AppLovinManager.getInstance(home).ready());
        // A tap on a bundled item goes through the interstitial first, which is why readiness
        // drops below.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertFalse(AppLovinManager.getInstance(home).ready());

        Intent intent = shadowOf(home).getNextStartedActivity();
        // Position 2 of a list that starts at water1 is water3.
        assertEquals(R.drawable.water3, intent.getIntExtra("wallcyId", 0));
        WaterShowActivity show = Robolectric.buildActivity(WaterShowActivity.class, intent).setup().get();
        show.findViewById(R.id.MakeItWally).performClick();
        // Robolectric tags a bitmap decoded from a resource with its id, so the wallpaper can be
        // traced back to water3.
        assertEquals(R.drawable.water3, shadowOf(wallpaper()).getCreatedFromResId());
        assertEquals("Wallpaper set to home screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineWallpaperIsFetchedAndSet() throws Exception {
        home.findViewById(R.id.onCard).performClick();
        idle();
        // All six URLs are listed, one grid item each.
        assertEquals(WaterHome.ONLINE_WALLCIES.length, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OnlineWaterShow.class.getName(), intent.getComponent().getClassName());
        assertEquals(WaterHome.ONLINE_WALLCIES[1], intent.getStringExtra("wallcyUrl"));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 12 by 7 image, so the width checked afterwards shows this file was the one set.
        ImageIO.write(new BufferedImage(12, 7, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, which is read back below to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/water.png")) {
                exchange.sendResponseHeaders(200, png.size());
                exchange.getResponseBody().write(png.toByteArray());
            } else {
                // Any other path gets a 404; the length -1 means no body.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        try {
            String host = "http://127.0.0.1:" + server.getAddress().getPort();
            // The path is served, so the success toast ends the wait.
            assertEquals("Wallpaper set to home screen", setOnline(host + "/water.png"));
            assertEquals(12, wallpaper().getWidth());
            // This path has no handler, so the 404 must end in the failure toast.
            assertEquals("Failed to load image....", setOnline(host + "/gone.png"));
        } finally {
            // Stops at once, in finally, so the port is released even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void rateDialogBranches() {
        RateDia dialog = openRateDia();
        dialog.findViewById(R.id.goRateBtn).performClick();
        assertEquals("You did not choose a rating yet ", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        rate(dialog, 2, R.drawable.reculant);
        assertFalse(dialog.isShowing());
        assertEquals("Thank you for rating us", ShadowToast.getTextOfLatestToast());

        dialog = openRateDia();
        rate(dialog, 5, R.drawable.great);
        assertFalse(dialog.isShowing());
        // getNextStartedActivity removes the intent it returns, so later checks see only newer
        // starts.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.velmerex.garden.wallPaper", store.getDataString());
        // The package limits the view intent to the Play Store app rather than any browser.
        assertEquals("com.android.vending", store.getPackage());

        dialog = openRateDia();
        dialog.findViewById(R.id.maybeBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void policyBackArrowWalksHistoryThenCloses() {
        home.findViewById(R.id.PPBtn).performClick();
        Policy policy = Robolectric.buildActivity(Policy.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView page = policy.findViewById(R.id.Privacy_page);
        assertEquals("https://privacy.example/policy", shadowOf(page).getLastLoadedUrl());

        // The shadow fakes page history: with history, the arrow goes back one page; without it,
        // the arrow finishes the activity.
        shadowOf(page).setCanGoBack(true);
        policy.findViewById(R.id.PrivacybackArrow).performClick();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(policy.isFinishing());
        shadowOf(page).setCanGoBack(false);
        policy.findViewById(R.id.PrivacybackArrow).performClick();
        assertTrue(policy.isFinishing());
    }

    private RateDia openRateDia() {
        home.findViewById(R.id.rateBtn).performClick();
        // RateDia shows itself when rateBtn is clicked, so it is the latest dialog.
        return (RateDia) ShadowDialog.getLatestDialog();
    }

    private void rate(RateDia dialog, int stars, int face) {
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        ImageView faceView = dialog.findViewById(R.id.ratingImg);
        assertEquals(face, shadowOf(faceView.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.goRateBtn).performClick();
    }

    /**
     * Opens OnlineWaterShow on the URL, taps its button and waits for the toast that ends it.
     */
    private String setOnline(String url) throws InterruptedException {
        // Clears earlier toasts so that one left over from a previous call cannot end the wait
        // below.
        ShadowToast.reset();
        Intent intent = new Intent(home, OnlineWaterShow.class).putExtra("wallcyUrl", url);
        OnlineWaterShow show = Robolectric.buildActivity(OnlineWaterShow.class, intent).setup().get();
        show.findViewById(R.id.OMakeItWally).performClick();
        // Waits up to 200 rounds of 50 ms, about 10 seconds, draining the main looper each round
        // so work handed back to it can post the toast; if no toast comes, null is returned.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private Bitmap wallpaper() {
        // FLAG_SYSTEM reads the home-screen bitmap that the shadow recorded from setBitmap.
        return shadowOf(WallpaperManager.getInstance(home)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    private static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        // Gives null if the manifest declares no launcher activity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
