package com.renrizo.colorpaint.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.renrizo.colorpaint.bean.ColorInfo;
import com.renrizo.colorpaint.bean.RegionInfo;

import java.util.ArrayList;
import java.util.List;

import app.region.RegionInfoStore;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * The number colouring surface: each filled shape of the SVG is an area with the number of its
 * colour; a tap on an unfilled area of the selected colour fills it and saves it.
 */
public class ColorView extends NewImageView implements NewImageView.OnImageCallbackListener,
        PhotoViewAttacher.OnPhotoTapListener, PhotoViewAttacher.OnMatrixChangedListener {

    /** The picture has loaded and its colours are in getColorInfoList(). */
    public interface OnImageLoadedListener {
        void onImageLoaded();
    }

    public interface OnRegionSelectedListener {
        void onRegionSelected(RegionInfo region);
    }

    public interface OnRegionFillListener {
        void onRegionFill(RegionInfo region);
    }

    public interface OnScaleChangeListener {
        void onScaleChange(float scale, float focusX, float focusY);
    }

    /** Every area in drawing order; an area's number is its index here. */
    public List<RegionInfo> allRegions;
    public List<RegionInfo> filledRegions;
    /** The saved fills of this image, read when it has loaded. */
    public List<RegionInfo> recordList;
    /** The outline of every area. */
    public List<Path> pathList;
    public List<ColorInfo> colorRegionList;
    /** Where each area's number is drawn, by area number: worked out once, as areas never move. */
    public List<PointF> labelPoints;
    /** The areas of the selected colour: the only ones a fill may take. */
    public List<RegionInfo> regions;
    public RegionInfoStore regionStore;
    public int imageWidth;
    public int imageHeight;
    public PhotoViewAttacher zoomController;
    public ColorView zoomView = this;
    public NewImageView svgView = this;
    public RegionInfo selectedRegion;
    public OnRegionSelectedListener regionSelectedListener = this::fillRegion;
    public OnRegionFillListener regionFillListener;
    public OnImageLoadedListener loadListener;
    public OnScaleChangeListener scaleChangeListener;
    public float lastScale = 1.0F;
    public Bitmap baseBitmap;
    public Matrix baseMatrix;
    public Paint outlinePaint;
    public String imagePath;
    public String imageId;

    public ColorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setRegionFillListener(OnRegionFillListener listener) {
        this.regionFillListener = listener;
    }

    public void setLoadListener(OnImageLoadedListener listener) {
        this.loadListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        this.scaleChangeListener = listener;
    }

    public void setRegions(List<RegionInfo> regions) {
        this.regions = regions;
    }

    public List<ColorInfo> getColorInfoList() {
        return colorRegionList;
    }

    @Override
    public void onImageElement(Path path, int color) {
        RegionInfo region = new RegionInfo();
        region.number = allRegions.size();
        region.color = String.format("#%06X", color & 0xFFFFFF);
        region.path = path;
        region.imageId = imageId;
        allRegions.add(region);
        pathList.add(path);
    }

    /** The picture has loaded: group the areas by colour, restore the saved fills and draw. */
    public void onLoaded(Drawable drawable) {
        imageWidth = drawable.getIntrinsicWidth();
        imageHeight = drawable.getIntrinsicHeight();
        recordList = regionStore.dao.getByImageId(imageId);
        for (RegionInfo region : allRegions) {
            ColorInfo colorInfo = null;
            for (ColorInfo info : colorRegionList) {
                if (info.color.equals(region.color)) {
                    colorInfo = info;
                }
            }
            if (colorInfo == null) {
                colorInfo = new ColorInfo();
                colorInfo.number = colorRegionList.size() + 1;
                colorInfo.color = region.color;
                colorInfo.regions = new ArrayList<>();
                colorRegionList.add(colorInfo);
            }
            colorInfo.regions.add(region);
            colorInfo.totalCount++;
            for (RegionInfo record : recordList) {
                if (record.number == region.number && !filledRegions.contains(region)) {
                    filledRegions.add(region);
                    colorInfo.finishedCount++;
                }
            }
        }
        labelPoints = new ArrayList<>();
        RectF bounds = new RectF();
        for (RegionInfo region : allRegions) {
            region.path.computeBounds(bounds, true);
            // Where an area above covers the centre, the number moves up, then down.
            float y = bounds.centerY();
            for (int quarter = 1; quarter < 4 && regionAt(bounds.centerX(), y) != region; quarter += 2) {
                y = bounds.top + bounds.height() * quarter / 4;
            }
            labelPoints.add(new PointF(bounds.centerX(), y));
        }
        refreshRegions();
        if (loadListener != null) {
            loadListener.onImageLoaded();
        }
    }

    /** Draws the paper, the filled areas in their colour, the outlines and the unfilled areas' numbers. */
    public void refreshRegions() {
        boolean first = getDrawable() == null;
        Bitmap bitmap = first ? Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                : ((BitmapDrawable) getDrawable()).getBitmap();
        Canvas canvas = new Canvas(bitmap);
        Rect all = new Rect(0, 0, imageWidth, imageHeight);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (RegionInfo region : allRegions) {
            // An unfilled area shows the paper, hiding the areas under it.
            canvas.save();
            canvas.clipPath(region.path);
            canvas.drawBitmap(baseBitmap, null, all, null);
            canvas.restore();
            if (filledRegions.contains(region)) {
                fill.setColor(Color.parseColor(region.color));
                canvas.drawPath(region.path, fill);
            }
        }
        for (Path path : pathList) {
            canvas.drawPath(path, outlinePaint);
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(imageWidth / 30.0F);
        for (ColorInfo colorInfo : colorRegionList) {
            for (RegionInfo region : colorInfo.regions) {
                if (!filledRegions.contains(region)) {
                    PointF label = labelPoints.get(region.number);
                    canvas.drawText(String.valueOf(colorInfo.number), label.x, label.y - (text.ascent() + text.descent()) / 2, text);
                }
            }
        }
        if (first) {
            setImageBitmap(bitmap);
            zoomController.update();
        } else {
            invalidate();
        }
    }

    /** The first unfilled area of the palette's colour at position, or null. */
    public RegionInfo regionForColor(int position) {
        if (position < 0 || position >= colorRegionList.size()) {
            return null;
        }
        for (RegionInfo region : colorRegionList.get(position).regions) {
            if (!filledRegions.contains(region)) {
                return region;
            }
        }
        return null;
    }

    /** Outlines the area in its colour until the next redraw. */
    public void highlightRegion(RegionInfo region) {
        Paint paint = new Paint(outlinePaint);
        paint.setColor(Color.parseColor(region.color));
        paint.setStrokeWidth(3.0F);
        new Canvas(((BitmapDrawable) getDrawable()).getBitmap()).drawPath(region.path, paint);
        invalidate();
    }

    /** Fills an unfilled area of the selected colour; any other area is left as it is. */
    public void fillRegion(RegionInfo region) {
        if (region == null || regions == null || !regions.contains(region) || filledRegions.contains(region)) {
            return;
        }
        filledRegions.add(region);
        regionStore.saveRegion(region);
        refreshRegions();
        if (regionFillListener != null) {
            regionFillListener.onRegionFill(region);
        }
    }

    /** x and y are fractions of the picture. */
    @Override
    public void onPhotoTap(View view, float x, float y) {
        RegionInfo region = regionAt(x * imageWidth, y * imageHeight);
        if (region != null) {
            selectedRegion = region;
            regionSelectedListener.onRegionSelected(selectedRegion);
        }
    }

    /** The topmost area at a point of the picture, or null. */
    public RegionInfo regionAt(float x, float y) {
        Region clip = new Region(0, 0, imageWidth, imageHeight);
        for (int i = allRegions.size() - 1; i >= 0; i--) {
            Region area = new Region();
            area.setPath(allRegions.get(i).path, clip);
            if (area.contains((int) x, (int) y)) {
                return allRegions.get(i);
            }
        }
        return null;
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        float scale = zoomController.getScale();
        if (scale != lastScale) {
            dispatchScale(scale);
        }
    }

    public void dispatchScale(float scale) {
        lastScale = scale;
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChange(scale, getWidth() / 2.0F, getHeight() / 2.0F);
        }
    }
}
