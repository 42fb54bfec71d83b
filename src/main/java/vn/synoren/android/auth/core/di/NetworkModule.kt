/*
 * Registers a Kodein module that builds OauthApi once, on first request, from the injected
 * AuthConfig's OAuth URL. ApiHelper is also a singleton, and its constructor argument is resolved
 * from this container.
 */
package vn.synoren.android.auth.core.di

import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import vn.synoren.android.auth.core.AuthConfig
import vn.synoren.android.auth.core.BuildConfig
import vn.synoren.android.auth.core.data.remote.ApiHelper
import vn.synoren.android.auth.core.data.remote.api.OauthApi
import vn.synoren.android.auth.core.util.apiBuilder

internal val networkModule = Kodein.Module(name = "NETWORK") {
    bind<OauthApi>() with singleton {
        apiBuilder(OauthApi::class.java) {
            // AuthConfig is not bound in this module, so another module must supply it or
            // resolving OauthApi fails.
            baseUrl = instance<AuthConfig>().oauthUrl
            client {
                // Request/response bodies are only logged in debug builds
                logging {
                    // Release builds never set the level, so the builder's default applies.
                    if (BuildConfig.DEBUG) {
                        level = HttpLoggingInterceptor.Level.BODY
                    }
                }
            }
        }
    }
    bind<ApiHelper>() with singleton { ApiHelper(instance()) }
}
