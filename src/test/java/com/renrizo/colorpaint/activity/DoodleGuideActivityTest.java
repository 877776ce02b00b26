package com.renrizo.colorpaint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleGuideActivityTest {

    private final DoodleGuideActivity activity = Robolectric.buildActivity(DoodleGuideActivity.class).setup().get();

    private static int pixel(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void aDragDrawsOnEachDoodle() {
        for (int id : new int[] {R.id.simple_doodle_container, R.id.middle_doodle_container, R.id.advanced_doodle_container}) {
            View doodle = ((ViewGroup) activity.findViewById(id)).getChildAt(0);
            Touch.drag(doodle, 20, 40, 70, 40, 120, 40);
            assertEquals(Color.RED, pixel(doodle, 70, 40));
        }
    }

    @Test
    public void backFinishes() {
        activity.findViewById(R.id.btn_doodle_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickedPhotoShowsInTheAdvancedDoodle() throws Exception {
        File file = new File(activity.getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.advanced_doodle_select_photo).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();

        View doodle = activity.doodleContainer.getChildAt(0);
        assertEquals(Color.BLUE, pixel(doodle, doodle.getWidth() / 2, doodle.getHeight() / 2));
    }
}
