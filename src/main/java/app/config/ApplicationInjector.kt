/*
 * Holds the single app-wide HasAndroidInjector, whose dispatcher comes from the Dagger app
 * component. init must run before instance or androidInjector is read, because both are lateinit
 * and throw if read while unset.
 */
package app.config

import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import android.app.Application
import app.di.component.DaggerAppComponent
import dagger.android.DispatchingAndroidInjector

/**
 * Exposes the injector as the type that `HasAndroidInjector` requires; `androidInjector()` hands back the Dagger-built
 * dispatcher.
 */
class ApplicationInjector(val application: Application) : HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    companion object {
        lateinit var instance: ApplicationInjector
        fun init(application: Application, callback: (() -> Unit)? = null) {
            instance = ApplicationInjector(application)
            // A non-null callback is invoked, and its Unit result is never null, so in that case
            // the Dagger component is not built and androidInjector stays unset.
            if (callback == null || callback.invoke() == null) {
                instance.run {
                    androidInjector = DaggerAppComponent.builder()
                        .application(application)
                        .build().inject()
                }
            }
        }
    }
}
