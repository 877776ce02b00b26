package app.common.util.helper;

import android.widget.RelativeLayout;

/**
 * Layout helper of ColorPickerDialog.
 */
public class LayoutParamsHelper {

    /**
     * RelativeLayout params of the given size with one rule, e.g. CENTER_IN_PARENT.
     */
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
