package app.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class SvgRequestManager extends RequestManager {
    public SvgRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<Bitmap> asBitmap() {
        // Bitmap requests get the bitmap decode options applied before they are returned; Drawable
        // requests from asDrawable do not.
        return (SvgRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public SvgRequestBuilder<Drawable> asDrawable() {
        return (SvgRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        // Non-SVG options are merged into a fresh SvgRequestOptions, so super.setRequestOptions
        // always receives an SvgRequestOptions.
        if (options instanceof SvgRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new SvgRequestOptions().apply(options));
        }
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<Drawable> load(@Nullable String model) {
        return asDrawable().load(model);
    }


    @Override
    @NonNull
    @CheckResult
    public <ResourceType> SvgRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // asBitmap, asDrawable and load all go through this method, so every builder they return
        // is an SvgRequestBuilder.
        return new SvgRequestBuilder<>(glide, this, cls, context);
    }

}
