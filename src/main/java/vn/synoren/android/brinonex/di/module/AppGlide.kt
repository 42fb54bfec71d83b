/*
 * Marks the application Glide module for Glide's annotation processor to find.
 */
package vn.synoren.android.brinonex.di.module

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class AppGlide : AppGlideModule()
