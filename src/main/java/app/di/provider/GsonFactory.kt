/*
 * Builds the app's Gson with NormalizingTypeAdapterFactory registered; fields lacking @Expose are
 * skipped both when reading and when writing JSON.
 */
@file:JvmName("GsonFactory")

package app.di.provider

import app.gson.NormalizingTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder

fun createGson(): Gson {
    val builder = GsonBuilder()
    builder.registerTypeAdapterFactory(NormalizingTypeAdapterFactory())
    builder.excludeFieldsWithoutExposeAnnotation()
    val create = builder.create()
    return create
}
