package com.pixplicity.sharp;

import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;
import android.view.View;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the Sharp SVG library (com.pixplicity.sharp, not served), with the members the app
 * calls. It reads a plain SVG (svg with width, height and viewBox; g; path, rect, circle, ellipse,
 * polygon; fill, stroke and stroke-width as attributes or in style, inherited through g), draws it
 * into a Picture and reports each shape to the element listener (see OnSvgElementListener).
 */
public abstract class Sharp {

    public interface DrawableCallback {
        void onDrawableReady(SharpDrawable sharpDrawable);
    }

    /** Fill and stroke of an open element; null colour = none. */
    private static class Style {
        Integer fill = Color.BLACK;
        Integer stroke;
        float strokeWidth = 1.0F;
    }

    private OnSvgElementListener onElementListener;

    protected abstract InputStream getInputStream() throws IOException;

    public static Sharp loadAsset(AssetManager assetManager, String svgPath) {
        return new Sharp() {
            @Override
            protected InputStream getInputStream() throws IOException {
                return assetManager.open(svgPath);
            }
        };
    }

    public static Sharp loadInputStream(InputStream svgData) {
        return new Sharp() {
            @Override
            protected InputStream getInputStream() {
                return svgData;
            }
        };
    }

    public Sharp setOnElementListener(OnSvgElementListener onElementListener) {
        this.onElementListener = onElementListener;
        return this;
    }

    /** Draws the picture on the main thread and hands it to the callback there. */
    public void getDrawable(View view, DrawableCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SharpDrawable drawable = getDrawable();
            // A Picture is drawn in software.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            callback.onDrawableReady(drawable);
        });
    }

    public SharpDrawable getDrawable() {
        try (InputStream inputStream = getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, null);
            return new SharpDrawable(draw(parser));
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Cannot parse SVG", e);
        }
    }

    private Picture draw(XmlPullParser parser) throws IOException, XmlPullParserException {
        Picture picture = new Picture();
        Canvas canvas = null;
        RectF bounds = null;
        Deque<Style> styles = new ArrayDeque<>();
        styles.push(new Style());
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG) {
                styles.pop();
                if (styles.size() == 1 && canvas != null) {
                    if (onElementListener != null) {
                        onElementListener.onSvgEnd(canvas, bounds);
                    }
                    picture.endRecording();
                    canvas = null;
                }
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            Style style = inherit(styles.peek(), parser);
            styles.push(style);
            if (styles.size() == 2 && "svg".equals(parser.getName())) {
                float[] viewBox = numbers(parser.getAttributeValue(null, "viewBox"));
                float width = number(parser, "width", viewBox.length == 4 ? viewBox[2] : 0);
                float height = number(parser, "height", viewBox.length == 4 ? viewBox[3] : 0);
                bounds = viewBox.length == 4
                        ? new RectF(viewBox[0], viewBox[1], viewBox[0] + viewBox[2], viewBox[1] + viewBox[3])
                        : new RectF(0, 0, width, height);
                canvas = picture.beginRecording(Math.round(width), Math.round(height));
                canvas.scale(width / bounds.width(), height / bounds.height());
                canvas.translate(-bounds.left, -bounds.top);
                if (onElementListener != null) {
                    onElementListener.onSvgStart(canvas, bounds);
                }
                continue;
            }
            Path path = canvas == null ? null : shape(parser);
            if (path != null) {
                String id = parser.getAttributeValue(null, "id");
                RectF elementBounds = new RectF();
                path.computeBounds(elementBounds, true);
                if (style.fill != null) {
                    drawPass(id, path, elementBounds, canvas, bounds, paint(Paint.Style.FILL, style.fill, style));
                }
                if (style.stroke != null) {
                    drawPass(id, path, elementBounds, canvas, bounds, paint(Paint.Style.STROKE, style.stroke, style));
                }
            }
        }
        return picture;
    }

    private void drawPass(String id, Path path, RectF elementBounds, Canvas canvas, RectF bounds, Paint paint) {
        Path element = onElementListener == null ? path
                : onElementListener.onSvgElement(id, path, elementBounds, canvas, bounds, paint);
        if (element != null) {
            canvas.drawPath(element, paint);
            if (onElementListener != null) {
                onElementListener.onSvgElementDrawn(id, element, canvas, paint);
            }
        }
    }

    private static Paint paint(Paint.Style kind, int color, Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(kind);
        paint.setColor(color);
        paint.setStrokeWidth(style.strokeWidth);
        return paint;
    }

    private static Path shape(XmlPullParser parser) {
        Path path = new Path();
        // Only these five element names give a shape in this stub; line, polyline and text
        // elements are skipped, while the Sharp library draws them.
        switch (parser.getName()) {
            case "path":
                return PathParser.createPathFromPathData(parser.getAttributeValue(null, "d"));
            case "rect":
                float x = number(parser, "x", 0), y = number(parser, "y", 0);
                path.addRect(x, y, x + number(parser, "width", 0), y + number(parser, "height", 0), Path.Direction.CW);
                return path;
            case "circle":
                path.addCircle(number(parser, "cx", 0), number(parser, "cy", 0), number(parser, "r", 0), Path.Direction.CW);
                return path;
            case "ellipse":
                float cx = number(parser, "cx", 0), cy = number(parser, "cy", 0);
                float rx = number(parser, "rx", 0), ry = number(parser, "ry", 0);
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            case "polygon":
                float[] points = numbers(parser.getAttributeValue(null, "points"));
                for (int i = 0; i + 1 < points.length; i += 2) {
                    if (i == 0) {
                        path.moveTo(points[i], points[i + 1]);
                    } else {
                        path.lineTo(points[i], points[i + 1]);
                    }
                }
                path.close();
                return path;
            default:
                return null;
        }
    }

    /**
     * The transform attribute is not read here, so shapes and groups draw at their untransformed
     * place, while the Sharp library applies transforms.
     */
    private static Style inherit(Style parent, XmlPullParser parser) {
        Style style = new Style();
        style.fill = color(property(parser, "fill"), parent.fill);
        style.stroke = color(property(parser, "stroke"), parent.stroke);
        String strokeWidth = property(parser, "stroke-width");
        style.strokeWidth = strokeWidth == null ? parent.strokeWidth : Float.parseFloat(strokeWidth.replace("px", ""));
        return style;
    }

    /** A presentation property, from style="name:value;..." first, else from the attribute. */
    private static String property(XmlPullParser parser, String name) {
        String style = parser.getAttributeValue(null, "style");
        if (style != null) {
            for (String declaration : style.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0 && declaration.substring(0, colon).trim().equals(name)) {
                    return declaration.substring(colon + 1).trim();
                }
            }
        }
        return parser.getAttributeValue(null, name);
    }

    private static Integer color(String value, Integer inherited) {
        if (value == null || value.equals("inherit")) {
            return inherited;
        }
        if (value.equals("none")) {
            return null;
        }
        if (value.length() == 4 && value.charAt(0) == '#') {
            value = new String(new char[]{'#', value.charAt(1), value.charAt(1), value.charAt(2),
                    value.charAt(2), value.charAt(3), value.charAt(3)});
        }
        // A gradient fill such as url(#id) makes Color.parseColor throw in this stub, while the
        // Sharp library paints linear and radial gradients.
        return Color.parseColor(value);
    }

    private static float number(XmlPullParser parser, String name, float fallback) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? fallback : Float.parseFloat(value.replace("px", ""));
    }

    private static float[] numbers(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new float[0];
        }
        String[] parts = value.trim().split("[\\s,]+");
        float[] numbers = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = Float.parseFloat(parts[i]);
        }
        return numbers;
    }
}
