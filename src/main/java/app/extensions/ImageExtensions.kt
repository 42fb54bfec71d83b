package app.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.ui.navigation.GlideImageListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lifeisblue.R

/**
 * Loads [url] (a link, a drawable, a resource id ...) into this image with Glide, sized to [width] x [height]
 * when both are given, center-cropped and with its corners rounded by [radius] px (Int.MAX_VALUE crops a circle).
 * While loading it shows [placeholder], or a spinning progress drawable when there is none; a null url or a failed
 * load shows [placeholder], or the plain img_placeholder when there is none. A failed load stops the spinning drawable
 * and runs [loaderCallBack].
 */
fun ImageView.setRoundImageWithProgress(
    url: Any?,
    width: Int? = null,
    height: Int? = null,
    radius: Int = 0,
    placeholder: Drawable? = null,
    loaderCallBack: (() -> Unit)? = null
) {
    val progress = CircularProgressDrawable(context).apply {
        strokeWidth = dpToPx(context, 2f)
        centerRadius = dpToPx(context, 12f)
        start()
    }
    var request = Glide.with(this)
        .load(url)
        .placeholder(placeholder ?: progress)
        .error(placeholder ?: AppCompatResources.getDrawable(context, R.drawable.img_placeholder))
        .fallback(placeholder)
        .listener(GlideImageListener { progress.stop(); loaderCallBack?.invoke() })
    if (width != null && height != null) request = request.override(width, height)
    request = when {
        radius == Int.MAX_VALUE -> request.transform(CenterCrop(), CircleCrop())
        radius > 0 -> request.transform(CenterCrop(), RoundedCorners(radius))
        else -> request.transform(CenterCrop())
    }
    request.into(this)
}
