package app.anim;

import android.animation.ValueAnimator;

import com.renrizo.colorpaint.view.ColorProcessView;

/** Counts a palette circle's filled areas; its label, the colour's number, hides at the total. */
public class CountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorProcessView view;

    public CountAnimatorListener(ColorProcessView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.count = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }
}
