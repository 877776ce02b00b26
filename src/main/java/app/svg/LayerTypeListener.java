package app.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * 对View的setLayerType做处理：加载成功时使用软件层，加载失败时不使用层
 */
public class LayerTypeListener implements d.b.a.p.c_2 {

    @Override
    public boolean a(GlideException e, Object model, d.b.a.p.g.i_2 target, boolean isFirstResource) {
        // Assumes the target is f_2 holding an ImageView in a_4; other targets throw
        // ClassCastException.
        ImageView image = (ImageView) ((d.b.a.p.g.f_2) target).a_4;
        image.setLayerType(View.LAYER_TYPE_NONE, null);
        // Returning false lets Glide's default failure handling still run.
        return false;
    }

    @Override
    public boolean b(Object o, Object model, d.b.a.p.g.i_2 target, DataSource dataSource, boolean isFirstResource) {
        PictureDrawable drawable = (PictureDrawable) o;
        ImageView image = (ImageView) ((d.b.a.p.g.f_2) target).a_4;
        // The software layer is set before the drawable is shown; returning false keeps the
        // default display.
        image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
