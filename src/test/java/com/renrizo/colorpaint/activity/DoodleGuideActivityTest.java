/*
 * Checks DoodleGuideActivity with native graphics so drawn pixels can be read back. pixel renders
 * a view into a new bitmap and samples one point, which shows both strokes and a loaded photo.
 * pick clicks the photo button, answers the ACTION_PICK request it started with the given result,
 * drains the main looper and returns what is then the first child of the doodle container;
 * assertSame against the earlier child tells whether the sample was replaced.
 */
package com.renrizo.colorpaint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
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

    /**
     * JUnit makes a new instance per test method, so each test gets a freshly set-up activity.
     */
    private final DoodleGuideActivity activity = Robolectric.buildActivity(DoodleGuideActivity.class).setup().get();

    private static int pixel(View view, int x, int y) {
        // The view must be laid out with nonzero width and height, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void aDragDrawsOnEachDoodle() {
        // The same horizontal drag from (20, 40) to (120, 40) is made on each container's first
        // child; (70, 40) lies on the stroke, which is expected in red.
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

    private File bluePhoto() throws Exception {
        // A 40 by 40 solid blue PNG in the cache directory, so any central pixel of a doodle
        // showing it is blue.
        File file = new File(activity.getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Picks a photo and answers the pick; returns the advanced doodle shown afterwards. */
    private View pick(int resultCode, Intent result) {
        activity.findViewById(R.id.advanced_doodle_select_photo).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands the result to the activity as if the pick had returned; idle() lets
        // work it posted finish before the container is read.
        shadow.receiveResult(pick, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.doodleContainer.getChildAt(0);
    }

    @Test
    public void aPickedPhotoShowsInTheAdvancedDoodleACancelledOrEmptyPickChangesNothing() throws Exception {
        Uri photo = Uri.fromFile(bluePhoto());
        View sample = activity.doodleContainer.getChildAt(0);
        // A cancelled pick and an OK result with no intent both leave the same sample view in
        // place.
        assertSame(sample, pick(Activity.RESULT_CANCELED, new Intent().setData(photo)));
        assertSame(sample, pick(Activity.RESULT_OK, null));

        View doodle = pick(Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(Color.BLUE, pixel(doodle, doodle.getWidth() / 2, doodle.getHeight() / 2));
    }

    @Test
    public void aPhotoPickedFromDownloadsShowsByItsRawPathAnUnknownMediaIdChangesNothing() throws Exception {
        // Registering a provider for this authority under PROVIDER_INTERFACE lets
        // DocumentsContract treat the picked uris as document uris.
        String authority = "com.android.providers.downloads.documents";
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = authority;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        // A media store id that no row has leaves the sample.
        View sample = activity.doodleContainer.getChildAt(0);
        assertSame(sample, pick(Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildDocumentUri(authority, "msf:7"))));
        // The document id is "raw:" followed by the file's path; the blue pixel below shows the
        // photo was loaded from that path.
        Uri photo = DocumentsContract.buildDocumentUri(authority, "raw:" + bluePhoto().getPath());

        View doodle = pick(Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(Color.BLUE, pixel(doodle, doodle.getWidth() / 2, doodle.getHeight() / 2));
    }
}
