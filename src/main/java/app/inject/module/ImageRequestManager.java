package app.inject.module;

import android.content.Context;
import android.graphics.Bitmap;

import z.d.a.k;
import z.d.a.l;
import z.d.a.q.m;

public class ImageRequestManager extends l {
    public ImageRequestManager(z.d.a.e glide, z.d.a.q.h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Builders made here are ImageRequestBuilder instances bound to this manager.
     */
    @Override
    public k a(Class type) {
        return new ImageRequestBuilder<>(f, this, type, g);
    }

    @Override
    public k e() {
        return (ImageRequestBuilder) super.e();
    }

    @Override
    public k f() {
        return (ImageRequestBuilder) super.f();
    }

    // Wraps foreign options in ImageRequestOptions before passing them on.
    @Override
    public void a(z.d.a.t.g options) {
        // A null options fails instanceof and is wrapped as well.
        if (options instanceof ImageRequestOptions) {
            super.a(options);
        } else {
            super.a(new ImageRequestOptions().a(options));
        }
    }

    /**
     * Unchecked generic cast; the Bitmap type argument is not verified at runtime.
     */
    public ImageRequestBuilder<Bitmap> asBitmapRequest() {
        return (ImageRequestBuilder) super.e();
    }
}
