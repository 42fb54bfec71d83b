/*
 * Keeps one process-wide UserManager that must be created once through initialize before
 * getInstance will return it. Setup plants a debug logger in debug builds and builds a Kodein
 * container that binds the config, the application context and dataModule; DataManager is then
 * resolved from that container. Each public call launches a coroutine on the main dispatcher, runs
 * the DataManager request on the IO dispatcher, and passes the outcome to the caller's callback on
 * the main thread. The returned Job lets callers cancel the pending request.
 */
package vn.synoren.android.auth.user

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import timber.log.Timber
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.core.exception.AuthException
import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.user.data.DataManager
import vn.synoren.android.auth.user.data.model.User
import vn.synoren.android.auth.user.data.remote.api.request.PhoneConfirmationRequest
import vn.synoren.android.auth.user.data.remote.api.request.PhoneVerificationRequest
import vn.synoren.android.auth.user.di.dataModule

class UserManager private constructor(override val kodein: Kodein) : KodeinAware {

    /**
     * Resolved from kodein when first used, so it depends on the dataModule bindings that
     * initialize imports.
     */
    private val dataManager: DataManager by instance()

    companion object {

        private var instance: UserManager? = null

        /**
         * Initializes main data required by UserManager module.
         */
        fun initialize(applicationContext: Context, config: UserConfig) {
            // A second call throws rather than replacing the existing container and instance.
            if (instance != null) {
                throw AuthException("UserManager has been initialized, use getInstance() instead")
            }

            initializeLogger()
            val kodein = initializeKodein(applicationContext, config)
            // Assigned only after the container is built, so getInstance keeps throwing if logger
            // or container setup fails.
            instance = UserManager(kodein)
        }

        /**
         * Get instance for UserManager module
         */
        fun getInstance(): UserManager {
            return instance
                ?: throw AuthException("UserManager has not been initialized, use initialize() first")
        }

        private fun initializeLogger() {
            // Timber gets a DebugTree only in debug builds.
            if (BuildConfig.DEBUG) {
                Timber.plant(Timber.DebugTree())
            }
        }

        private fun initializeKodein(appContext: Context, config: UserConfig): Kodein {
            return Kodein {
                bind<UserConfig>() with instance(config)

                bind<Context>() with instance(appContext)

                import(dataModule)
            }
        }

    }

    /**
     * Requests a verification for the given phone number.
     */
    fun verifyPhone(phone: String, result: (Result<Unit, Throwable>) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            // The network request leaves the main thread, and the coroutine resumes on Main to
            // deliver the result.
            val phoneVerificationResult = withContext(Dispatchers.IO) {
                dataManager.verifyPhone(PhoneVerificationRequest(phone))
            }
            // The Result is forwarded unchanged, so the caller receives the failure cause as well
            // as success.
            result(phoneVerificationResult)
        }
    }

    /**
     * This method can be called, when you confirm phone-verification-request retrieved by #verifyPhone method.
     */
    fun confirmPhone(phone: String, code: String, result: (Boolean) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val phoneConfirmationResult = withContext(Dispatchers.IO) {
                dataManager.confirmPhone(PhoneConfirmationRequest(phone, code))
            }

            // Runs whether or not confirmation succeeded, and always before the callback is
            // invoked.
            AuthManager.getInstance().getIamAuthenticator().refreshToken()

            // Only a success flag reaches the caller; the failure cause is dropped.
            result(phoneConfirmationResult.isSuccess())
        }
    }

    /**
     * Currently logged-in user.
     */
    fun getUser(result: (User?) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val userResult = withContext(Dispatchers.IO) {
                dataManager.requestUser()
            }

            result(userResult.getOrNull())
        }
    }

}
