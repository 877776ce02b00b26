package com.renrizo.colorpaint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/**
 * The start command (README): runs the app under Robolectric, its host here, with the server
 * stand-in up, from the launcher activity (or the activity named in -Dscreen), takes the steps in
 * -Dtaps (comma-separated) one after another, and writes a PNG of each screen it reaches under
 * target/screens. It plays the system's part: the activity stack, Back, a relaunch, and the
 * gallery for a photo pick when -Dpick names an image file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** The started activities, the one on screen first. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shots;
    private int toasts;
    /** The image file a photo pick is answered with, if any. */
    private final String pick = System.getProperty("pick", "");

    public static void main(String[] args) {
        JUnitCore.main(StartApp.class.getName());
    }

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start();
        File[] earlier = new File("target/screens").listFiles();
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
        String[] taps = System.getProperty("taps", "").split(",");
        String first = System.getProperty("screen", "");
        show(first.isEmpty() ? launcher() : new Intent().setClassName(RuntimeEnvironment.getApplication(), first));
        for (int step = 0; ; step++) {
            settle();
            shoot();
            if (step == taps.length || taps[step].isEmpty()) {
                break;
            }
            take(taps[step]);
        }
        server.stop();
    }

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.renrizo.colorpaint");
    }

    private Activity screen() {
        return stack.peek().get();
    }

    /** Starts the activity over the one on screen, which stops, as the system does. */
    private void show(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
    }

    /** Lets the app run for a while, its clock too (animations), following the screens it opens and closes. */
    private void settle() throws Exception {
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end && !stack.isEmpty(); Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            for (; ShadowToast.shownToastCount() > toasts; toasts++) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            IntentForResult next = shadowOf(screen()).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                show(next.intent);
            } else if (next != null && Intent.ACTION_PICK.equals(next.intent.getAction()) && !pick.isEmpty()) {
                // The gallery's answer: the picked file.
                shadowOf(screen()).callOnActivityResult(next.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(pick).getAbsoluteFile())));
            } else if (next != null) {
                System.out.println("Started, no app here to take it: " + next.intent);
            }
            ActivityController<? extends Activity> before = stack.peek();
            for (ActivityController<? extends Activity> shown : new ArrayList<>(stack)) {
                if (shown.get().isFinishing()) {
                    close(shown, shown == before);
                }
            }
            if (!stack.isEmpty() && !stack.contains(before)) {
                stack.peek().restart().resume();
            }
        }
    }

    private void close(ActivityController<? extends Activity> shown, boolean resumed) {
        if (resumed) {
            shown.pause().stop();
        }
        shown.destroy();
        stack.remove(shown);
    }

    /** One step: back, relaunch, or a finger on the view named name[#n][@x/y[/x2/y2]]. */
    private void take(String step) throws Exception {
        if (step.equals("relaunch")) {
            for (boolean top = true; !stack.isEmpty(); top = false) {
                close(stack.peek(), top);
            }
            show(launcher());
            return;
        }
        View window = dialog() != null ? dialog().getWindow().getDecorView() : screen().getWindow().getDecorView();
        if (step.equals("back")) {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        String[] at = step.split("@");
        String[] name = at[0].split("#");
        int id = screen().getResources().getIdentifier(name[0], "id", screen().getPackageName());
        List<View> shown = new ArrayList<>();
        if (dialog() != null) {
            find(window, id, shown);
        }
        find(screen().getWindow().getDecorView(), id, shown);
        int n = name.length > 1 ? Integer.parseInt(name[1]) : 0;
        if (n >= shown.size()) {
            throw new IllegalArgumentException(step + ": " + shown.size() + " view(s) shown with that id");
        }
        touch(shown.get(n), (at.length > 1 ? at[1] : "0.5/0.5").split("/"));
    }

    /** The views with the id that show on screen, in layout order. */
    private static void find(View view, int id, List<View> shown) {
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            shown.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), id, shown);
        }
    }

    /**
     * A finger down at the first point (fractions of the view's width and height), moved to the
     * second if there is one, and up: a tap or a stroke, where the view is drawn (rotation included).
     */
    private static void touch(View view, String[] fractions) {
        float[] points = new float[fractions.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = Float.parseFloat(fractions[i]) * (i % 2 == 0 ? view.getWidth() : view.getHeight());
        }
        View root = view.getRootView();
        Matrix toRoot = new Matrix();
        for (View v = view; v != root; v = (View) v.getParent()) {
            toRoot.postConcat(v.getMatrix());
            toRoot.postTranslate(v.getLeft() - ((View) v.getParent()).getScrollX(), v.getTop() - ((View) v.getParent()).getScrollY());
        }
        toRoot.mapPoints(points);
        long down = SystemClock.uptimeMillis();
        send(root, down, MotionEvent.ACTION_DOWN, points[0], points[1]);
        int moves = points.length > 2 ? 10 : 0;
        for (int i = 1; i <= moves; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            send(root, down, MotionEvent.ACTION_MOVE, points[0] + (points[2] - points[0]) * i / moves, points[1] + (points[3] - points[1]) * i / moves);
        }
        send(root, down, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
    }

    private static void send(View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The dialog showing over the screen, if any. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen() ? dialog : null;
    }

    /** The screen's window, and a showing dialog over it, dimmed as Android does. */
    private void shoot() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("Screen: none, the app has closed");
            return;
        }
        View decor = screen().getWindow().getDecorView();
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
        File file = new File("target/screens", shots++ + "-" + screen().getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
