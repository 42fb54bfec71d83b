/*
 * Assembles a new OkHttpClient on each build() from the logging settings, the interceptors in list
 * order and an optional authenticator.
 */
package vn.synoren.android.auth.core.util

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class ClientBuilder {
    var interceptors: List<Interceptor> = emptyList()
    var authenticator: Authenticator? = null

    private val loggingBuilder = LoggingBuilder()
    fun logging(block: LoggingBuilder.() -> Unit) {
        loggingBuilder.block()
    }

    /**
     * Logging is added as a network interceptor, so it sees each request after the application
     * interceptors have run.
     */
    fun build() = OkHttpClient.Builder()
        .addNetworkInterceptor(loggingBuilder.build())
        .also { client ->
            interceptors.forEach {
                client.addInterceptor(it)
            }
            authenticator?.let { client.authenticator(it) }
        }
        .build()
}
