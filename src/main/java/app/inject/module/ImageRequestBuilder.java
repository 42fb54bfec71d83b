package app.inject.module;

import android.content.Context;
import android.graphics.drawable.Drawable;

import z.d.a.k;
import z.d.a.l;

/**
 * Overrides cast the parent's result to this class; a ClassCastException follows if the parent
 * returns another type.
 */
public class ImageRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {
    public ImageRequestBuilder(z.d.a.e glide, l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public z.d.a.t.a a(z.d.a.p.m.k strategy) {
        return (ImageRequestBuilder) super.a(strategy);
    }

    @Override
    public z.d.a.t.a b(boolean flag) {
        return (ImageRequestBuilder) super.b(flag);
    }

    @Override
    public z.d.a.t.a c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public z.d.a.t.a e() {
        return (ImageRequestBuilder) super.e();
    }

    @Override
    public z.d.a.t.a f() {
        return (ImageRequestBuilder) super.f();
    }

    @Override
    public z.d.a.t.a g() {
        return (ImageRequestBuilder) super.g();
    }

    /**
     * Same call as a(strategy) but typed, so callers can chain without casting.
     */
    public ImageRequestBuilder<TranscodeType> withStrategy(z.d.a.p.m.k strategy) {
        return (ImageRequestBuilder) super.a(strategy);
    }

    @Override
    public z.d.a.t.a b(Drawable drawable) {
        return (ImageRequestBuilder) super.b(drawable);
    }

    @Override
    public z.d.a.t.a a(z.d.a.i priority) {
        return (ImageRequestBuilder) super.a(priority);
    }

    @Override
    public z.d.a.t.a a(Drawable drawable) {
        return (ImageRequestBuilder) super.a(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public z.d.a.t.a a(int value) {
        return (ImageRequestBuilder) super.a(value);
    }

    @Override
    public z.d.a.t.a a(boolean flag) {
        return (ImageRequestBuilder) super.a(flag);
    }

    @Override
    public z.d.a.t.a a(int width, int height) {
        return (ImageRequestBuilder) super.a(width, height);
    }

    @Override
    public z.d.a.t.a a(z.d.a.p.e key) {
        return (ImageRequestBuilder) super.a(key);
    }

    @Override
    public z.d.a.t.a a(z.d.a.p.g option, Object value) {
        return (ImageRequestBuilder) super.a(option, value);
    }

    @Override
    public z.d.a.t.a a(Class type) {
        return (ImageRequestBuilder) super.a(type);
    }

    @Override
    public z.d.a.t.a a(z.d.a.p.o.b.k downsampleStrategy) {
        return (ImageRequestBuilder) super.a(downsampleStrategy);
    }

    /**
     * Stores the model and sets N in place, returning this rather than going through the parent.
     */
    @Override
    public k a(Object model) {
        K = model;
        N = true;
        return this;
    }

    /**
     * Keep this String overload in step with the Object one; both write K and N identically.
     */
    @Override
    public k a(String model) {
        K = model;
        N = true;
        return this;
    }

    @Override
    public k a_5(z.d.a.t.a options) {
        return (ImageRequestBuilder) super.a_5(options);
    }

    /**
     * Calls the parent's a_5 rather than its a, so this, a_5 and withOptions all share one path.
     */
    @Override
    public z.d.a.t.a a(z.d.a.t.a options) {
        return (ImageRequestBuilder) super.a_5(options);
    }

    public ImageRequestBuilder<TranscodeType> withOptions(z.d.a.t.a<?> options) {
        return (ImageRequestBuilder) super.a_5(options);
    }

    /**
     * The parent's return value is dropped; this builder itself is returned.
     */
    @Override
    public k a(z.d.a.t.f listener) {
        super.a(listener);
        return this;
    }

    @Override
    public z.d.a.t.a a(z.d.a.p.k transformation) {
        return (ImageRequestBuilder) a(transformation, true);
    }
}
