package app.inject.module;

import android.graphics.drawable.Drawable;

import z.d.a.p.m.k;

/**
 * Most overrides only call the parent and cast its result; the cast throws ClassCastException if
 * the parent returns any other type.
 */
public final class ImageRequestOptions extends z.d.a.t.g implements Cloneable {
    @Override
    public z.d.a.t.a b(boolean flag) {
        return (ImageRequestOptions) super.b(flag);
    }

    @Override
    public z.d.a.t.a c() {
        return (ImageRequestOptions) super.c();
    }

    @Override
    public z.d.a.t.a clone() {
        return (ImageRequestOptions) super.clone();
    }

    // Sets the flag directly and returns this instance instead of a copy.
    @Override
    public z.d.a.t.a d() {
        // The parent's d() is never called here, so changes made there do not reach this class.
        y_3 = true;
        return this;
    }

    @Override
    public z.d.a.t.a e() {
        return (ImageRequestOptions) super.e();
    }

    @Override
    public z.d.a.t.a f() {
        return (ImageRequestOptions) super.f();
    }

    @Override
    public z.d.a.t.a g() {
        return (ImageRequestOptions) super.g();
    }

    @Override
    public z.d.a.t.a a(k strategy) {
        return (ImageRequestOptions) super.a(strategy);
    }

    @Override
    public z.d.a.t.a b(Drawable drawable) {
        return (ImageRequestOptions) super.b(drawable);
    }

    @Override
    public z.d.a.t.a a(z.d.a.i priority) {
        return (ImageRequestOptions) super.a(priority);
    }

    @Override
    public z.d.a.t.a b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public z.d.a.t.a a(Drawable drawable) {
        return (ImageRequestOptions) super.a(drawable);
    }

    @Override
    public z.d.a.t.a a(int value) {
        return (ImageRequestOptions) super.a(value);
    }

    @Override
    public z.d.a.t.a a(boolean flag) {
        return (ImageRequestOptions) super.a(flag);
    }

    @Override
    public z.d.a.t.a a(int width, int height) {
        return (ImageRequestOptions) super.a(width, height);
    }

    @Override
    public z.d.a.t.a a(z.d.a.p.e key) {
        return (ImageRequestOptions) super.a(key);
    }

    @Override
    public z.d.a.t.a a(z.d.a.p.g option, Object value) {
        return (ImageRequestOptions) super.a(option, value);
    }

    @Override
    public z.d.a.t.a a(Class type) {
        return (ImageRequestOptions) super.a(type);
    }

    @Override
    public z.d.a.t.a a(z.d.a.p.o.b.k downsampleStrategy) {
        return (ImageRequestOptions) super.a(downsampleStrategy);
    }

    /**
     * Declared to return ImageRequestOptions so ImageRequestManager can pass the result straight
     * on as options.
     */
    @Override
    public ImageRequestOptions a(z.d.a.t.a<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    /**
     * Delegates to the two-argument overload with true rather than to the parent's one-argument
     * version.
     */
    @Override
    public z.d.a.t.a a(z.d.a.p.k transformation) {
        return (ImageRequestOptions) a(transformation, true);
    }
}
