package vn.synoren.android.auth.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import timber.log.Timber

import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.core.exception.AuthException
import vn.synoren.android.auth.core.exception.MissingConfigurationException
import vn.synoren.android.auth.core.util.EventBus
import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.login.data.DataManager
import vn.synoren.android.auth.login.di.dataModule
import vn.synoren.android.auth.login.provider.FacebookProvider
import vn.synoren.android.auth.login.provider.GoogleProvider
import vn.synoren.android.auth.login.provider.LoginType
import vn.synoren.android.auth.login.provider.PhoneProvider
import vn.synoren.android.auth.login.provider.UsernamePasswordProvider

/**
 * Login manager is handling the login logic from input data (provider data/credential) to
 * output data (LoginResponse data).
 * For app authentication (RE-AUTH), please use AuthManager instead.
 */
class LoginManager private constructor(override val kodein: Kodein) : KodeinAware {
    companion object {
        /**
         * Holds the Context passed to initialize for the process lifetime, so callers pass the
         * application context.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: LoginManager? = null

        private fun initializeKodein(context: Context, config: LoginConfig): Kodein {
            return Kodein {
                bind<LoginConfig>() with singleton { config }
                bind<Context>() with singleton { context }
                importOnce(dataModule)
            }
        }

        private fun initializeLogger() {
            if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
        }

        /**
         * Get shared instance of login manager
         */
        fun getInstance(): LoginManager {
            return instance ?: throw AuthException("LoginManager has not been initialized, use initialize() first")
        }

        /**
         * Initialize login manager with context and login config. This function should be called first.
         */
        fun initialize(applicationContext: Context, config: LoginConfig) {
            // A second call throws instead of replacing the instance, so the config given first
            // stays for the process lifetime.
            instance?.let {
                throw AuthException("LoginManager has been initialized, use getInstance() instead")
            }

            initializeLogger()

            val kodein = initializeKodein(applicationContext, config)
            instance = LoginManager(kodein)
        }
    }

    private val dataManager: DataManager by instance()
    private val loginConfig: LoginConfig by instance()
    private val context: Context by instance()

    /**
     * Remembers the provider of the latest login or OTP request so processLoginResult routes the
     * activity result to it.
     */
    private var loginType = LoginType.NONE
    /**
     * Built once at construction, which resolves dataManager, loginConfig and context from Kodein
     * here rather than at first use.
     */
    private val loginProviders = mapOf(
        LoginType.FACEBOOK to FacebookProvider(context, loginConfig, dataManager),
        LoginType.GOOGLE to GoogleProvider(context, loginConfig, dataManager),
        LoginType.PHONE to PhoneProvider(loginConfig, dataManager),
        LoginType.USERNAME_PASSWORD to UsernamePasswordProvider(loginConfig, dataManager)
    )

    /**
     * Force logout (undo auth, delete current token from auth services, logout from login providers ...)
     */
    fun logout(result: (Boolean) -> Unit) {
        // Providers are logged out and LOGGED_OUT is sent only when token deletion succeeds. On
        // failure the provider sessions are left as they are.
        AuthManager.getInstance().deleteCurrentToken { success ->
            if (success) {
                loginProviders.values.forEach {
                    it.logout()
                }
                Timber.d("Delete token successful")
                EventBus.send(event = LOGGED_OUT)
                result(true)
            } else {
                Timber.d("Delete token error")
                result(false)
            }
        }
    }

    /**
     * Method getting login result from activity.
     */
    fun processLoginResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        result: (Result<Unit, Throwable>) -> Unit
    ) {
        // With NONE or an unmapped type nothing runs and result is never invoked.
        loginProviders[loginType]?.processResult(requestCode, resultCode, data, result)
    }

    /**
     * Request OTP
     * @param phoneNumber phone number without leading 0
     */
    fun requestOtp(phoneNumber: String, result: (Result<Unit, Throwable>) -> Unit) {
        loginType = LoginType.PHONE

        AuthManager.getInstance().getConfiguration { config ->
            config?.let {
                // The cast holds because PHONE always maps to PhoneProvider. A null return falls
                // through to the missing-configuration failure, the same as a null config.
                if ((loginProviders[loginType] as PhoneProvider).requestOtp(it.clientId, phoneNumber, result) != null) {
                    return@getConfiguration
                }
            }
            result(Result.failure(MissingConfigurationException("Missing configuration")))
        }
    }

    /**
     * Start login using all login types. After login with provider successfully, automatically re-auth.
     * The function processLoginResult should be called in onActivityResult.
     * @param activity: Context used for starting intent in login provider
     * @param type: type of login
     */
    fun login(activity: Activity, type: LoginType) {
        // Set before starting so that the later processLoginResult reaches this provider.
        this.loginType = type
        loginProviders[type]?.login(activity)
    }
    /**
     * Start login using all login types. After login with provider successfully, automatically re-auth.
     * The function processLoginResult should be called in onActivityResult.
     * @param fragment: Context used for starting intent in login provider
     * @param type: type of login
     */
    fun login(fragment: Fragment, type: LoginType) {
        this.loginType = type
        loginProviders[type]?.login(fragment)
    }
}
