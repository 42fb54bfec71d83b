/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (the PhotoView library, not served here).
 * Only the members the app calls: the inflation constructors and getScale(). This stand-in does
 * not zoom, so the scale stays 1.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public float getScale() {
        return 1f;
    }
}
