/*
 * Creates a Retrofit service proxy for the interface T. The converter and client blocks only
 * change their builders, and build() reads them once, together with baseUrl.
 */
package vn.synoren.android.auth.core.util

import retrofit2.Retrofit

class ApiBuilder<T>(private val api: Class<T>) {
    var baseUrl: String = ""

    private val converterBuilder = ConverterBuilder()
    fun converter(block: ConverterBuilder.() -> Unit) {
        converterBuilder.block()
    }

    private val clientBuilder = ClientBuilder()
    fun client(block: ClientBuilder.() -> Unit) {
        clientBuilder.block()
    }

    /**
     * Each call builds a new OkHttpClient and a new Retrofit instance.
     */
    fun build(): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(clientBuilder.build())
        .addConverterFactory(converterBuilder.build())
        .build()
        .create(api)
}

fun <T> apiBuilder(api: Class<T>, block: ApiBuilder<T>.() -> Unit) = ApiBuilder(api).apply(block).build()
