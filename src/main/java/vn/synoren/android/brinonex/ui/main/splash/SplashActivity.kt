/*
 * Runs the launch screen. It finishes at once when launched from the launcher over an existing
 * task; otherwise it registers itself as the SplashViewModel's view and waits for
 * onVersionChanged. A null version goes straight on to BrinonexActivity. A non-null version shows
 * a non-cancelable dialog whose texts all come from the Version record: update opens the store and
 * ends the process, and skip continues to BrinonexActivity. The activity also serves the injected
 * dispatching injector to Dagger's Android injection.
 */
package vn.synoren.android.brinonex.ui.main.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.factory2.ViewModelFactory
import app.splash.SplashViewModel
import app.splash.VersionListener
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseActivity
import app.ui.base.ViewBoundViewModel
import com.lifeisblue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.firebase.Version
import vn.synoren.android.brinonex.ui.main.BrinonexActivity

class SplashActivity : BaseActivity(), VersionListener, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var factory: ViewModelFactory

    private val splashViewModel by viewModels<SplashViewModel> {
        factory
    }

    override fun onBeforeLayout() {
        // A launcher MAIN intent reaching an activity that is not the task root means the app's
        // task already exists beneath it. Finishing here brings that task forward instead of
        // starting the app again on top of it.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            val action = intent.action
            if (action == Intent.ACTION_MAIN) {
                Timber.d("BrinoNexActivity is not the root. Finishing BrinoNexActivity instead of launching")
                finish()
            }
        }
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun createViewModel(): ViewBoundViewModel<*> {
        return splashViewModel
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewModel.view = this
    }

    override fun onVersionChanged(version: Version?) {
        if (version != null) {
            AlertDialogBuilder(this).run {
                val title = version.messageTitle
                val message = version.message
                val textUpdateNow = version.btnUpdateNow
                val textSkip = version.btnSkip
                // Skip appears only when both flags are false. For example, forceUpdate = true or
                // maintain = true leaves update as the only way out, since setCancelable(false)
                // also blocks back and outside taps.
                val showSkipButton = !version.forceUpdate && !version.maintain

                setTitle(title)
                setMessage(message)
                setPositiveButton(textUpdateNow) { _, _ ->
                    openStoreAndExit(version)
                }
                setCancelable(false)
                if (showSkipButton) {
                    setNegativeButton(textSkip) { _, _ -> openBrinonexActivity() }
                }
                show()
            }
        } else {
            openBrinonexActivity()
        }
    }

    /**
     * Finishing the splash keeps it out of the back stack, so going back from BrinonexActivity does
     * not return here.
     */
    private fun openBrinonexActivity() {
        val intent2 = Intent(this, BrinonexActivity::class.java)
        startActivity(intent2)
        finish()
    }

    /**
     * Returns Nothing because exitProcess always ends the process. When maintain is true no store
     * is opened, so the update button simply quits the app.
     */
    private fun openStoreAndExit(version: Version): Nothing {
        if (!version.maintain) {
            try {
                // The market URL template is filled with this app's package name. If starting that
                // view intent throws, for example when nothing can handle it, the Google Play URL
                // is started instead; an exception from that second start is not caught.
                val urlWithPackageId = getString(R.string.market_app_url, packageName)
                val intent2 = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(urlWithPackageId)
                )
                startActivity(intent2)

            } catch (e: Exception) {
                // Fall back to the Google Play URL
                val intent2 = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        getString(
                            R.string.google_play_app_url,
                            packageName
                        )
                    )
                )
                startActivity(intent2)
            }
        }
        // Runs right after the store intent is started, without waiting for the user to come back.
        exitProcess(1)
    }

}
