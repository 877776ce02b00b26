package app.svg;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import common.base.util.helper.AdHelper;

import d.b.a.l.k.k_2;

/**
 * Overrides cast the parent's result to SvgRequestBuilder so chained calls keep this type; a
 * different returned type throws ClassCastException.
 */
public class SvgRequestBuilder<TranscodeType> extends d.b.a.g_2<TranscodeType> implements Cloneable {
    public SvgRequestBuilder(@NonNull d.b.a.c_2 glide, @NonNull d.b.a.h_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.g_2<TranscodeType> G(@NonNull d.b.a.i_2 screenScaleDrawableTarget) {
        AdHelper.checkNotNull(screenScaleDrawableTarget, "Argument must not be null");
        this.F = screenScaleDrawableTarget;
        this.I = false;
        return this;
    }


    @Override
    @CheckResult
    public SvgRequestBuilder<TranscodeType> c_5() {
        return (SvgRequestBuilder) super.c_5();
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a d(@NonNull Class cls) {
        return (SvgRequestBuilder) super.d(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a e(@NonNull k_2 strategy) {
        return (SvgRequestBuilder) super.e(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a f(@NonNull DownsampleStrategy strategy) {
        return (SvgRequestBuilder) super.f(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a g(@NonNull DecodeFormat format) {
        return (SvgRequestBuilder) super.g(format);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a j() {
        return (SvgRequestBuilder) super.j();
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a k() {
        return (SvgRequestBuilder) super.k();
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a l() {
        return (SvgRequestBuilder) super.l();
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a n(int width, int height) {
        return (SvgRequestBuilder) super.n(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a o(@NonNull Priority priority) {
        return (SvgRequestBuilder) super.o(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a q(@NonNull d.b.a.l.e_2 option, @NonNull Object value) {
        return (SvgRequestBuilder) super.q(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a r(@NonNull d.b.a.l.d_2 key) {
        return (SvgRequestBuilder) super.r(key);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a s(boolean flag) {
        return (SvgRequestBuilder) super.s(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a v(boolean flag) {
        return (SvgRequestBuilder) super.v(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.g_2<TranscodeType> w(@Nullable d.b.a.p.c_2 requestListener) {
        // Returns this rather than the parent's result, so the builder instance is kept.
        super.w(requestListener);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.g_2<TranscodeType> x_4(@NonNull d.b.a.p.a requestOptions) {
        return (SvgRequestBuilder) super.x_4(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.g_2<TranscodeType> C(@Nullable d.b.a.p.c_2 requestListener) {
        // Unlike w, this clears H first, so any previously held H is dropped before the listener
        // is added.
        this.H = null;
        super.w(requestListener);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.g_2<TranscodeType> D(@Nullable Object model) {
        // D and E both store the model in G and set J; E only narrows the accepted type to String.
        this.G = model;
        this.J = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.g_2<TranscodeType> E(@Nullable String string) {
        this.G = string;
        this.J = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.b.a.p.a a(@NonNull d.b.a.p.a requestOptions) {
        // Routes to x_4, so a and x_4 apply options in the same way.
        return (SvgRequestBuilder) super.x_4(requestOptions);
    }

    @Override
    @CheckResult
    public Object clone() {
        // clone delegates to c_5, so both copy paths return the same kind of builder.
        return c_5();
    }

}
