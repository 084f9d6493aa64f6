/*
 * Robolectric tests that drive the vivo build of the game from start-up to exit. The vivo and
 * Umeng SDKs here are stubs: their init methods only write to the log, and their ads and prompts
 * are plain AlertDialogs. Each test finds a dialog through ShadowAlertDialog or ShadowDialog and
 * presses a button through click(), which then runs the main looper's pending work. Offline cases
 * come from noNetwork(), because the stub ads check only the active network. Every test starts
 * with a_2.is_init cleared, so init's once-only behaviour begins again each time.
 */
package com.zennovik.hcrzcsc.vivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.dalvovan.a_2;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric builds this application from the manifest before each test, so its onCreate has
     * already run and its SDK set-up lines are already in ShadowLog.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetGame() {
        // initSignsInAndShowsInterstitialOnce expects its first init call to show dialogs and its
        // second to show none, so each test must begin with this static flag false.
        a_2.is_init = false;
    }

    @Test
    public void launcherSetsUpSdksShowsSplashAdAndSkipOpensGame() {
        assertTrue(app instanceof APP);
        // These strings are the values the SDK stubs log from their init methods: appKey and
        // channel from UMConfigure, the app id from VivoUnionSDK.initSdk, mediaId from
        // VivoAdManager and the log switch from VOpenLog.
        String log = ShadowLog.getLogs().toString();
        for (String setUp : new String[] {"YOUR_UMENG_APP_KEY channel=vivo", "YOUR_VIVO_APP_ID", "YOUR_VIVO_MEDIA_ID", "enableLog=true"}) {
            assertTrue(setUp, log.contains(setUp));
        }

        // The launcher intent is resolved from the manifest, so this checks that the splash, not
        // the game, is what opens first.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LandSplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume; the network is available, so the stub splash ad
        // shows its dialog during these steps, titled with the app title the splash passed in.
        Activity splash = Robolectric.buildActivity(LandSplashActivity.class, launch).setup().get();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("赛博火柴人来袭", shadowOf(ad).getTitle().toString());
        // Skip only dismisses the dialog, and the stub turns that dismissal into onADDismissed,
        // which must start MainActivity and finish the splash.
        click(ad, AlertDialog.BUTTON_NEGATIVE);
        // The game activity is built from the very intent the splash started, and getIns() must
        // hand back that instance.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, assertGameStarted(splash)).setup().get();
        assertSame(main, MainActivity.getIns());
    }

    @Test
    public void splashWithoutNetworkGoesStraightToGame() {
        // With no active network the stub reports onNoAD while loading, so no dialog appears and
        // the game must start at once.
        noNetwork();
        assertGameStarted(Robolectric.buildActivity(BaseSplashActivity.class).setup().get());
    }

    @Test
    public void splashClickMovesOnAfter200msUnlessPausedThenOnResume() {
        ActivityController<BaseSplashActivity> running = Robolectric.buildActivity(BaseSplashActivity.class).setup();
        // Open reports onADClicked, and AlertDialog also dismisses itself after a button press,
        // but even with the looper idled nothing may start before 200 ms of main-looper time.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(running.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertGameStarted(running.get());
        // getNextStartedActivity takes intents off a queue, so a null here means that the click
        // and the dismissal together started the game only once.
        assertNull(shadowOf(running.get()).getNextStartedActivity());

        ActivityController<BaseSplashActivity> paused = Robolectric.buildActivity(BaseSplashActivity.class).setup();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // When the activity is paused before the 200 ms run out, the delayed step must not start
        // the game; resume() starts it instead.
        paused.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(shadowOf(paused.get()).getNextStartedActivity());
        paused.resume();
        assertGameStarted(paused.get());
    }

    @Test
    public void splashIgnoresBackAndCountsStatisticsOnFirstShowingOnly() {
        ActivityController<BaseSplashActivity> c = Robolectric.buildActivity(BaseSplashActivity.class).setup();
        BaseSplashActivity splash = c.get();
        // Back must be consumed (true) and must not finish the splash while the ad is up.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        // On the first showing, false gives true and true gives false; after pause, stop and
        // start, both give false.
        assertTrue(splash.needStatistics(false));
        assertFalse(splash.needStatistics(true));
        c.pause().stop().start();
        assertFalse(splash.needStatistics(false));
        assertFalse(splash.needStatistics(true));
    }

    @Test
    public void mainOpensTheUnityPlayer() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Exactly one view is set into the content frame.
        assertEquals(1, ((ViewGroup) main.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void initSignsInAndShowsInterstitialOnce() {
        Robolectric.buildActivity(MainActivity.class).setup();
        a_2.init();
        // The sign-in question is shown first, so it is index 0 (clicking it gives the "Signed in"
        // toast); the interstitial dialog is the second.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        click((AlertDialog) ShadowDialog.getShownDialogs().get(0), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Signed in", ShadowToast.getTextOfLatestToast());
        // A second init call must not sign in or show the interstitial again, so the count stays
        // at 2.
        a_2.init();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void showInnerShowsANewInterstitialWhenOnline() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Online, the stub load() reports onAdReady and one ad dialog is shown.
        a_2.ShowInner();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        noNetwork();
        // getShownDialogs keeps every dialog ever shown, so the count stays at 1 when the offline
        // load fails and shows nothing.
        a_2.ShowInner();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void exitAsksThenCancelKeepsGameAndConfirmEndsProcess() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Exit writes its notice to System.out, so standard output is captured here and restored
        // in finally even if Exit throws.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            a_2.Exit();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(StandardCharsets.UTF_8).contains("退出游戏了哦！"));
        // Cancel reaches onExitCancel, and the game must keep running.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());

        a_2.Exit();
        final int[] status = {-1};
        // Confirm ends the process through System.exit. This manager allows every permission, so
        // it can be installed and removed, but turns the exit into a SecurityException and records
        // the status, so the test JVM survives.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        } catch (RuntimeException exited) {
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, status[0]);
        // The exception stops the confirm path at the exit call, so a finishing activity means
        // finish ran before System.exit.
        assertTrue(main.isFinishing());
    }

    /**
     * After the click, the looper is idled so that the dialog's dismissal, the listeners it
     * triggers and any toasts have all run before the caller asserts.
     */
    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void noNetwork() {
        // With a null active network the stub ads take the offline path: onNoAD for the splash and
        // onAdFailed for the interstitial.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * The started intent is returned so a caller can build the next activity from it; reading it
     * also removes it from the queue.
     */
    private Intent assertGameStarted(Activity splash) {
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return started;
    }
}
