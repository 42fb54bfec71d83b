/*
 * Provides a single, process-wide entry point for authentication. Calling initialize tries to
 * update the security provider, plants a debug logger in debug builds, and builds a Kodein
 * container from the config, the application context and dataModule. getInstance throws until
 * initialize has run, and a second initialize also throws. Each public call launches a coroutine
 * on GlobalScope, does its DataManager work on the IO dispatcher, and passes the result to the
 * callback on the main dispatcher. Each call returns the Job so the caller can cancel it.
 */
package vn.synoren.android.auth.core

import android.content.Context
import com.google.android.gms.security.ProviderInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import timber.log.Timber
import javax.net.ssl.SSLContext
import vn.synoren.android.auth.core.authenticator.IamAuthenticator
import vn.synoren.android.auth.core.data.DataManager
import vn.synoren.android.auth.core.data.model.Configuration
import vn.synoren.android.auth.core.data.model.IamToken
import vn.synoren.android.auth.core.data.remote.api.request.TokenRequest
import vn.synoren.android.auth.core.di.dataModule
import vn.synoren.android.auth.core.exception.AuthException
import vn.synoren.android.auth.core.util.Result

/**
 * The three dependencies are Kodein delegates, so each is looked up on first access and then
 * reused by this manager.
 */
class AuthManager(override val kodein: Kodein) : KodeinAware {
    private val dataManager by instance<DataManager>()
    private val authenticator by instance<IamAuthenticator>()
    private val authConfig by instance<AuthConfig>()

    companion object {
        // Catching Throwable means any failure here, such as a provider that cannot be installed,
        // is only logged and initialization still goes on.
        private fun installTLS(context: Context) {
            try {
                ProviderInstaller.installIfNeeded(context)
                val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, null, null)
                sslContext.createSSLEngine()
            } catch (e: Throwable) {
                Timber.e("installTLS error")
            }
        }

        private fun initializeLogger() {
            if (BuildConfig.DEBUG) {
                Timber.plant(Timber.DebugTree())
            }
        }

        private fun initializeKodein(context: Context, config: AuthConfig): Kodein {
            return Kodein {
                bind<AuthConfig>() with provider { config }
                bind<Context>() with provider { context }
                importOnce(dataModule)
            }
        }

        // Assigned only at the end of initialize, so if building the container throws, getInstance
        // keeps throwing AuthException.
        private lateinit var instance: AuthManager

        fun getInstance(): AuthManager {
            if (!Companion::instance.isInitialized) {
                throw AuthException("AuthManager has not been initialized, use initialize() first")
            }
            return instance
        }

        fun initialize(applicationContext: Context, config: AuthConfig) {
            if (Companion::instance.isInitialized) {
                throw AuthException("AuthManager has been initialized, use getInstance() instead")
            }
            installTLS(applicationContext)
            initializeLogger()
            val kodein = initializeKodein(context = applicationContext, config = config)
            instance = AuthManager(kodein)
        }
    }

    /**
     * Saving runs asynchronously, so a getConfiguration call made straight after initialize may
     * run before this save completes.
     */
    init {
        GlobalScope.launch(Dispatchers.Main) {
            val configuration = Configuration(
                clientId = authConfig.clientId,
                scope = authConfig.scope
            )
            withContext(Dispatchers.IO) {
                dataManager.saveConfiguration(configuration)
            }
        }
    }

    fun getConfiguration(result: (Configuration?) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO) {
                dataManager.getConfiguration()
            }
            // A failed read and a missing configuration both reach the callback as null.
            result(res.getOrNull())
        }
    }

    fun isAuthorized(result: (Boolean) -> Unit): Job {
        // Reports true only when a token was read; a failed read gives null and so reports false.
        return getCurrentToken { token ->
            result(token != null)
        }
    }

    fun requestNewToken(
        tokenRequest: TokenRequest,
        result: (Result<IamToken, Throwable>) -> Unit
    ): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO) {
                dataManager.requestNewToken(tokenRequest)
            }
            // Unlike the other calls, the full Result is passed on, so the caller sees the
            // Throwable on failure.
            result(res)
        }
    }

    fun getCurrentToken(result: (IamToken?) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO) {
                dataManager.getCurrentToken()
            }
            result(res.getOrNull())
        }
    }

    fun deleteCurrentToken(result: (Boolean) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO) {
                dataManager.deleteCurrentToken()
            }
            // Only the success flag reaches the callback, so the error itself is dropped.
            result(res.isSuccess)
        }
    }

    fun getIamAuthenticator(): IamAuthenticator {
        return authenticator
    }
}
