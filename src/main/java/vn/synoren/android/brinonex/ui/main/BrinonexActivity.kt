/*
 * Hosts the main screen, supplying Dagger injectors to child components and a MainViewModel built
 * by the injected factory. Order promotions are fetched on creation, and order data is refreshed
 * when the activity restarts after being stopped. The cart is exported each time it stops. A
 * connectivity receiver is registered in onStart and unregistered in onStop, so it listens only
 * while the activity is started.
 */
package vn.synoren.android.brinonex.ui.main

import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lifeisblue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.base.BaseActivity
import app.ui.base.ViewBoundViewModel
import ui.common.NetworkChangeReceiver
import app.factory2.ViewModelFactory
import app.factory.MainViewModel
import app.factory.exportCart

class BrinonexActivity : BaseActivity(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
    override fun getVariableId() = 106
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The view model is created on first access, so factory must be injected before mainViewModel
     * is first read; the viewModels delegate keeps it across configuration changes.
     */
    val mainViewModel: MainViewModel by viewModels { factory }

    lateinit var networkBroadcastReceiver: NetworkChangeReceiver
    lateinit var intentFilter: IntentFilter
    override fun getLayoutId(): Int = R.layout.activity_main
    override fun createViewModel(): ViewBoundViewModel<*> = mainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { mainViewModel.fetchOrderPromotions() }
        networkBroadcastReceiver = NetworkChangeReceiver()
        intentFilter = IntentFilter()
        // The receiver and filter are built once here and reused by each onStart/onStop pair.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
    }

    override fun onRestart() {
        super.onRestart()
        lifecycleScope.launch {
            mainViewModel.updateOrderData()
        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(networkBroadcastReceiver, intentFilter)
    }

    override fun onStop() {
        // Each registration in onStart must be matched by exactly one unregistration here, since
        // unregistering a receiver that is not registered throws.
        unregisterReceiver(networkBroadcastReceiver)
        // lifecycleScope is cancelled only on destroy, so this export can keep running after the
        // activity stops.
        lifecycleScope.launch { mainViewModel.exportCart() }
        super.onStop()
    }
}
