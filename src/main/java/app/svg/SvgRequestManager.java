package app.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.b.a.m.m;

public class SvgRequestManager extends d.b.a.h_2 {
    public SvgRequestManager(@NonNull d.b.a.c_2 glide, @NonNull d.b.a.m.h_2 lifecycle, @NonNull m treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.g_2 j() {
        // Bitmap requests get l applied before they are returned; Drawable requests from k do not.
        return (SvgRequestBuilder) i(Bitmap.class).x_4(l);
    }

    @Override
    @CheckResult
    @NonNull
    public d.b.a.g_2 k() {
        return (SvgRequestBuilder) i(Drawable.class);
    }

    @Override
    public void p(@NonNull d.b.a.p.d_2 options) {
        // Non-SVG options are merged into a fresh SvgRequestOptions, so super.p always receives an
        // SvgRequestOptions.
        if (options instanceof SvgRequestOptions) {
            super.p(options);
        } else {
            super.p(new SvgRequestOptions().a(options));
        }
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.g_2 m(@Nullable String model) {
        d.b.a.g_2 drawableRequest = k();
        drawableRequest.E(model);
        return (SvgRequestBuilder) drawableRequest;
    }


    @Override
    @NonNull
    @CheckResult
    public d.b.a.g_2 i(@NonNull Class cls) {
        // j, k and m all go through this method, so every builder they return is an
        // SvgRequestBuilder.
        return new SvgRequestBuilder(a, this, cls, b);
    }

}
