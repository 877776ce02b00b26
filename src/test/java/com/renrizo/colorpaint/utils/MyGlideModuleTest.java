/*
 * Loads an SVG asset into an ImageView through Glide the way the thumbnail list does, and checks
 * the app's Glide setup. Glide.with must return SvgRequestManager. A present asset must arrive as
 * a 400x400 PictureDrawable and leave the view on a software layer. A missing asset must leave no
 * drawable and set the layer type to none. Glide is torn down after each test so the next builds
 * it afresh.
 */
package com.renrizo.colorpaint.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.renrizo.colorpaint.ColorPaintApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import app.svg.LayerTypeListener;
import app.svg.StringFileSource;
import app.svg.SvgRequestManager;

@RunWith(RobolectricTestRunner.class)
public class MyGlideModuleTest {

    /** ItemsAdapter's thumbnail request, into a 200x200 view. */
    private ImageView loadThumbnail(String path, int layerType) {
        Context context = ApplicationProvider.getApplicationContext();
        // The test application does not fill this static, so it is set before any request is made.
        ColorPaintApplication.appContext = context;
        ImageView view = new ImageView(context);
        // Fixed 200x200 layout params give Glide a target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
        // The starting layer type is the opposite of the expected result, so each test sees the
        // change: none before a success, software before a failure.
        view.setLayerType(layerType, null);
        RequestBuilder<PictureDrawable> builder = Glide.with(context).as(PictureDrawable.class);
        builder.transition(DrawableTransitionOptions.withCrossFade(300))
                .listener(new LayerTypeListener())
                .load(new StringFileSource(path)).into(view);
        return view;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds, idling the main looper so Glide's posted
        // results are delivered; unlike the feed test's wait, this one fails on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void tearDown() {
        // tearDown drops the Glide singleton, so each test builds it, and its request manager,
        // again.
        Glide.tearDown();
    }

    @Test
    public void thumbnailLoadsTheAssetSvgAsAPictureOnASoftwareLayer() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(Glide.with(context) instanceof SvgRequestManager);
        ImageView view = loadThumbnail("svg/4/jing1.svg", View.LAYER_TYPE_NONE);
        await(() -> view.getDrawable() != null);

        Drawable drawable = view.getDrawable();
        // With the cross-fade the view may hold a LayerDrawable, and its last layer is the loaded
        // picture.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable crossFade = (LayerDrawable) drawable;
            drawable = crossFade.getDrawable(crossFade.getNumberOfLayers() - 1);
        }
        assertTrue(drawable instanceof PictureDrawable);
        // The intrinsic size is 400 while the view is 200, so the drawable is not sized to the
        // view.
        assertEquals(400, drawable.getIntrinsicWidth());
        assertEquals(400, drawable.getIntrinsicHeight());
        assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
    }

    @Test
    public void aMissingAssetFailsTheLoadAndDropsTheLayer() throws Exception {
        ImageView view = loadThumbnail("svg/4/missing.svg", View.LAYER_TYPE_SOFTWARE);
        // The failure is awaited through the layer type, since no drawable ever arrives.
        await(() -> view.getLayerType() == View.LAYER_TYPE_NONE);
        assertEquals(null, view.getDrawable());
    }
}
