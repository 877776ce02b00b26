/*
 * Calls the update and report APIs built by ApiClient against a local AppServer started once for
 * the class. await waits up to 20 seconds for a result or error delivered on the main thread. The
 * last test stops the server to reach the error path, then starts a new one.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renrizo.colorpaint.ColorPaintApplication;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ReportApi;
import app.network.api.UpdateApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import server.AppServer;

/** The app's APIs reach the server stand-in through the URLs in the code (hosts file in pom.xml). */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private static AppServer server;
    /**
     * Holds the last result or error; await clears it first, so an answer left by an earlier call
     * is never returned.
     */
    private static Object answer;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // Set before each test so that code reading ColorPaintApplication.appContext finds the
        // Robolectric application.
        ColorPaintApplication.appContext = RuntimeEnvironment.getApplication();
    }

    /** Subscribes as the app does; the answer counts only if it arrives on the main thread. */
    private static Object await(Observable<ResponseBody> call) throws InterruptedException {
        answer = null;
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApiClientTest::deliver, ApiClientTest::deliver);
        // Idles the main looper every 10 ms so the observeOn delivery can run; after 20000 ms it
        // gives up and returns null.
        for (long end = System.currentTimeMillis() + 20000; answer == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    private static void deliver(Object result) {
        // An answer arriving off the main thread is replaced by a message string, so any assertion
        // on the real result fails.
        answer = Looper.myLooper() == Looper.getMainLooper() ? result : "delivered off the main thread";
    }

    private static JSONObject json(Object answer) throws Exception {
        return new JSONObject(((ResponseBody) answer).string());
    }

    @Test
    public void updateApiDeliversTheAdSwitchAndTheConfig() throws Exception {
        UpdateApi api = ApiClient.createUpdateApi();
        assertEquals(1, json(await(api.getFunDoc("1", "colorad"))).getInt("result"));
        JSONObject config = json(await(api.checkUpVersion("1", "colorad")));
        assertEquals(1, config.getInt("result"));
        assertEquals(1, config.getInt("versionNum"));
        assertTrue(config.getString("updateInfo").contains("}#201hwy"));
    }

    @Test
    public void reportApiDeliversTheFeedPageByPage() throws Exception {
        ReportApi api = ApiClient.createReportApi();
        // With the second argument 1 and then 2 and the third argument 2, the first page is
        // expected to start at id 1 and the next at id 3, with two items each.
        JSONArray first = json(await(api.findHomeReportList("", "1", "2", "1"))).getJSONArray("reportlist");
        JSONArray second = json(await(api.findHomeReportList("", "2", "2", "1"))).getJSONArray("reportlist");
        assertEquals(2, first.length());
        assertEquals("1", first.getJSONObject(0).getString("id"));
        assertEquals(2, second.length());
        assertEquals("3", second.getJSONObject(0).getString("id"));
        assertEquals("http://pic.service.example/pic/3.png", second.getJSONObject(0).getString("headimage"));
    }

    @Test
    public void anUnreachableServerEndsInOnError() throws Exception {
        server.stop();
        try {
            // With no server listening, the call is expected to fail with an IOException that
            // reaches onError on the main thread.
            assertTrue(await(ApiClient.createUpdateApi().getFunDoc("1", "colorad")) instanceof IOException);
        } finally {
            // Restarted in finally so that stopServer in @AfterClass still has a running server to
            // stop.
            server = AppServer.start();
        }
    }
}
