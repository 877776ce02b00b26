/*
 * RequestOptions subclass whose chainable setters return SvgRequestOptions, so a chain of option
 * calls keeps the subtype. SvgRequestManager wraps plain options in this type. Each override calls
 * RequestOptions and casts the result. The casts hold because the parent returns this object, or a
 * clone of it once auto-clone is on, and a clone keeps the runtime class. The class is final, so
 * no subclass can change these return types.
 */
package app.svg;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final, so every instance's runtime class is exactly SvgRequestOptions, and the casts below
 * always see that class.
 */
public final class SvgRequestOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    public SvgRequestOptions autoClone() {
        // Locks this instance and turns on auto-clone, so later setters return changed copies and
        // leave it untouched; Glide throws IllegalStateException if the options are already locked
        // without auto-clone.
        return (SvgRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    public SvgRequestOptions clone() {
        // Copies via the parent's clone, so the parent's copy logic decides which fields are
        // duplicated.
        return (SvgRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions decode(@NonNull Class<?> cls) {
        return (SvgRequestOptions) super.decode(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (SvgRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (SvgRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions format(@NonNull DecodeFormat format) {
        return (SvgRequestOptions) super.format(format);
    }

    /**
     * Once locked without auto-clone, further setters on this instance throw instead of changing
     * it.
     */
    @Override
    @NonNull
    public SvgRequestOptions lock() {
        // Locks this instance itself and returns it.
        return (SvgRequestOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions optionalCenterCrop() {
        // Optional transforms skip resource types that have no matching transformation instead of
        // failing the load.
        return (SvgRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions optionalCenterInside() {
        return (SvgRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions optionalFitCenter() {
        return (SvgRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions override(int width, int height) {
        // Width and height are in pixels, and AssetModelLoader ignores them.
        return (SvgRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions priority(@NonNull Priority priority) {
        return (SvgRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> SvgRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Y ties the value to the option's type, so a mismatched value fails at compile time.
        return (SvgRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions signature(@NonNull Key key) {
        // The key becomes part of Glide's cache keys, which separates otherwise identical loads.
        return (SvgRequestOptions) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions skipMemoryCache(boolean flag) {
        // Only the memory cache is skipped; disk caching still follows diskCacheStrategy.
        return (SvgRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestOptions useAnimationPool(boolean flag) {
        return (SvgRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public SvgRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // SvgRequestManager.setRequestOptions relies on this merge to turn plain options into
        // SvgRequestOptions.
        return (SvgRequestOptions) super.apply(options);
    }

}
