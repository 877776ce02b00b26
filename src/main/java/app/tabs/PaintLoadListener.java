/*
 * When the color view finishes loading its image, copies its color list into the activity and the
 * palette adapter, then searches for a pending color from index 0. If the search returns -1 it
 * shows the completion dialog; otherwise it selects that color and scrolls to it. A loading
 * dialog, if present, is dismissed in both cases.
 */
package app.tabs;

import com.renrizo.colorpaint.activity.PaintActivity;
import com.renrizo.colorpaint.view.ColorView;

public class PaintLoadListener implements ColorView.OnImageLoadedListener {
    public final PaintActivity activity;

    public PaintLoadListener(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded() {
        PaintActivity.setColorInfos(activity, PaintActivity.getColorView(activity).getColorInfoList());
        PaintActivity.getColorAdapter(activity).setColorInfos(PaintActivity.getColorInfos(activity));
        int next = PaintActivity.invokeFindNextPending(activity, PaintActivity.getColorInfos(activity), 0);
        if (next == -1) {
            PaintActivity.invokeCompletionDialog(activity);
        } else {
            PaintActivity.getColorAdapter(activity).selectItem(next);
            PaintActivity.invokeScrollToItem(activity, PaintActivity.getPaletteList(activity), next);
        }
        if (PaintActivity.getLoadingDialog(activity) != null) {
            PaintActivity.getLoadingDialog(activity).dismiss();
        }
    }
}
