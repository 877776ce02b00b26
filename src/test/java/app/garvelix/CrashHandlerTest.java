/*
 * Checks that CrashHandler writes an uncaught throwable to crash.log in the app's files directory
 * and then passes that same throwable on to the handler it was given.
 */
package app.garvelix;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    private Throwable handedOn;

    @Test
    public void aCrashIsRecordedThenHandedToThePreviousHandler() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The application is expected to have installed a CrashHandler as the default handler
        // already.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Throwable crash = new IllegalStateException("boom");
        // The lambda records whatever the handler passes on to the next handler.
        new CrashHandler(context, (thread, throwable) -> handedOn = throwable).uncaughtException(Thread.currentThread(), crash);
        String log = new String(Files.readAllBytes(new File(context.getFilesDir(), "crash.log").toPath()), UTF_8);
        assertTrue(log.contains("IllegalStateException: boom"));
        assertSame(crash, handedOn);
    }
}
