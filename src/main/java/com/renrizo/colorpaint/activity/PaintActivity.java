/*
 * Runs a paint-by-number screen for one SVG image. onCreate builds and shows a loading dialog,
 * finds the views, and inserts an image status row if the image has none. It then loads the SVG
 * asset into the ColorView with a base bitmap, empty region lists and a zoom controller. Picking a
 * palette color sets the fill color and the regions the ColorView shows; each filled region is
 * passed back to the adapter, and in auto mode a PaintRefreshTask is posted 500 ms later. When a
 * color is finished, findNextPending picks the next unfinished one, wrapping to the start, or the
 * completion dialog and status -2 follow.
 */
package com.renrizo.colorpaint.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrizo.colorpaint.ColorPaintApplication;
import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.adapter.ColorListAdapter;
import com.renrizo.colorpaint.bean.ColorInfo;
import com.renrizo.colorpaint.bean.ImageStatus;
import com.renrizo.colorpaint.bean.RegionInfo;
import com.renrizo.colorpaint.db.AppDatabase;
import com.renrizo.colorpaint.utils.ImageIdHelper;
import com.renrizo.colorpaint.view.ColorView;
import com.renrizo.colorpaint.view.NewImageView;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialogView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.tabs.PaintLoadListener;
import app.tabs.PaintRefreshTask;
import app.region.RegionInfoStore;
import app.svg.WorkListFlags;
import app.gesture.DoubleTapListener;
import app.gesture.LoadCallback;
import com.pixplicity.sharp.Sharp;
import uk.co.senab.photoview.PhotoViewAttacher;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaintActivity extends BaseActivity implements NewImageView.OnImageCommandsListener, View.OnClickListener {

    public ColorView colorView;
    public RecyclerView paletteList;
    public ColorListAdapter colorAdapter;
    public List<ColorInfo> colorInfos;
    public ImageView locateButton;
    public TextView clearButton;
    public ImageView backButton;
    public FrameLayout bottomLayout;
    public RelativeLayout zoomControls;
    public TextView fillAllButton;
    public TextView autoButton;

    /**
     * Replaced by the selected color's string in itemSelectedListener.
     */
    public String fillColor = "#FFFFFF";
    /**
     * Toggled by the auto button. While true, every filled region posts autoRunnable again. It is
     * cleared in onPause and when no pending color is left.
     */
    public boolean autoFill;

    public QMUITipDialog loadingDialog;

    /**
     * Created once and reused, so removeCallbacks(autoRunnable) in onClick and onPause matches the
     * instance that was posted.
     */
    public Runnable autoRunnable;
    public Handler handler;

    public String imagePath;
    public String imageId;

    @Override
    public void onClick(View view) {
        // Used only by the fill-all case.
        List<RegionInfo> regionInfos;
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.autoButton:
                // Turning auto mode on selects a region right away, which starts the fill chain.
                // Turning it off only removes a task that is still queued.
                autoFill = !autoFill;
                if (autoFill) {
                    // 触发区域点击监听，进行区域自动填色
                    selectCurrentRegion();
                    bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    handler.removeCallbacks(autoRunnable);
                }
                break;
            case R.id.clearButton:
                // Walks the filled regions. For the first region with a non-empty imageId, it
                // deletes every saved region for that id from the store's dao. isClearAll then
                // becomes false, so the database delete runs once.
                Iterator<RegionInfo> iterator = this.colorView.filledRegions.iterator();

                boolean isClearAll = true;
                // 按图片 id 一次性删除已保存的区域，并清空已填充列表
                while (iterator.hasNext()) {
                    RegionInfo r = iterator.next();
                    if (isClearAll && !TextUtils.isEmpty(r.imageId)) {
                        RegionInfoStore store = this.colorView.regionStore;
                        String regionImageId = r.imageId;
                        if (!TextUtils.isEmpty(regionImageId)) {
                            List<RegionInfo> savedRegions = store.dao.getByImageId(regionImageId);
                            if (savedRegions != null) {
                                for (RegionInfo savedRegion : savedRegions) {
                                    store.dao.delete(savedRegion);
                                }
                            }
                        }
                        isClearAll = false;
                    }
                    // Removing through the iterator is what allows the list to shrink during the
                    // loop; calling remove on the list itself would throw
                    // ConcurrentModificationException.
                    iterator.remove();
                }
                this.colorView.refreshRegions();
                this.colorAdapter.resetProgress(true);
                this.clearButton.setVisibility(View.GONE);

                // -1 is the same status that onCreate inserts for a new image, so after a clear
                // the image looks unstarted again.
                updateImageStatus(-1);
                break;
            case R.id.locateButton:
                int position = this.colorAdapter.selectedPosition;
                // -1 means no color is selected, and locate does nothing.
                if (position == -1) {
                    break;
                }
                RegionInfo target = this.colorView.regionForColor(position);
                if (target != null && target.path != null) {
                    // 将区域中心换算为屏幕坐标，并放大到该位置
                    WindowManager windowManager = (WindowManager) ColorPaintApplication.appContext.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    Path path = target.path;
                    RectF bounds = new RectF();
                    path.computeBounds(bounds, true);
                    // Scales the region's center from image coordinates to screen pixels in
                    // proportion. Example: a center x of 250 in an image 1000 wide, on a 1080 px
                    // wide screen, gives 270. The view is then zoomed to 5x around that point, and
                    // false means without animation.
                    float centerX = bounds.centerX() / this.colorView.imageWidth * metrics.widthPixels;
                    float centerY = bounds.centerY() / this.colorView.imageHeight * metrics.heightPixels;
                    this.colorView.zoomController.setScale(5.0F, centerX, centerY, false);
                    this.colorView.zoomView.dispatchScale(5.0F);
                }
                break;
            case R.id.fillAllButton:
                // Adds each region that is not yet filled; contains keeps duplicates out. It then
                // saves every region, including ones that were already filled.
                regionInfos = this.colorView.allRegions;
                for (RegionInfo regionInfo : regionInfos) {
                    if (!this.colorView.filledRegions.contains(regionInfo)) {
                        this.colorView.filledRegions.add(regionInfo);
                    }
                }
                for (RegionInfo regionInfo : regionInfos) {
                    this.colorView.regionStore.saveRegion(regionInfo);
                }
                this.colorView.refreshRegions();

                this.colorAdapter.resetProgress(false);
                break;
        }
    }

    /**
     * 选中当前颜色对应的区域
     */
    public final void selectCurrentRegion() {
        // If no color is selected, the first one is selected, so auto mode always has a color to
        // work on. A found region is set as selected, highlighted and handed straight to
        // regionSelectedListener.
        int position = this.colorAdapter.selectedPosition;
        if (position == -1) {
            this.colorAdapter.selectItem(0);
            position = 0;
        }
        ColorView view = this.colorView;
        RegionInfo regionInfo = view.regionForColor(position);
        if (regionInfo != null) {
            view.selectedRegion = regionInfo;
            view.highlightRegion(regionInfo);
            ColorView.OnRegionSelectedListener listener = view.regionSelectedListener;
            if (listener != null) {
                listener.onRegionSelected(view.selectedRegion);
            }
        }
    }

    /**
     * Searches the half-open range [start, end) and returns the first index whose totalCount
     * differs from finishedCount. Null entries are skipped. An invalid range, start at or beyond
     * the size, or end beyond the size gives -1. Example: start 2 and end 2 gives -1 without
     * looping.
     */
    public final int findPendingInRange(List<ColorInfo> colorInfoList, int start, int end) {

        if (start < 0 || end < 0 || start > end) {
            return -1;
        }
        if (start >= colorInfoList.size() || end > colorInfoList.size()) return -1;

        int index = -1;
        for (int i = start; i < end; i++) {
            ColorInfo colorInfo = colorInfoList.get(i);
            if (colorInfo != null && colorInfo.totalCount != colorInfo.finishedCount) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Checks from position to the end first, with position itself included, then from 0 to
     * position, so the search wraps around. Example: five colors where only index 1 is pending,
     * with position 3: [3,5) finds nothing, then [0,3) returns 1. A negative position, or one
     * beyond the size, gives -1.
     */
    public final int findNextPending(List<ColorInfo> colorInfoList, int position) {
        if (colorInfoList == null) {
            return -1;
        }
        int length = colorInfoList.size();
        if (length <= 0) {
            return -1;
        }
        int index = findPendingInRange(colorInfoList, position, length);
        if (index == -1) {
            // 从前半部分找
            index = findPendingInRange(colorInfoList, 0, position);
        }
        return index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);

        // Builds the tip dialog by hand: a spinner and a label inside a QMUITipDialogView, each
        // with skin values so their colors follow the skin attributes. One value builder is
        // acquired, used for both views and released at the end.
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog(this, com.qmuiteam.qmui.R.style.QMUI_TipDialog);
            loadingDialog.setCancelable(true);
            loadingDialog.setSkinManager(null);
            Context context = loadingDialog.getContext();
            LinearLayout linearLayout = new QMUITipDialogView(context);

            QMUISkinValueBuilder config = QMUISkinValueBuilder.acquire();

            // 准备 icon
            QMUILoadingView loadingView = new QMUILoadingView(context);
            loadingView.setColor(QMUIResHelper.getAttrColor(context, com.qmuiteam.qmui.R.attr.qmui_skin_support_tip_dialog_loading_color));
            loadingView.setSize(QMUIResHelper.getAttrDimen(context, com.qmuiteam.qmui.R.attr.qmui_tip_dialog_loading_size));
            config.tintColor(com.qmuiteam.qmui.R.attr.qmui_skin_support_tip_dialog_loading_color);
            QMUISkinHelper.setSkinValue(loadingView, config);
            linearLayout.addView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // 准备文字
            CharSequence text = "正在加载";
            // The text is a non-empty literal, so this branch always runs.
            if (text.length() > 0) {
                QMUISpanTouchFixTextView textView = new QMUISpanTouchFixTextView(context);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setId(com.qmuiteam.qmui.R.id.qmui_tip_content_id);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, QMUIResHelper.getAttrDimen(context, com.qmuiteam.qmui.R.attr.qmui_tip_dialog_text_size));
                textView.setTextColor(QMUIResHelper.getAttrColor(context.getTheme(), com.qmuiteam.qmui.R.attr.qmui_skin_support_tip_dialog_text_color));
                textView.setText(text);
                // Cleared so the spinner's tint setting is not applied to the text view as well.
                config.clear();
                config.textColor(com.qmuiteam.qmui.R.attr.qmui_skin_support_tip_dialog_text_color);
                QMUISkinHelper.setSkinValue(textView, config);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = QMUIResHelper.getAttrDimen(context, com.qmuiteam.qmui.R.attr.qmui_tip_dialog_text_margin_top);
                linearLayout.addView(textView, layoutParams);
            }
            QMUISkinValueBuilder.release(config);
            loadingDialog.setContentView(linearLayout);
        }

        // Shown before anything loads.
        loadingDialog.show();

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so posted tasks run on the UI thread.
        handler = new Handler();

        final FrameLayout paletteLayout = findViewById(R.id.paletteLayout);
        bottomLayout = findViewById(R.id.bottomLayout);
        paletteList = findViewById(R.id.paletteList);

        backButton = findViewById(R.id.backButton);
        colorView = findViewById(R.id.colorView);
        clearButton = findViewById(R.id.clearButton);
        locateButton = findViewById(R.id.locateButton);
        fillAllButton = findViewById(R.id.fillAllButton);
        zoomControls = findViewById(R.id.zoomControls);
        autoButton = findViewById(R.id.autoButton);

        colorView.setOnImageCommandsListener(this);
        // The ColorView is registered as its own image callback listener.
        colorView.setOnImageCallbackListener(colorView);
        // Null regions are ignored. Each real fill updates the adapter's progress first, then, in
        // auto mode, queues the next step.
        this.colorView.setRegionFillListener(region -> {
            if (region == null) return;
            colorAdapter.onRegionFilled(region);

            // 自动模式时，填充下一个区域
            if (autoFill) {
                if (autoRunnable == null) {
                    autoRunnable = new PaintRefreshTask(PaintActivity.this);
                }
                handler.postDelayed(autoRunnable, 500);
            }
        });

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        fillAllButton.setOnClickListener(this);
        locateButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        paletteList.setLayoutManager(layoutManager);

        // Created before the intent is read, because clear and fill-all both use the store.
        colorView.regionStore = new RegionInfoStore();

        Intent intent = getIntent();
        // All loading below needs a non-empty "path" extra. Without it the adapter is never
        // created and no image is loaded.
        if (intent != null) {
            String intentPath = intent.getStringExtra("path");
            this.imagePath = intentPath;

            if (!TextUtils.isEmpty(intentPath)) {
                // The id is derived from the path. The first time an image opens, a row with
                // status -1 is inserted and the unfinished list is flagged as changed.
                this.imageId = ImageIdHelper.imageIdFor(this.imagePath);
                ImageStatus imageStatus = AppDatabase.getInstance().imageStatusDao().getByImageId(imageId);
                if (imageStatus == null) {
                    ImageStatus status = new ImageStatus();
                    status.path = imagePath;
                    status.imageId = imageId;
                    status.status = -1;
                    AppDatabase.getInstance().imageStatusDao().insert(status);

                    WorkListFlags.unfinishedListChanged = true;
                }

                this.colorAdapter = new ColorListAdapter(this.getApplicationContext());
                paletteList.setAdapter(this.colorAdapter);

                // Selecting a color sets fillColor and swaps the ColorView's regions to that
                // color's regions.
                colorAdapter.itemSelectedListener = colorInfo -> {
                    if (colorInfo == null) return;

                    fillColor = colorInfo.color;
                    colorView.setRegions(colorInfo.regions);
                };

                // Receives the position of the color that was just completed.
                colorAdapter.finishedListener = position -> {

                    // 找出下一个要填的颜色
                    int nextPosition = findNextPending(colorInfos, position);
                    if (nextPosition == -1) {
                        // 全部填完了
                        autoFill = false;
                        showCompletionDialog();

                        updateImageStatus(-2);
                        return;
                    }

                    colorAdapter.selectItem(nextPosition);
                    scrollToItem(paletteList, nextPosition);
                };

                this.colorView.setLoadListener(new PaintLoadListener(this));

                this.colorView.setOnScaleChangeListener((scale, centerX, centerY) -> {
                    // The zoom controls are shown only while the scale is below 1.5. For example,
                    // they show at 1.0 and hide at 2.0.
                    zoomControls.setVisibility(scale < 1.5 ? View.VISIBLE : View.GONE);
                });

                ColorView view = this.colorView;
                try (InputStream raw = view.getResources().openRawResource(R.raw.paper_base)) {
                    // The decoded bitmap is copied as mutable ARGB_8888 so it can be drawn into.
                    view.baseBitmap = BitmapFactory.decodeStream(raw).copy(Bitmap.Config.ARGB_8888, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // All region and record lists start empty for this image before the SVG loads.
                view.pathList = new ArrayList<>();
                view.allRegions = new ArrayList<>();
                view.colorRegionList = new ArrayList<>();
                view.filledRegions = new ArrayList<>();
                view.recordList = new ArrayList<>();
                view.imagePath = intentPath;
                view.imageId = ImageIdHelper.imageIdFor(intentPath);

                // 异步加载 assets 中的图片
                Sharp source = Sharp.loadAsset(ColorPaintApplication.appContext.getAssets(), intentPath);
                NewImageView svgView = view.svgView;
                source.setOnElementListener(svgView);
                LoadCallback loadCallback = new LoadCallback(view);
                source.getDrawable(svgView, loadCallback);

                // Captures the attacher's draw matrix right after creation, before any zoom.
                view.baseMatrix = new Matrix();
                PhotoViewAttacher attacher = view.zoomController = new PhotoViewAttacher(view.zoomView);
                view.baseMatrix.set(attacher.getDrawMatrix());
                // Double tap can reach the medium scale of 6, and pinching can reach 36. Locate
                // zooms to 5.
                attacher.setMaximumScale(36.0F);
                attacher.setMediumScale(6.0F);
                ColorView zoomView = view.zoomView;
                attacher.setOnPhotoTapListener(zoomView);
                attacher.setOnMatrixChangeListener(zoomView);
                attacher.setOnDoubleTapListener(new DoubleTapListener(view, attacher));

                // The outline paint is a 1 px anti-aliased stroke.
                view.outlinePaint = new Paint();
                view.outlinePaint.setStrokeWidth(1.0F);
                view.outlinePaint.setStyle(Paint.Style.STROKE);
                view.outlinePaint.setAntiAlias(true);
            }
        }

        // 状态栏适配，记住成功的方式以便下次直接使用
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the zoom controller's resources when the screen is destroyed.
        this.colorView.zoomController.cleanup();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen turns auto mode off and drops the queued task. The user must tap auto
        // again to resume.
        if (autoFill) {
            autoFill = false;
            if (handler != null) {
                handler.removeCallbacks(autoRunnable);
            }
        }
    }

    /**
     * 全部填完时弹出的对话框
     */
    public final void showCompletionDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("提示");
        builder.setMessage("恭喜你，图片填色完成啦！");
        QMUIDialogAction.ActionListener listener = (dialog, index) -> {
            dialog.dismiss();
        };
        builder.addAction("确定", listener);
        builder.create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();

        // After completion the clear button is shown so the image can be restarted.
        clearButton.setVisibility(View.VISIBLE);
    }

    /**
     * 滚动 RecyclerView 到指定位置
     */
    public final void scrollToItem(RecyclerView recyclerView, int position) {
        if (position < 0) return;
        // Positions of the first and last children currently laid out, which are the visible
        // range.
        int first = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int last = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        // Targets outside the visible range use smoothScrollToPosition. A visible target is
        // scrolled by its child's left edge so it lands at the start. Example: first 3 and target
        // 5 give child index 2; if its left is 240, the list scrolls 240 px.
        if (position < first) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= last) {
            int childIndex = position - first;
            if (childIndex >= 0 && childIndex < recyclerView.getChildCount()) {
                int offset = recyclerView.getChildAt(childIndex).getLeft();
                recyclerView.smoothScrollBy(offset, 0);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Inserts the row if it is missing, otherwise updates its status. In this class, -1 marks a
     * new or cleared image and -2 marks a completed one. Both list flags are raised either way.
     */
    public final void updateImageStatus(int status) {
        ImageStatus imageStatus = AppDatabase.getInstance().imageStatusDao().getByImageId(this.imageId);
        if (imageStatus == null) {
            imageStatus = new ImageStatus();
            imageStatus.path = this.imagePath;
            imageStatus.imageId = this.imageId;
            imageStatus.status = status;
            AppDatabase.getInstance().imageStatusDao().insert(imageStatus);
        } else {
            imageStatus.status = status;
            AppDatabase.getInstance().imageStatusDao().update(imageStatus);
        }

        WorkListFlags.unfinishedListChanged = true;
        WorkListFlags.finishedListChanged = true;
    }

    // region Getter and Setter

    public static List getColorInfos(PaintActivity activity) {
        // These static helpers take the activity as their first argument. setColorInfos returns
        // the list it has just stored.
        return activity.colorInfos;
    }

    public static List setColorInfos(PaintActivity activity, List list) {
        activity.colorInfos = list;
        return activity.colorInfos;
    }

    public static ColorView getColorView(PaintActivity activity) {
        return activity.colorView;
    }

    public static ColorListAdapter getColorAdapter(PaintActivity activity) {
        return activity.colorAdapter;
    }

    public static int invokeFindNextPending(PaintActivity activity, List list, int pos) {
        return activity.findNextPending(list, pos);
    }

    public static void invokeCompletionDialog(PaintActivity activity) {
        activity.showCompletionDialog();
    }

    public static RecyclerView getPaletteList(PaintActivity activity) {
        return activity.paletteList;
    }

    public static void invokeScrollToItem(PaintActivity activity, RecyclerView recyclerView, int pos) {
        activity.scrollToItem(recyclerView, pos);
    }

    public static QMUITipDialog getLoadingDialog(PaintActivity activity) {
        return activity.loadingDialog;
    }

    public static void invokeSelectCurrentRegion(PaintActivity activity) {
        activity.selectCurrentRegion();
    }
    // endregion
}
