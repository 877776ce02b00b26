/*
 * Runnable that, when run, asks the held paint activity to select its current region; it keeps a
 * strong reference to that activity.
 */
package app.tabs;

import com.renrizo.colorpaint.activity.PaintActivity;

public class PaintRefreshTask implements Runnable {
    public final PaintActivity activity;

    public PaintRefreshTask(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PaintActivity.invokeSelectCurrentRegion(activity);
    }
}
