/*
 * Image-loading functions for ImageView. Most of them resolve a placeholder, falling back to the
 * shared placeholder resource, and hand the URL to setRoundImageWithProgress along with an
 * optional radius or callback. Plain setters apply drawables or resource ids directly. Another
 * function turns the placeholder into a circular bitmap before loading. The QR function builds the
 * bitmap locally with ZXing instead of loading a URL.
 */
@file:JvmName("ImageViewBindings")
package app.ui.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.extensions.setRoundImageWithProgress
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.lifeisblue.R
import java.util.EnumMap
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

fun setDrawable(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
}

fun loadUrlWithPlaceholder(imageView: ImageView, url: String?, drawable: Drawable?) {
    // A null drawable falls back to the shared placeholder resource; if that lookup also returns
    // null, the loader gets no placeholder.
    val placeholder: Drawable? = drawable ?: AppCompatResources.getDrawable(imageView.context, R.drawable.img_placeholder)
    imageView.setRoundImageWithProgress(url, placeholder = placeholder)
}

fun setResourceDrawable(imageView: ImageView, @DrawableRes drawable: Int?) {
    // A null resource id, or one that resolves to no drawable, leaves the current image in place.
    drawable?.let {
        val d = AppCompatResources.getDrawable(imageView.context, it)
        if (d != null) {
            imageView.setImageDrawable(d)
        }
    }
}

// Loads the url into a circle, using a circular copy of the placeholder while loading
fun loadBitmapWithPlaceholder(imageView: ImageView, url: String?, drawable: Drawable?) {
    // The placeholder is rasterised into a Bitmap first, because RoundedBitmapDrawable can only
    // wrap a bitmap.
    val placeHolder: Drawable? = drawable ?: AppCompatResources.getDrawable(imageView.context, R.drawable.img_placeholder)
    var bitmap: Bitmap? = null
    placeHolder?.let { dr ->
        val width = dr.intrinsicWidth
        val height = dr.intrinsicHeight

        bitmap = if (dr is BitmapDrawable) {
            if (width == dr.intrinsicWidth && height == dr.intrinsicHeight) {
                dr.bitmap
            } else {
                Bitmap.createScaledBitmap(dr.bitmap, width, height, true)
            }
        } else {
            // Other drawables are drawn at their intrinsic size into a new ARGB bitmap. Their
            // bounds are saved first and restored afterwards, so a drawable used elsewhere is not
            // left resized.
            val bounds = dr.bounds
            val left = bounds.left
            val top2 = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            dr.setBounds(0, 0, width, height)
            dr.draw(Canvas(result))
            dr.setBounds(left, top2, right, bottom)
            result
        }
    }
    // Stays null when there is no placeholder at all, and the image then loads without one.
    var drawable2: RoundedBitmapDrawable? = null
    bitmap?.let { bm ->
        // The factory picks the API 21 drawable itself on newer devices.
        val roundedDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.resources, bm)

        // Circular: corner radius is half the smaller bitmap side (integer division).
        roundedDrawable.isCircular = true

        drawable2 = roundedDrawable
    }

    // Passes Int.MAX_VALUE as the radius, the same value loadSellerLogo uses.
    imageView.setRoundImageWithProgress(
        url,
        placeholder = drawable2,
        radius = Int.MAX_VALUE
    )
}

/**
 * Same as loadUrlWithPlaceholder, but the source is typed Any? so callers can pass things other
 * than URL strings.
 */
fun loadAnyWithPlaceholder(imageView: ImageView, url: Any?, drawable: Drawable?) {
    val placeholder: Drawable? = drawable ?: AppCompatResources.getDrawable(imageView.context, R.drawable.img_placeholder)
    imageView.setRoundImageWithProgress(url, placeholder = placeholder)
}

fun loadUrlWithCallback(imageView: ImageView, url: String?, callback: (() -> Unit)?) {
    imageView.setRoundImageWithProgress(url, loaderCallBack = callback)
}

fun setResourceImage(imageView: AppCompatImageView, idResource: Int?) {
    // A value of -1 is treated like null and leaves the image unchanged.
    if (idResource != null && idResource != -1) {
        imageView.setImageResource(idResource)
    }
}

fun loadSellerLogo(imageView: AppCompatImageView, seller: Seller?) {
    // A null seller passes a null logo to the loader.
    imageView.setRoundImageWithProgress(seller?.logo, radius = Int.MAX_VALUE)
}

fun loadUrlWithRadius(imageView: AppCompatImageView, url: String?, corner: Int) {
    imageView.setRoundImageWithProgress(url, radius = corner)
}

/**
 * Encodes the text as a QR code and draws it straight into the view; a null text leaves the view
 * as it is.
 */
fun generateQrCode(imageView: AppCompatImageView, textCode: String?) {
    textCode?.let {
        try {
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)

            // A margin of zero removes the blank quiet-zone border around the code.
            hints[EncodeHintType.MARGIN] = 0

            val barcodeEncoder = MultiFormatWriter()
            val dimens = 1024
            // 1024 is the requested size; the width and height read back from bitMatrix are the
            // ones used to size the bitmap.
            val bitMatrix = barcodeEncoder.encode(textCode, BarcodeFormat.QR_CODE, dimens, dimens, hints)
            val w = bitMatrix.width
            val h = bitMatrix.height
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                // Pixels are stored row by row, so (x, y) is at y*w + x; with w = 1024, (5, 2)
                // lands at 2053.
                val offset = y * w
                for (x in 0 until w) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
            imageView.setImageBitmap(bitmap)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
