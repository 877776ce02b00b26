package com.renrizo.colorpaint.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pixplicity.sharp.OnSvgElementListener;

/**
 * An ImageView that listens to an SVG while it loads and hands each filled shape on to its
 * callback listener.
 */
@SuppressLint({"AppCompatCustomView"})
public class NewImageView extends ImageView implements OnSvgElementListener {

    /** Commands from the screen that shows the image; it declares none yet. */
    public interface OnImageCommandsListener {
    }

    public interface OnImageCallbackListener {
        /** A shape of the picture, in drawing order, with its fill colour. */
        void onImageElement(Path path, int color);
    }

    public OnImageCommandsListener commandsListener;
    public OnImageCallbackListener callbackListener;

    public NewImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setOnImageCommandsListener(OnImageCommandsListener listener) {
        this.commandsListener = listener;
    }

    public void setOnImageCallbackListener(OnImageCallbackListener listener) {
        this.callbackListener = listener;
    }

    @Override
    public void onSvgStart(Canvas canvas, RectF bounds) {
    }

    @Override
    public void onSvgEnd(Canvas canvas, RectF bounds) {
    }

    @Override
    public <T> T onSvgElement(String id, T element, RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint paint) {
        // Only the fill pass of a path makes an area; its stroke pass is the outline.
        if (callbackListener != null && element instanceof Path && paint != null && paint.getStyle() == Paint.Style.FILL) {
            callbackListener.onImageElement((Path) element, paint.getColor());
        }
        return element;
    }

    @Override
    public <T> void onSvgElementDrawn(String id, T element, Canvas canvas, Paint paint) {
    }
}
