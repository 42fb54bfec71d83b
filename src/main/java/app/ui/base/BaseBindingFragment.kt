/*
 * Base fragment that inflates a data-binding layout, binds a subclass-supplied view model into it,
 * and adds shared UI behaviour: a progress dialog, custom toasts, a custom snackbar, permission
 * results, screen tracking and a back callback. The lifecycle sets the order. onCreate injects
 * dependencies and creates the view model, onCreateView inflates the binding, and onViewCreated
 * tracks the screen, observes the loading state and binds the model. onDestroyView tears the
 * view-bound UI down again. Toasts go through the shared Toaster state, and the stored snackbar
 * suppresses toasts while it is shown.
 */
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
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dagger.android.support.AndroidSupportInjection
import analytics.event.ScreenEventTracker
import app.analytics.events.ScreenViewEventBody
import app.extensions.autoCleared
import app.extensions.hideKeyboard
import app.gson.PaymentState
import app.gson.AppPermission
import app.gson.PermissionUtils
import app.ui.binding2.AppToastBinding as LayoutAppToastBinding
import app.ui.notify.Toaster as LastToastUtils
import app.ui.notify.NotificationBar
import app.ui.notify.NotificationConfig
import app.ui.notify.SnackbarDismissAction
import app.ui.notify.ToastMessage
import com.google.android.material.snackbar.Snackbar
import com.lifeisblue.R
import java.io.IOException
import javax.inject.Inject
import vn.synoren.android.brinonex.ui.widget.toast.AppSnackBarView

abstract class BaseBindingFragment <T : ViewDataBinding, V : ViewBoundViewModel<*>> : Fragment(), DialogInterface.OnDismissListener {

    /**
     * Holds the binding through autoCleared. It is assigned only in onCreateView, so reading it
     * before then or after the view is destroyed fails.
     */
    var viewDataBinding: T by autoCleared()
        private set
    /**
     * Last snackbar shown by showSnackBar. showToast checks it to skip toasts, and onDestroyView
     * dismisses it.
     */
    private var snackBar: NotificationBar? = null

    protected abstract fun clearViews()

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    /**
     * Binding variable id that receives viewModel in onViewCreated.
     */
    protected abstract fun getVariableId(): Int

    /**
     * Assigned in onCreate from createViewModel. Any access before onCreate throws.
     */
    lateinit var viewModel: V
    /**
     * onStop sets this to false.
     */
    protected var isFragmentResumed = false
    var isNavigating = false

    protected var progressDialog: AlertDialog? = null

    /**
     * @return the view model, which must extend [ViewBoundViewModel]
     */
    abstract fun createViewModel(): V

    @CallSuper
    protected open fun onViewDestroyed() {

    }
    /**
     * Sent by trackScreen and again in onDismiss.
     */
    protected open val trackingScreenName: String = ""
    protected open val trackingBody: List<ScreenViewEventBody.Custom> = emptyList()
    protected open val backCallbackEnabled = false

    /**
     * In this class it only decides whether onPause hides the keyboard.
     */
    protected open fun shouldRegisterBus() = true

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var trackingHelper: ScreenEventTracker

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            val baseActivity = context
        }

    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so permissionUtils and trackingHelper are set before any later
        // onCreate work or lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        setHasOptionsMenu(false)
        // Without a context the network check and its toast are skipped.
        val context = context ?: return
        // On Q and above, the device counts as connected only if the active network has cellular,
        // Wi-Fi or Ethernet transport. A null network or null capabilities gives false. Older
        // versions use NetworkInfo.isConnected instead.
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
        if (!isConnectedNetwork) {
            showToast(getString(R.string.common_no_internet), Gravity.BOTTOM, isLong = true)
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        context?.let { setStatusBarColor(ContextCompat.getColor(it, com.lifeisblue.R.color.predefined_ui_light)) }
        // attachToParent is false, so the container supplies only layout params and the fragment
        // manager adds the root.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding.root
    }

    fun setStatusBarColor(color: Int) {
        // statusBarColor exists only from Lollipop, so older devices keep their color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.statusBarColor = color
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Order matters: the toast, snackbar and progress dialog are cleared and clearViews runs
        // before super, while the binding can still be used; onViewDestroyed runs last.
        LastToastUtils.cancelCurrentToast()
        dismissProgress()
        snackBar?.let {snackbar ->
            snackbar.anchorView = null
            snackbar.dismiss()
        }
        clearViews()
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun onPause() {
        if (shouldRegisterBus()) {
            hideKeyboard()
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        isFragmentResumed = false
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracking comes first. observeViewModel needs viewLifecycleOwner, which is available
        // here.
        trackScreen()
        observeViewModel()
        viewDataBinding.apply {
            setVariable(getVariableId(), viewModel)
            // A lifecycle owner lets LiveData expressions in the layout update.
            // executePendingBindings then applies the model at once, not on the next frame.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
            // A back callback is added only when lifecycleOwner is non-null. It is built with
            // backCallbackEnabled (default false) and forwards to onBackPressed.
            lifecycleOwner?.let {
                requireActivity().onBackPressedDispatcher.addCallback(it, object :
                    OnBackPressedCallback(backCallbackEnabled) {
                    override fun handleOnBackPressed() {
                        onBackPressed()
                    }
                })
            }
        }

    }

    protected open fun onPermissionGranted(permissionName: String) {}
    protected open fun onPermissionDenied(permissionName: String) {}

    /**
     * Maps the request code back to an AppPermission name and calls onPermissionGranted or
     * onPermissionDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request codes matching no AppPermission code are ignored. Only the first grant result
        // decides, and an empty result counts as denied.
        val permissionName =
            AppPermission.permissions.firstOrNull { it.requestCode == requestCode }?.name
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
        // Re-tracks the screen when a dialog using this fragment as its dismiss listener closes.
        // Only the name is sent, without trackingBody.
        trackingHelper.trackScreen(trackingScreenName)
    }

    @CallSuper
    protected open fun observeViewModel() {
        // Every branch updates the progress dialog. Done shows it, and every other state dismisses
        // it. Failure then also goes to showError and Cancelled to onStateEmpty.
        viewModel.loadingState.observe(viewLifecycleOwner, object  : Observer<PaymentState> {
            override fun onChanged(state: PaymentState) {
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
        // IOException shows the no-internet text with isLong true. Any other throwable shows the
        // loading error text with the throwable's message on a second line.
        if (throwable is IOException) {
            showToast(getString(com.lifeisblue.R.string.common_no_internet), Gravity.BOTTOM, Toast.LENGTH_SHORT, true)
        } else {
            showToast("${getString(com.lifeisblue.R.string.loading_error)}\n${throwable?.message}", Gravity.BOTTOM, Toast.LENGTH_SHORT)
        }
    }

    //region progress dialog
    protected open fun showProgress() {
        // Builds the non-cancelable dialog once and reuses it while the field is set. Without a
        // context nothing is shown.
        context?.let {
            if (progressDialog == null) {
                progressDialog = AlertDialog.Builder(it, R.style.ProgressBarStyle)
                    .apply {
                        // Not cancelable, shows the progress layout as its content view
                        setCancelable(false)
                        setView(R.layout.dialog_progress)
                    }
                    .show()
            } else if (progressDialog?.isShowing == false) {
                progressDialog?.show()
            }
        }
    }

    protected open fun dismissProgress() {
        progressDialog?.dismiss()
        // Clearing the field makes the next showProgress build a fresh dialog.
        progressDialog = null
    }

    /**
     * Shows the custom snackbar under the nearest suitable parent of the binding root. It posts
     * clearView to run after 5000 ms. It throws IllegalArgumentException if no parent is found.
     */
    protected fun showSnackBar(
        message: String,
        title: String? = null,
        duration: Int? = null,
        callback: (() -> Unit)? = null,
        anchorView: View,
        clearView: Runnable? = null
    ) {
        // A visible toast is cancelled first, so it never overlaps the snackbar.
        LastToastUtils.cancelCurrentToast()
        val parent = viewDataBinding.root
        var parentView: ViewGroup? = null
        var nextParent: View? = parent
        // Walks up from the root. The first CoordinatorLayout wins. Otherwise the walk stops at
        // the android content FrameLayout, or keeps the last FrameLayout seen if the top is
        // reached. Example: root in a FrameLayout inside a CoordinatorLayout gives the
        // CoordinatorLayout. A chain with neither type leaves parentView null.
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
            // The shown time is fixed at 5000 ms. The duration argument reaches only
            // NotificationConfig.
            snackbar.duration = 5000
            snackbar.animationMode = 1
            val actionCallback: () -> Unit = {
                callback?.invoke()
            }
            // The AppSnackBarView is the first child of the parent snackbar layout that wraps it.
            val snackBarLayout = snackbar.view as? Snackbar.SnackbarLayout
            // If the first child is not an AppSnackBarView, the cast gives null and no config is
            // set.
            with(snackBarLayout?.getChildAt(0) as? AppSnackBarView) {
                this?.setDataStore(
                    NotificationConfig(
                        context = snackbar.context,
                        message = message,
                        title = title,
                        duration = duration,
                        callback = SnackbarDismissAction(
                            snackbar,
                            message,
                            title,
                            duration,
                            actionCallback
                        )
                    )
                )
            }
            snackbar.anchorView = anchorView
            snackbar.show()
            // Stored so showToast and onDestroyView can see this snackbar.
            snackBar = snackbar

            // Drops any pending run of the same runnable before posting again, so repeated calls
            // run clearView once, 5000 ms after the latest one.
            viewDataBinding.root.removeCallbacks(clearView)
            viewDataBinding.root.postDelayed(clearView, 5000)
        }

            ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

    /**
     * [gravity] can be set Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM
     */
    protected fun showToast(text: String, gravity: Int, duration: Int = Toast.LENGTH_LONG, isLong: Boolean = false) {
        // Toasts are dropped while the stored snackbar is shown or queued.
        if (snackBar?.let { it.isShownOrQueued } == true){
            return
        }
        val context: Context = context ?: return
        LastToastUtils.lastLong = isLong
        // Inflated with the application context, like the Toast below.
        val binding = LayoutAppToastBinding.inflate(LayoutInflater.from(context.applicationContext))
        binding.viewModel = ToastMessage(text)
        // Cancels the previous shared toast, so at most one toast from this path stays visible.
        LastToastUtils.currentToast?.cancel()

        LastToastUtils.currentToast = with(Toast(context.applicationContext)){
            val bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.footer_height)
            val topMargin = context.resources.getDimensionPixelOffset(R.dimen.header_height)
            // The Y offset is the footer height for BOTTOM and the header height for any other
            // gravity, plus a small margin. For example, a 56 px footer plus an 8 px margin gives
            // 64 px.
            val gravityMargin = if (gravity == Gravity.BOTTOM) bottomMargin else topMargin
            setGravity(gravity, 0, gravityMargin + context.resources.getDimensionPixelOffset(R.dimen.margin_padding_small))
            setDuration(duration)
            view = binding.root
            show()
            this
        }

    }
    //endregion

    //region fragment behavior
    protected open fun trackScreen() {
        // Sends the screen name together with trackingBody.
        trackingHelper.trackScreen(trackingScreenName, trackingBody)
    }

    protected open fun onBackPressed() {

    }
    //endregion
}
