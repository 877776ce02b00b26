package app.svg;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import d.b.a.l.k.k_2;

/**
 * Every override casts the parent's result to SvgRequestOptions, so chained calls keep this type;
 * the cast throws ClassCastException if the parent returns any other type.
 */
public final class SvgRequestOptions extends d.b.a.p.d_2 implements Cloneable {

    @Override
    @NonNull
    public d.b.a.p.a b() {
        return (SvgRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public d.b.a.p.a c_5() {
        // clone() goes through this method too, so copying behaves the same as c_5.
        return (SvgRequestOptions) super.c_5();
    }

    @Override
    @CheckResult
    public Object clone() {
        // Copies via c_5 rather than Object.clone, so the parent's copy logic decides which fields
        // are duplicated.
        return (SvgRequestOptions) super.c_5();
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a d(@NonNull Class cls) {
        return (SvgRequestOptions) super.d(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a e(@NonNull k_2 strategy) {
        return (SvgRequestOptions) super.e(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a f(@NonNull DownsampleStrategy strategy) {
        return (SvgRequestOptions) super.f(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a g(@NonNull DecodeFormat format) {
        return (SvgRequestOptions) super.g(format);
    }

    @Override
    @NonNull
    public d.b.a.p.a i() {
        // Sets t and returns this without calling the parent, so this instance is mutated and any
        // other work the parent's i does is skipped.
        t = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a j() {
        return (SvgRequestOptions) super.j();
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a k() {
        return (SvgRequestOptions) super.k();
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a l() {
        return (SvgRequestOptions) super.l();
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a n(int width, int height) {
        return (SvgRequestOptions) super.n(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a o(@NonNull Priority priority) {
        return (SvgRequestOptions) super.o(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a q(@NonNull d.b.a.l.e_2 option, @NonNull Object value) {
        return (SvgRequestOptions) super.q(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a r(@NonNull d.b.a.l.d_2 key) {
        return (SvgRequestOptions) super.r(key);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a s(boolean flag) {
        return (SvgRequestOptions) super.s(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public d.b.a.p.a v(boolean flag) {
        return (SvgRequestOptions) super.v(flag);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public SvgRequestOptions a(@NonNull d.b.a.p.a<?> options) {
        // SvgRequestManager.p relies on this merge to turn plain options into SvgRequestOptions.
        return (SvgRequestOptions) super.a(options);
    }

}
