/*
 * Brings up the process-wide services in a fixed order and then exposes the Dagger injector that
 * activities read. onCreate stores itself in the companion and plants a Timber debug tree. It then
 * registers Firebase and configures the auth, login and user managers and the tracker, with every
 * endpoint passed through backendUrl. Only last does it build the ApplicationInjector graph and
 * copy its injector into androidInjector.
 */
package app

import android.app.Application
import app.config.ApplicationInjector
import app.di.provider.backendUrl
import app.tracker.Tracker
import app.tracker.TrackerConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import timber.log.Timber
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.core.authConfig
import vn.synoren.android.auth.login.LoginManager
import vn.synoren.android.auth.login.loginConfig
import vn.synoren.android.auth.user.UserManager
import vn.synoren.android.auth.user.userConfig

/**
 * The app's Application: sets up logging, Firebase, the three auth libraries, the tracker and the Dagger graph whose injector
 * the activities use (App.instance.androidInjector).
 */
class App : Application(), HasAndroidInjector {

    /**
     * Holds the graph's injector; being lateinit, androidInjector() throws
     * UninitializedPropertyAccessException if it is called before onCreate assigns this field.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so code reached from the initialize calls further down can
        // already use App.instance.
        instance = this
        Timber.plant(Timber.DebugTree())
        // FirebaseApp.initializeApp throws IllegalStateException when the default app already
        // exists, so the options read from resources are applied only when no app has been
        // registered yet.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this, FirebaseOptions.Builder()
                    .setApplicationId(getString(com.lifeisblue.R.string.firebase_application_id))
                    .setApiKey(getString(com.lifeisblue.R.string.firebase_api_key))
                    .setProjectId(getString(com.lifeisblue.R.string.firebase_project_id))
                    .setGcmSenderId(getString(com.lifeisblue.R.string.firebase_sender_id))
                    .build()
            )
        }
        AuthManager.initialize(this, authConfig {
            oauthUrl = backendUrl("https://identity.servicehub.example")
            clientId = getString(com.lifeisblue.R.string.iam_client_id)
            scope = getString(com.lifeisblue.R.string.iam_scope)
        })
        LoginManager.initialize(this, loginConfig {
            identityUrl = backendUrl("https://identity.servicehub.example")
            googleOauthUrl = backendUrl("https://www.googleapis.com")
            googleClientId = getString(com.lifeisblue.R.string.google_client_id)
            googleClientSecret = getString(com.lifeisblue.R.string.google_client_secret)
            facebookAppId = getString(com.lifeisblue.R.string.facebook_app_id)
        })
        UserManager.initialize(this, userConfig {
            it.oauthUrl = backendUrl("https://identity.servicehub.example")
            it.identityUrl = backendUrl("https://identity.servicehub.example")
        })
        Tracker.init(
            TrackerConfig(
                this, getString(com.lifeisblue.R.string.tracker_app_id), BuildConfig.VERSION_NAME,
                backendUrl("https://users.servicehub.example/")
            )
        )
        // Runs after every library above is configured; androidInjector is read from it on the
        // next line, so the field holds the injector of the graph this call built.
        ApplicationInjector.init(this)
        androidInjector = ApplicationInjector.instance.androidInjector
    }

    companion object {
        /**
         * Assigned on the first line of onCreate; code that runs before Application.onCreate, such
         * as a ContentProvider's onCreate, throws if it reads this.
         */
        lateinit var instance: App
    }
}
