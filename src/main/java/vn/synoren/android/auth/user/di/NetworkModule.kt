/*
 * Builds a Kodein module that gives the app one shared instance each of two API clients and an
 * ApiHelper. Each client takes its base URL from a UserConfig that the container must be able to
 * supply when the singleton is first resolved. Both clients get their authenticator and
 * interceptor from AuthManager.
 */
package vn.synoren.android.auth.user.di

import okhttp3.logging.HttpLoggingInterceptor

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.core.BuildConfig
import vn.synoren.android.auth.core.util.apiBuilder
import vn.synoren.android.auth.user.UserConfig
import vn.synoren.android.auth.user.data.remote.ApiHelper
import vn.synoren.android.auth.user.data.remote.api.IdentityApi
import vn.synoren.android.auth.user.data.remote.api.OauthApi

val networkModule = Kodein.Module("NETWORK") {

    bind<OauthApi>() with singleton {
        apiBuilder(OauthApi::class.java) {
            baseUrl = instance<UserConfig>().oauthUrl
            client {
                logging {
                    // Request and response bodies are logged only in debug builds.
                    if (BuildConfig.DEBUG) level = HttpLoggingInterceptor.Level.BODY
                }
                // The IAM authenticator fills both the authenticator slot and the sole interceptor
                // entry.
                authenticator = AuthManager.getInstance().getIamAuthenticator()
                interceptors = listOf(AuthManager.getInstance().getIamAuthenticator())
            }
        }
    }

    bind<IdentityApi>() with singleton {
        apiBuilder(IdentityApi::class.java) {
            baseUrl = instance<UserConfig>().identityUrl
            client {
                logging {
                    if (BuildConfig.DEBUG) level = HttpLoggingInterceptor.Level.BODY
                }
                authenticator = AuthManager.getInstance().getIamAuthenticator()
                interceptors = listOf(AuthManager.getInstance().getIamAuthenticator())
            }
        }
    }

    bind<ApiHelper>() with singleton {
        // Each instance() is resolved by the type of the matching ApiHelper constructor parameter.
        ApiHelper(instance(), instance())
    }
}
