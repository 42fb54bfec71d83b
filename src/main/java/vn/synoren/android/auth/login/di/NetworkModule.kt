/*
 * Declares Kodein singletons for two API client interfaces and an ApiHelper built from two
 * container-resolved instances. Each client is built by apiBuilder against its own base URL, read
 * from LoginConfig. A singleton is created on its first request, so a LoginConfig binding must
 * exist by then.
 */
package vn.synoren.android.auth.login.di

import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import vn.synoren.android.auth.core.BuildConfig
import vn.synoren.android.auth.core.util.apiBuilder
import vn.synoren.android.auth.login.LoginConfig
import vn.synoren.android.auth.login.data.remote.ApiHelper
import vn.synoren.android.auth.login.data.remote.api.GoogleOauthApi
import vn.synoren.android.auth.login.data.remote.api.IdentityApi

val networkModule = Kodein.Module("NETWORK") {
    bind<GoogleOauthApi>() with singleton {
        apiBuilder(GoogleOauthApi::class.java) {
            // Only the base URL differs between this client and the identity client below.
            baseUrl = instance<LoginConfig>().googleOauthUrl
            client {
                logging {
                    // Request and response bodies are logged only in debug builds; other builds
                    // keep the default level of the logging block.
                    if (BuildConfig.DEBUG) {
                        level = HttpLoggingInterceptor.Level.BODY
                    }
                }
            }
        }
    }

    bind<IdentityApi>() with singleton {
        apiBuilder(IdentityApi::class.java) {
            baseUrl = instance<LoginConfig>().identityUrl
            client {
                logging {
                    if (BuildConfig.DEBUG) {
                        level = HttpLoggingInterceptor.Level.BODY
                    }
                }
            }
        }
    }

    // Both constructor arguments are resolved by type when ApiHelper is first requested.
    bind<ApiHelper>() with singleton {
        ApiHelper(instance(), instance())
    }
}
