/*
 * Builds one Retrofit instance per backend; each shares the caller's OkHttpClient and converts
 * JSON through Gson. Every base URL goes through backendUrl, which reads its system property at
 * the moment a factory runs, so the property has to be set before these are called. The identity
 * and stn builders parse dates with a copy of the given Gson that carries a fixed date pattern,
 * while the others use the given Gson unchanged. Each call builds a new Retrofit, so callers that
 * want one per backend must keep the result themselves.
 */
package app.di.provider

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun createIdentityService(gson: Gson, client: OkHttpClient): Retrofit {
    // newBuilder starts from the given Gson's settings, including its adapter factories and the
    // @Expose rule, and create returns a separate instance, so the date pattern affects only this
    // service and the shared Gson keeps its defaults.
    val gson2 = gson.newBuilder().setDateFormat("EEE, dd MMM yyyy HH:mm:ss z").create()
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://identity.servicehub.example"))
    builder.client(client)
    // The converter must take gson2 rather than gson, or date fields in this service's responses
    // would not be parsed with the pattern above.
    val factory = GsonConverterFactory.create(gson2)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

fun createCrmService(gson: Gson, client: OkHttpClient): Retrofit {
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://crm.shopfront.example/"))
    builder.client(client)
    val factory = GsonConverterFactory.create(gson)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

fun createSearchService(gson: Gson, client: OkHttpClient): Retrofit {
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://search.servicehub.example/"))
    builder.client(client)
    val factory = GsonConverterFactory.create(gson)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

fun createPpmService(gson: Gson, client: OkHttpClient): Retrofit {
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://ppm.servicehub.example/"))
    builder.client(client)
    val factory = GsonConverterFactory.create(gson)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

fun createLocationService(gson: Gson, client: OkHttpClient): Retrofit {
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://location.servicehub.example/"))
    builder.client(client)
    val factory = GsonConverterFactory.create(gson)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

fun createPaymentService(gson: Gson, client: OkHttpClient): Retrofit {
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://payment.servicehub.example/"))
    builder.client(client)
    val factory = GsonConverterFactory.create(gson)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

fun createStnService(gson: Gson, client: OkHttpClient): Retrofit {
    // The same pattern as the identity service, built as a separate copy so that neither service
    // depends on the other.
    val gson2 = gson.newBuilder().setDateFormat("EEE, dd MMM yyyy HH:mm:ss z").create()
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://stn.servicehub.example/"))
    builder.client(client)
    val factory = GsonConverterFactory.create(gson2)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

fun createOrdersService(gson: Gson, client: OkHttpClient): Retrofit {
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://orders.servicehub.example/"))
    builder.client(client)
    val factory = GsonConverterFactory.create(gson)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

fun createUsersService(gson: Gson, client: OkHttpClient): Retrofit {
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://users.servicehub.example/"))
    builder.client(client)
    val factory = GsonConverterFactory.create(gson)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

/**
 * Like the other backends apart from identity and stn, listing parses dates with the given Gson's
 * default handling.
 */
fun createListingService(gson: Gson, client: OkHttpClient): Retrofit {
    val builder = Retrofit.Builder()
    builder.baseUrl(backendUrl("https://listing.servicehub.example/"))
    builder.client(client)
    val factory = GsonConverterFactory.create(gson)
    builder.addConverterFactory(factory)
    val build = builder.build()
    return build
}

/**
 * The service's own host, or, when the system property "brinonex.backend" is set (the README's start and the tests
 * point it at the backend stand-in in stubs/), that one server for every service, keeping [host]'s trailing "/".
 */
fun backendUrl(host: String): String =
    System.getProperty("brinonex.backend")?.trimEnd('/')?.plus(if (host.endsWith("/")) "/" else "") ?: host
