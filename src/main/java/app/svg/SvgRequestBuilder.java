/*
 * Glide RequestBuilder whose chainable methods return SvgRequestBuilder, so a chain of calls keeps
 * the subtype. Each override calls RequestBuilder and casts the result. The casts hold because the
 * parent returns this builder, or a clone of it, and a Java clone keeps the runtime class.
 * addListener and listener return this directly instead of casting.
 */
package app.svg;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class SvgRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Takes the same arguments as Glide's RequestBuilder; SvgRequestManager.as creates builders
     * through this constructor.
     */
    public SvgRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The cast holds because the parent returns this builder, whose runtime class is
        // SvgRequestBuilder.
        return (SvgRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }


    @Override
    @CheckResult
    public SvgRequestBuilder<TranscodeType> clone() {
        // Object cloning keeps the runtime class, so the copy is an SvgRequestBuilder as well.
        return (SvgRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> decode(@NonNull Class<?> cls) {
        return (SvgRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (SvgRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (SvgRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (SvgRequestBuilder<TranscodeType>) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (SvgRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> optionalCenterInside() {
        return (SvgRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> optionalFitCenter() {
        return (SvgRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height are in pixels; Glide passes them to the model loader, and
        // AssetModelLoader ignores them.
        return (SvgRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // The priority reaches AssetFetcher.loadData, which does not use it.
        return (SvgRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> SvgRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Y ties the value to the option's type, so passing a mismatched value fails at compile
        // time.
        return (SvgRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        // Glide adds the signature to its cache keys alongside CacheKey, so one FileSource can be
        // cached under different signatures.
        return (SvgRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (SvgRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (SvgRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Adds to the listeners already held; the parent's return value is dropped and this
        // builder is returned.
        super.addListener(requestListener);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the given options, for example an SvgRequestOptions, into this builder's own
        // options.
        return (SvgRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Unlike addListener, this clears the listeners first, so any previously held ones are
        // dropped before the listener is added.
        super.listener(requestListener);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Both loads store the model; the other only narrows the accepted type to String.
        return (SvgRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public SvgRequestBuilder<TranscodeType> load(@Nullable String string) {
        // A FileSource such as StringFileSource does not fit this String overload and has to go
        // through load(Object).
        return (SvgRequestBuilder<TranscodeType>) super.load(string);
    }

}
