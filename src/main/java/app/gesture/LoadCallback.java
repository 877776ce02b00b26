package app.gesture;

import com.pixplicity.sharp.Sharp;
import com.pixplicity.sharp.SharpDrawable;
import com.renrizo.colorpaint.view.ColorView;

/**
 * Told by Sharp when the picture has loaded; the colour view has seen its areas by then.
 */
public class LoadCallback implements Sharp.DrawableCallback {
    public final ColorView colorView;

    public LoadCallback(ColorView colorView) {
        this.colorView = colorView;
    }

    @Override
    public void onDrawableReady(SharpDrawable sharpDrawable) {
        colorView.onLoaded(sharpDrawable);
    }
}
