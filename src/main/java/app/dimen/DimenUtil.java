/*
 * Converts dp to pixels with the system display metrics; the int cast truncates, so 1.5 dp at
 * density 1.0 gives 1.
 */
package app.dimen;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimenUtil {

    public static final Resources resources = Resources.getSystem();

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
