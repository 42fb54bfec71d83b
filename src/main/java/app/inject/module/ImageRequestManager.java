/*
 * Glide RequestManager subclass that makes every request builder it creates an ImageRequestBuilder
 * and keeps its stored default options as ImageRequestOptions.
 */
package app.inject.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> type) {
        return new ImageRequestBuilder<>(glide, this, type, context);
    }

    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    // Wraps foreign options in ImageRequestOptions before passing them on.
    @Override
    public void setRequestOptions(RequestOptions options) {
        // Options already of the subclass pass through unchanged; any others are copied into a new
        // ImageRequestOptions by apply, so the stored options keep the subclass's covariant
        // methods.
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(options));
        }
    }

    /**
     * Returns the same builder as asBitmap.
     */
    public ImageRequestBuilder<Bitmap> asBitmapRequest() {
        return (ImageRequestBuilder) super.asBitmap();
    }
}
