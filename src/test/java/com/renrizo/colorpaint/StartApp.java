package com.renrizo.colorpaint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/**
 * The start command (README): runs the app under Robolectric, its host here, from the launcher
 * activity with the server stand-in up, taps the views named in -Dtaps (id names, comma-separated)
 * one after another, and writes a PNG of each screen it reaches under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private Activity screen;
    private int shots;

    public static void main(String[] args) {
        JUnitCore.main(StartApp.class.getName());
    }

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start();
        String[] taps = System.getProperty("taps", "").split(",");
        show(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.renrizo.colorpaint"));
        for (int step = 0; ; step++) {
            settle();
            shoot();
            if (step == taps.length || taps[step].isEmpty()) {
                break;
            }
            tap(taps[step]);
        }
        server.stop();
    }

    private void show(Intent intent) throws ClassNotFoundException {
        screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Lets the app run for a while, its clock too (animations), following the screens it opens. */
    private void settle() throws Exception {
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                show(next);
            }
        }
    }

    /** The dialog showing over the screen, if any. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen ? dialog : null;
    }

    /** A finger's tap at the middle of the view, so that a tap on a container reaches what it shows. */
    private void tap(String idName) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        View view = dialog() != null ? dialog().findViewById(id) : null;
        view = view != null ? view : screen.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
    }

    /** The screen's window, and a showing dialog over it, dimmed as Android does. */
    private void shoot() throws Exception {
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A first frame starts the drawables' animations (Glide's cross-fades); the second shows them run.
        decor.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        decor.draw(canvas);
        if (dialog() != null) {
            View top = dialog().getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File("target/screens", shots++ + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
