/*
 * Base activity that injects dependencies, inflates a data-bound layout, binds a view model into
 * it and registers notification channels. Subclasses supply the layout id, the binding variable id
 * and the view model factory. After super.onCreate, onCreate calls onBeforeLayout, then
 * getLayoutId, createViewModel and getVariableId in that order. This lets a subclass prepare state
 * before the layout is set.
 */
package app.ui.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.App
import app.extensions.createNotificationChannel
import app.firebase.DebugLog
import app.main.MainActivity

abstract class BaseActivity : MainActivity() {
    lateinit var viewDataBinding: ViewDataBinding
    open fun onBeforeLayout() {}

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getVariableId(): Int
    abstract fun createViewModel(): ViewBoundViewModel<*>

    lateinit var viewModel: ViewBoundViewModel<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are in place before the
        // superclass's creation code runs.
        App.instance.androidInjector.inject(this)

        super.onCreate(savedInstanceState)
        onBeforeLayout()
        val currentLayoutId = getLayoutId()
        viewDataBinding = DataBindingUtil.setContentView(this, currentLayoutId)
        // viewModel and viewDataBinding are lateinit and assigned only here. Reading either before
        // onCreate throws an uninitialized-property error.
        viewModel = createViewModel()
        viewDataBinding.setVariable(getVariableId(), viewModel)
        // The activity as lifecycle owner lets LiveData expressions in the layout update, and
        // executePendingBindings applies the initial values at once.
        viewDataBinding.setLifecycleOwner(this)
        viewDataBinding.executePendingBindings()
        // Debug logging is switched on each time any subclass is created.
        DebugLog.debugEnabled = true
        // Notification channels exist only from API 26. Creating channel ids that already exist
        // only updates their names and descriptions, so repeating this on every onCreate is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channels = ArrayList<NotificationChannel>()
            channels.add(
                createNotificationChannel(
                    "@notification/default", "default channel",
                    "Default channel for Nexa Messaging Service", NotificationManager.IMPORTANCE_DEFAULT
                )
            )
            channels.add(
                createNotificationChannel(
                    "masan_default_channel", "Orbit default Channel",
                    "Default channel for Orbit notification", NotificationManager.IMPORTANCE_HIGH
                )
            )
            manager.createNotificationChannels(channels)
        }
    }
}
