package app.extensions

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The Glide request manager for this context.
 */
fun Context.getGlideWrapper(): RequestManager = Glide.with(this)
