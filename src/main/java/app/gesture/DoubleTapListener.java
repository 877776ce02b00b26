package app.gesture;

import com.renrizo.colorpaint.view.ColorView;

import uk.co.senab.photoview.DefaultOnDoubleTapListener;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * PhotoView's own double-tap handling: a double tap zooms in to the medium, then the maximum
 * scale, then back out; a single tap reaches the attacher's photo-tap listener. The view reports
 * each new scale through its matrix listener.
 */
public class DoubleTapListener extends DefaultOnDoubleTapListener {

    public DoubleTapListener(ColorView view, PhotoViewAttacher attacher) {
        super(attacher);
    }
}
