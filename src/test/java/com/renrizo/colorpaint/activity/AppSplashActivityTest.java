/*
 * Drives AppSplashActivity under Robolectric against an AppServer whose data directory is switched
 * to a writable copy, so each case can change one setting. The server.data property is redirected
 * before the server starts and restored after the class, and before each test the shipped
 * settings.properties is copied over unchanged. open builds and resumes a splash, await pumps the
 * main looper until it finishes or fills its splash container, and next reads the intent it
 * started. The cases cover the consent dialog, a per-day counter of launches, and the branches the
 * splash takes from the server's settings.
 */
package com.renrizo.colorpaint.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.renrizo.colorpaint.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.garvelix.AppConfig;
import common.base.core.util.AppHelper;
import server.AppServer;

/** The splash as a user meets it, against the server stand-in (its settings, varied per case). */
@RunWith(RobolectricTestRunner.class)
public class AppSplashActivityTest {
    /**
     * Read once at class load, before startServer changes the property; settings() reads the
     * shipped file from here and stopServer puts this value back.
     */
    private static final String DATA = System.getProperty("server.data");
    private static final Path VARIANT = Paths.get("target/server-variant");
    /**
     * The preference key the daily counter is kept under: today's date as yyyy-MM-dd followed by
     * "colorad", so the key changes from one day to the next.
     */
    private static final String COUNTER = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "colorad";
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The directory must exist before settings() writes into it, and the property is switched
        // before AppServer.start is called.
        Files.createDirectories(VARIANT);
        System.setProperty("server.data", VARIANT.toString());
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.setProperty("server.data", DATA);
    }

    @Before
    public void shippedSettings() throws Exception {
        // Replacing "" with "" leaves the text as it is, so each test begins from an unchanged
        // copy of the shipped settings.
        settings("", "");
    }

    /** The shipped settings with one change. */
    private static void settings(String from, String to) throws Exception {
        // Every occurrence of from is replaced; if from does not occur, the copy equals the
        // shipped file.
        String shipped = new String(Files.readAllBytes(Paths.get(DATA, "settings.properties")), UTF_8);
        Files.write(VARIANT.resolve("settings.properties"), shipped.replace(from, to).getBytes(UTF_8));
    }

    private static AppSplashActivity open() {
        // setup() takes the activity through create, start and resume, so the splash begins its
        // work before this returns.
        return Robolectric.buildActivity(AppSplashActivity.class).setup().get();
    }

    private static AppSplashActivity launch() throws InterruptedException {
        return await(open());
    }

    /** Waits until the splash has left or shows the ad. */
    private static AppSplashActivity await(AppSplashActivity splash) throws InterruptedException {
        // Stops when the splash is finishing, when a view has been added to splashContainer, or
        // after 20 s; the 10 ms sleeps give non-main threads time while idle() runs whatever they
        // posted. On timeout the splash is returned anyway and the caller's assertions fail.
        for (long end = System.currentTimeMillis() + 20000; !splash.isFinishing() && splash.splashContainer.getChildCount() == 0
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    private static String next(AppSplashActivity splash, String extra) {
        // getNextStartedActivity consumes the intent, so consecutive calls see the splash's
        // started activities in order; one is expected to have been started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Gives for example ".activity.WebActivity " followed by the url extra, or the short class
        // name alone when extra is null.
        return next.getComponent().getShortClassName() + (extra == null ? "" : " " + next.getStringExtra(extra));
    }

    private static void wentToMain(AppSplashActivity splash) {
        assertTrue(splash.isFinishing());
        assertEquals(".activity.MainActivity", next(splash, null));
    }

    @Test
    public void firstLaunchAsksForConsentAndAgreeStartsTheSdksAndTheAdCheck() throws Exception {
        // Clicking "no" on the consent dialog finishes the splash.
        AppSplashActivity declined = open();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(declined.isFinishing());

        // A second launch shows the dialog again, so declining stored nothing that skips it.
        AppSplashActivity splash = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.to_user_agreement).performClick();
        // Each link starts WebActivity with its page in the "url" extra, and until agreement no
        // log line starting with "init" appears under the UMConfigure tag.
        assertEquals(".activity.WebActivity http://203.0.113.9/zdxy.html", next(splash, "url"));
        dialog.findViewById(R.id.to_user_privacy).performClick();
        assertEquals(".activity.WebActivity http://203.0.113.9/zdcolorzc.html", next(splash, "url"));
        assertFalse(ShadowLog.getLogsForTag("UMConfigure").stream().anyMatch(log -> log.msg.startsWith("init")));

        // Agreeing closes the dialog, stores sp_first_open as "1", produces the init log, counts
        // one launch for today and ends with one view in the splash container.
        dialog.findViewById(R.id.start1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", AppHelper.getParam(splash, "sp_first_open", "0"));
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").stream().anyMatch(log -> log.msg.startsWith("init")));
        assertEquals(1, AppHelper.getParam(splash, COUNTER, 0));
        assertEquals(1, await(splash).splashContainer.getChildCount());
    }

    @Test
    public void aVpnOrMoreThan30ChecksTodayGoStraightToMain() throws Exception {
        // Consent is stored so the dialog is skipped, and the counter starts at 30: the first
        // launch counts to 31 and still shows the ad, the second goes to main without counting.
        AppHelper.setParam(RuntimeEnvironment.getApplication(), "sp_first_open", "1");
        AppHelper.setParam(RuntimeEnvironment.getApplication(), COUNTER, 30);
        assertFalse(launch().isFinishing());
        wentToMain(launch());
        assertEquals(31, AppHelper.getParam(RuntimeEnvironment.getApplication(), COUNTER, 0));
        AppHelper.setParam(RuntimeEnvironment.getApplication(), COUNTER, 0);
        // With the counter reset and vpnconnected set, the launch goes to main and leaves the
        // counter at 0, so that check comes before counting.
        AppHelper.setParam(RuntimeEnvironment.getApplication(), "vpnconnected", 1);
        wentToMain(launch());
        assertEquals(0, AppHelper.getParam(RuntimeEnvironment.getApplication(), COUNTER, 0));
    }

    @Test
    public void laterLaunchesFollowTheServersSwitchAndConfig() throws Exception {
        AppHelper.setParam(RuntimeEnvironment.getApplication(), "sp_first_open", "1");
        // Set to values the server's settings differ from; after one launch both hold the server's
        // values.
        AppConfig.hwEndHour = 9;
        AppConfig.vendorYDisabled = 1;
        AppSplashActivity splash = launch();
        assertEquals(1, AppConfig.hwEndHour);
        assertEquals(0, AppConfig.vendorYDisabled);
        assertFalse(splash.isFinishing());
        // Clicking the view shown in the container leads on to MainActivity.
        splash.splashContainer.getChildAt(0).performClick();
        wentToMain(splash);

        // Each one-setting change makes the next launch go straight to main; settings() starts
        // from the shipped file, so the second call undoes the first change.
        settings("201hwj", "201hwj,201hwk");
        wentToMain(launch());
        settings("funDoc=1", "funDoc=0");
        wentToMain(launch());
        // With the server down the launch still reaches main; the finally restarts it so the
        // remaining tests and stopServer have a running server.
        server.stop();
        try {
            wentToMain(launch());
        } finally {
            server = AppServer.start();
        }
        // Four: the launches after the first config check, after each of the two setting changes,
        // and with the server down, each counted once.
        assertEquals(4, AppHelper.getParam(splash, COUNTER, 0));
    }
}
