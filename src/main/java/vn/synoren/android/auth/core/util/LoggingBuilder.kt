/*
 * Produces an HttpLoggingInterceptor at the chosen level. The NONE default logs nothing unless a
 * caller raises it.
 */
package vn.synoren.android.auth.core.util

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class LoggingBuilder {
    var level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    fun build(): Interceptor = HttpLoggingInterceptor()
        .apply {
            this.level = this@LoggingBuilder.level
        }
}
