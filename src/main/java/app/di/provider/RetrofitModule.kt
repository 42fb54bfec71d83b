/*
 * Hands each shop service's Retrofit to its provider, with every method passing the given Gson and
 * OkHttpClient straight to that service's create function.
 */
package app.di.provider

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The Retrofit of each shop service that the `*ApiServiceRetrofitProvider` factories hand on, built by
 * ServiceFactories.kt.
 */
object RetrofitModule {
    @JvmStatic
    fun provideOrdersApiServiceRetrofit(gson: Gson, client: OkHttpClient): Retrofit = createOrdersService(gson, client)

    @JvmStatic
    fun providePaymentApiServiceRetrofit(gson: Gson, client: OkHttpClient): Retrofit = createPaymentService(gson, client)

    @JvmStatic
    fun providePpmApiServiceRetrofit(gson: Gson, client: OkHttpClient): Retrofit = createPpmService(gson, client)

    @JvmStatic
    fun provideProductListingApiServiceRetrofit(gson: Gson, client: OkHttpClient): Retrofit = createListingService(gson, client)

    @JvmStatic
    fun provideSearchApiServiceRetrofit(gson: Gson, client: OkHttpClient): Retrofit = createSearchService(gson, client)

    @JvmStatic
    fun provideUsersApiServiceRetrofit(gson: Gson, client: OkHttpClient): Retrofit = createUsersService(gson, client)

    /**
     * Unlike provideUsersApiServiceRetrofit, this one builds its Retrofit with createStnService,
     * not createUsersService.
     */
    @JvmStatic
    fun provideUserApiServiceRetrofit(gson: Gson, client: OkHttpClient): Retrofit = createStnService(gson, client)
}
