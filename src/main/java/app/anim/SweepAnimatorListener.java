/*
 * Copies each animator frame's value into the view's progressSweep and redraws it. The animator
 * must produce Float values, because the cast throws on any other type, such as an Integer
 * animator.
 */
package app.anim;

import android.animation.ValueAnimator;

import com.renrizo.colorpaint.view.ColorProcessView;

/** Moves the progress arc of a palette circle. */
public class SweepAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorProcessView view;

    public SweepAnimatorListener(ColorProcessView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.progressSweep = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
