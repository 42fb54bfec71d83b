/*
 * Supplies the Retrofit converter. A factory that has been set takes precedence; otherwise Gson
 * serializes only fields marked with @Expose.
 */
package vn.synoren.android.auth.core.util

import com.google.gson.GsonBuilder
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

class ConverterBuilder {
    var factory: Converter.Factory? = null

    fun build() = factory ?: GsonConverterFactory.create(
        GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    )
}
