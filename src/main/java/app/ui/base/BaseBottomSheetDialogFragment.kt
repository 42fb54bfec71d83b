/*
 * Base bottom sheet fragment that inflates a data-bound layout, opens the sheet fully expanded and
 * dismisses it when the user collapses or hides it. On creation it checks connectivity and shows a
 * custom toast when no usable network is found. showError and showToast give subclasses the same
 * toast for failures. The current toast is tracked through Toaster, so a new toast replaces the
 * previous one and short toasts are cancelled when the fragment is destroyed. The bottom sheet
 * callback is added when the dialog is shown and removed in onDestroy. The progress dialog is
 * dismissed together with the view.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import analytics.event.ScreenEventTracker
import app.extensions.autoCleared
import app.ui.binding2.AppToastBinding as LayoutAppToastBinding
import app.ui.notify.ToastMessage
import app.ui.notify.Toaster
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lifeisblue.R
import java.io.IOException

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {
    @get:LayoutRes
    abstract val layoutResId: Int

    abstract fun releaseViews()

    /**
     * Set only when the host is a BaseActivity, cleared again in onDetach, and null for other
     * hosts.
     */
    var parentActivity: BaseActivity? = null
    var progressDialog: AlertDialog? = null

    open val trackingScreenName: String
        get() = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            parentActivity = context
        }

    }


    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Filled by AndroidSupportInjection in onCreate, so it must not be read before that.
     */
    @javax.inject.Inject
    lateinit var trackingHelper: ScreenEventTracker
    override fun onDestroy() {
        // Toaster.lastLong reflects the most recent showToast call. A toast marked long, such as
        // the no-internet notice, stays visible, and any other current toast is cancelled.
        if (!Toaster.lastLong) {
            Toaster.currentToast?.cancel()
        }
        // Local copies allow smart casts of the mutable properties. The callback exists only if
        // the dialog was shown.
        val bottomSheetCallback = bottomSheetCallback
        if (bottomSheetCallback != null) {
            val bottomSheetBehavior = bottomSheetBehavior
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
            }
        }
        // releaseViews runs before super.onDestroy and onDestroyCleanup after it, so the two
        // subclass hooks fall on either side of the framework's destroy.
        releaseViews()
        super.onDestroy()
        onDestroyCleanup()
    }

    override fun onDetach() {
        parentActivity = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // The progress dialog lives on the activity's window; a new view shows it again from the loading state.
        dismissDialog()
        super.onDestroyView()
    }

    open fun onDestroyCleanup() {

    }

    open fun dismissDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // No bottom sheet built on this class contributes to the options menu.
        setHasOptionsMenu(false)
        val currentContext = context
        if (currentContext != null) {

            val cm: ConnectivityManager =
                currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Counts the network as usable only with cellular, Wi-Fi or Ethernet transport. Below
            // API 29 the connected flag of activeNetworkInfo decides. With no active network,
            // isAvailable stays false.
            var isAvailable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cm.activeNetwork?.let { nw ->
                    val actNw =
                        cm.getNetworkCapabilities(nw)
                    isAvailable = when {
                        actNw == null -> false
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            } else {
                isAvailable = cm.activeNetworkInfo?.isConnected == true
            }
            if (!isAvailable) {
                // isLong marks this toast so that onDestroy does not cancel it.
                showToast(getString(R.string.common_no_internet), Gravity.BOTTOM, isLong = true)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The behavior is read once the dialog is shown, and the sheet is forced to the expanded
        // state so it opens fully instead of at peek height.
        sheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetBehavior = bottomSheetDialog.behavior
            bottomSheetBehavior?.let {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetCallback =
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            onBottomSheetStateChanged(newState)
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    }
                it.addBottomSheetCallback(bottomSheetCallback!!)
            }

        }
        return sheetDialog
    }

    open fun onBottomSheetStateChanged(newState: Int) {
        when (newState) {
            // Because the sheet starts expanded, dragging it down to collapsed or hidden closes
            // the fragment. Subclasses can override this to keep it open.
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            else -> {
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    /**
     * Kept so onDestroy can remove the exact callback instance that was added.
     */
    var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onDismiss(dialog: DialogInterface) {
        // A parent fragment that implements OnDismissListener is told about the dismissal without
        // a separate callback.
        super.onDismiss(dialog)
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    var viewDataBinding: T by autoCleared()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as a fragment view requires. The cast to T
        // is unchecked, so a layout whose binding class is not T is not caught here.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, layoutResId, container, false)
        viewDataBinding = binding as T
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view lifecycle is used so LiveData bindings stop with the view rather than with the
        // fragment.
        viewDataBinding.setLifecycleOwner(viewLifecycleOwner)
        viewDataBinding.executePendingBindings()
        trackingHelper.trackScreen(trackingScreenName)
    }

    open fun showError(t: Throwable?) {
        // I/O failures show the no-internet text marked long. Other errors show the loading error
        // text with the throwable's message on a second line, which reads "null" when t or its
        // message is null.
        when (t) {
            is IOException -> {
                showToast(
                    getString(R.string.common_no_internet),
                    Gravity.BOTTOM,
                    Toast.LENGTH_SHORT,
                    isLong = true
                )
            }
            else -> {
                showToast(
                    """${getString(R.string.loading_error)}
${t?.message}""",
                    Gravity.BOTTOM,
                    Toast.LENGTH_SHORT
                )

            }
        }
    }

    @SuppressLint("InflateParams")
    fun showToast(text: String, gravity: Int, duration: Int = Toast.LENGTH_LONG, isLong: Boolean = false) {
        context?.let { ctx ->
            Toaster.lastLong = isLong
            // The view and toast are built on the application context, so the toast holds no
            // reference to the activity.
            val appContext = ctx.applicationContext
            val binding: LayoutAppToastBinding =
                LayoutAppToastBinding.inflate(LayoutInflater.from(appContext))
            val viewModel = ToastMessage(text)
            binding.viewModel = viewModel
            // Cancelling the previous toast first keeps only one custom toast visible at a time.
            Toaster.currentToast?.cancel()
            val toast = Toast(appContext)
            // The vertical offset clears the footer for bottom toasts and the header otherwise,
            // plus a small margin. For Gravity.BOTTOM, y = margin_padding_small + footer_height.
            val offsetTopId = if (gravity == Gravity.BOTTOM) {
                R.dimen.footer_height
            } else {
                R.dimen.header_height
            }
            val offsetTop: Int =
                ctx.resources.getDimensionPixelOffset(offsetTopId)
            toast.setGravity(
                gravity,
                0,
                ctx.resources.getDimensionPixelOffset(R.dimen.margin_padding_small) + offsetTop
            )
            toast.duration = duration
            toast.view = binding.root
            toast.show()
            Toaster.currentToast = toast
        }
    }
}
