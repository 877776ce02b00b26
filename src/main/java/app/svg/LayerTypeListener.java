/*
 * Sets the layer type of the ImageView that shows a PictureDrawable request once the load ends.
 * Both callbacks return false, so Glide still updates the target itself: on success it sets the
 * drawable, and on failure it shows any error placeholder.
 */
package app.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * 对View的setLayerType做处理：加载成功时使用软件层，加载失败时不使用层
 */
public class LayerTypeListener implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // Assumes the target is an ImageViewTarget; other targets throw ClassCastException.
        ImageView image = ((ImageViewTarget<?>) target).getView();
        image.setLayerType(View.LAYER_TYPE_NONE, null);
        // Returning false leaves failure handling, such as an error placeholder, to Glide and the
        // target.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable drawable, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView image = ((ImageViewTarget<?>) target).getView();
        // Uses the same cast as onLoadFailed, so this also needs an ImageViewTarget; the layer is
        // set here, before Glide hands the drawable to the view.
        image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
