package app.ui.base

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import analytics.event.ScreenEventTracker
import app.analytics.events.ScreenViewEventBody
import app.extensions.autoCleared
import app.extensions.hideKeyboard
import app.gson.PaymentState
import app.gson.PermissionType
import app.gson.PermissionUtils
import app.ui.binding2.LayoutAppToastBinding
import app.ui.notify.LastToastUtils
import app.ui.notify.NotificationBar
import app.ui.notify.NotificationConfig
import app.ui.notify.SnackbarDismissAction
import app.ui.notify.ToastMessage
import com.google.android.material.snackbar.Snackbar
import com.lifeisblue.R
import java.io.IOException
import javax.inject.Inject
import vn.synoren.android.brinonex.ui.widget.toast.AppSnackBarView

abstract class BaseBindingFragment <T : ViewDataBinding, V : BaseViewModel<*>> : Fragment(), DialogInterface.OnDismissListener {

    var viewDataBinding: T by autoCleared()
        private set
    private var snackBar: NotificationBar? = null

    protected abstract fun clearViews()

    @get:LayoutRes
    protected abstract val layoutId: Int
    protected abstract val variableId: Int

    protected lateinit var viewModel: V
    protected var isResumed = false

    protected var progressDialog: y.b.k.g? = null

    /**
     * @return the view model, which must extend [BaseViewModel]
     */
    abstract fun createViewModel(): V

    @CallSuper
    protected open fun onViewDestroyed() {

    }
    protected open val trackingScreenName: String = ""
    protected open val trackingBody: List<ScreenViewEventBody> = emptyList()
    protected open val backCallbackEnabled = false

    protected open fun shouldRegisterBus() = true

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var trackingHelper: ScreenEventTracker

    @CallSuper
    override fun a(context: Context) {
        super.a(context)
        if (context is BaseActivity) {
            val baseActivity = context
        }

    }

    @CallSuper
    override fun b(savedInstanceState: Bundle?) {
        z.g.a.c.e.m.u.a.a(this)
        super.b(savedInstanceState)
        // Must be set here: the view callbacks and observeViewModel read the lateinit viewModel.
        viewModel = createViewModel()
        e(false)
        val context = v0() ?: return
        // From Q on, only cellular, Wi-Fi or ethernet transports count as connected. No active
        // network, or no capabilities for it, counts as offline.
        val isConnectedNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .run {
                    activeNetwork?.let { getNetworkCapabilities(it) }?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    } ?: false
                }
        } else {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                activeNetworkInfo?.isConnected ?: false
            }
        }
        // Shown at most once per fragment creation, and skipped when there is no context.
        if (!isConnectedNetwork) {
            showToast(f(R.string.common_no_internet), Gravity.BOTTOM, isLong = true)
        }
    }

    @CallSuper
    override fun a(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v0()?.let { setStatusBarColor(y.i.f.a.a(it, com.lifeisblue.R.color.predefined_ui_light)) }
        viewDataBinding = y.l.g.a(inflater, layoutId, container, false)
        return viewDataBinding.k_2
    }

    fun setStatusBarColor(color: Int) {
        // statusBarColor exists only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            s0()?.window?.statusBarColor = color
        }
    }

    @CallSuper
    override fun L0() {
        // Order matters: the toast and snackbar are cleared and clearViews runs before super,
        // while the binding can still be used; onViewDestroyed runs last.
        LastToastUtils.cancelCurrentToast()
        snackBar?.let {snackbar ->
            snackbar.f = null
            snackbar.a()
        }
        clearViews()
        super.L0()
        onViewDestroyed()
    }

    override fun M0() {
        // The keyboard is hidden only when shouldRegisterBus returns true, which is the default.
        if (shouldRegisterBus()) {
            hideKeyboard()
        }
        super.M0()
    }

    override fun O0() {
        super.O0()
        isResumed = false
    }

    @CallSuper
    override fun a(view: View, savedInstanceState: Bundle?) {
        // Screen tracking and observation start before the binding gets its variable and lifecycle
        // owner.
        trackScreen()
        observeViewModel()
        viewDataBinding.apply {
            a(variableId, viewModel)
            a(D0())
            c()
            // A back callback is added only when q_3 is non-null. It is built with
            // backCallbackEnabled (default false) and forwards to onBackPressed.
            q_3?.let {
                R0().j_3.a(it, object :
                    y.a.b(backCallbackEnabled) {
                    override fun a() {
                        onBackPressed()
                    }
                })
            }
        }

    }

    protected open fun onPermissionGranted(permissionName: String) {}
    protected open fun onPermissionDenied(permissionName: String) {}

    override fun a(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request codes matching no PermissionType id are ignored. Only the first grant result
        // decides, and an empty result counts as denied.
        val permissionName =
            PermissionType.all.firstOrNull { it.id == requestCode }?.permissionName
        if (permissionName != null) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permissionName)
            } else {
                onPermissionDenied(permissionName)
            }
        }
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        // Tracks the screen name again, without trackingBody.
        trackingHelper.trackScreen(trackingScreenName)
    }

    @CallSuper
    protected open fun observeViewModel() {
        viewModel.loadingState.a(D0(), object  : y.p.g0_2<PaymentState> {
            override fun c(state: PaymentState) {
                // Every state except Done dismisses the progress dialog.
                when (state) {
                    is PaymentState.Done -> showProgress()
                    is PaymentState.Failure -> {
                        dismissProgress()
                        showError(state.throwable)
                    }
                    is PaymentState.Cancelled -> {
                        dismissProgress()
                        onStateEmpty()
                    }
                    else -> dismissProgress()
                }
            }
        })
    }

    @CallSuper
    protected open fun onStateEmpty() {

    }

    protected open fun showError(throwable: Throwable?) {
        // An IOException is reported as no internet. Anything else appends the message, so a null
        // throwable or message prints as "null".
        if (throwable is IOException) {
            showToast(f(com.lifeisblue.R.string.common_no_internet), Gravity.BOTTOM, Toast.LENGTH_SHORT, true)
        } else {
            showToast("${f(com.lifeisblue.R.string.loading_error)}\n${throwable?.message}", Gravity.BOTTOM, Toast.LENGTH_SHORT)
        }
    }

    //region progress dialog
    protected open fun showProgress() {
        v0()?.let {
            // The dialog is built once. Later calls only re-show it if it is hidden.
            if (progressDialog == null) {
                progressDialog = y.b.k.g.a(it, R.style.ProgressBarStyle)
                    .apply {
                        // Not cancelable, shows the progress layout as its content view
                        a.m = false
                        a.u = null
                        a.t = R.layout.dialog_progress
                        a.v = false
                    }
                    .b()
            } else if (progressDialog?.isShowing == false) {
                progressDialog?.show()
            }
        }
    }

    protected open fun dismissProgress() {
        progressDialog?.dismiss()
        // Dropping the reference makes the next showProgress build a new dialog.
        progressDialog = null
    }

    protected fun showSnackBar(
        message: String,
        title: String? = null,
        duration: Int? = null,
        callback: (() -> Unit)? = null,
        anchorView: View,
        clearView: Runnable? = null
    ) {
        LastToastUtils.cancelCurrentToast()
        val parent = viewDataBinding.k_2
        var parentView: ViewGroup? = null
        var nextParent: View? = parent
        // Walks up from the binding root. The nearest CoordinatorLayout wins, then the android
        // content frame, else the outermost FrameLayout passed. With none of these, the call
        // throws IllegalArgumentException.
        do {
            if (nextParent is CoordinatorLayout) {
                // We found the CoordinatorLayout, use it
                parentView = nextParent
                break
            } else if (nextParent is FrameLayout) {
                if (nextParent.id == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parentView = nextParent
                    break
                } else {
                    // It's not the deco view yet, so set it as the last parent
                    parentView = nextParent
                }
            }

            if (nextParent?.parent is View) {
                nextParent = (nextParent.parent as View)
            } else {
                nextParent = null
            }

        } while (nextParent != null)
        parentView?.let {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_app_snackbar, it, false)
            val snackBarView = view as AppSnackBarView
            val snackbar = NotificationBar(
                it, snackBarView, snackBarView
            )
            // Matches the 5000 ms delay used for clearView below.
            snackbar.e = 5000
            snackbar.c.setAnimationMode(1)
            val actionCallback = {
                callback?.invoke()
            }
            // The AppSnackBarView is the first child of the parent snackbar layout that wraps it.
            val snackBarLayout = snackbar.c as? Snackbar.SnackbarLayout
            with(snackBarLayout?.getChildAt(0) as? AppSnackBarView) {
                this?.setDataStore(
                    NotificationConfig(
                        context = snackbar.b_4,
                        message = message,
                        title = title,
                        duration = duration,
                        dismissAction = SnackbarDismissAction(
                            snackbar,
                            message,
                            title,
                            duration,
                            actionCallback
                        )
                    )
                )
            }
            snackbar.f = anchorView
            z.g.a.d.h0.o.b().a(snackbar.e, snackbar.o_2)
            // Kept so onDestroyView-time cleanup and showToast can reach it.
            snackBar = snackbar

            // Removing first keeps repeated calls from stacking several clearView runs.
            viewDataBinding.k_2.removeCallbacks(clearView)
            viewDataBinding.k_2.postDelayed(clearView, 5000)
        }

            ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

    /**
     * [gravity] can be set Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM
     */
    protected fun showToast(text: String, gravity: Int, duration: Int = Toast.LENGTH_LONG, isLong: Boolean = false) {
        // No toast is shown when this check on the stored snackbar is true. With no snackbar
        // stored, the toast goes ahead.
        if (snackBar?.let { z.g.a.d.h0.o.b().a(it.o_2) } == true){
            return
        }
        val context: Context = v0() ?: return
        LastToastUtils.lastLong = isLong
        val binding = LayoutAppToastBinding.inflate(LayoutInflater.from(context.applicationContext))
        binding.viewModel = ToastMessage(text)
        // Only one toast at a time: the previous one is cancelled and replaced.
        LastToastUtils.currentToast?.cancel()

        // The toast and its layout use the application context, not the activity.
        LastToastUtils.currentToast = with(Toast(context.applicationContext)){
            val bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.footer_height)
            val topMargin = context.resources.getDimensionPixelOffset(R.dimen.header_height)
            // Bottom gravity offsets by the footer height; any other gravity offsets by the header
            // height. For example, footer_height 56 px plus margin_padding_small 8 px gives a
            // y-offset of 64 px.
            val gravityMargin = if (gravity == Gravity.BOTTOM) bottomMargin else topMargin
            setGravity(gravity, 0, gravityMargin + context.resources.getDimensionPixelOffset(R.dimen.margin_padding_small))
            setDuration(duration)
            view = binding.k_2
            show()
            this
        }

    }
    //endregion

    //region fragment behavior
    protected open fun trackScreen() {
        trackingHelper.trackScreen(trackingScreenName, trackingBody)
    }

    protected open fun onBackPressed() {

    }
    //endregion
}
