/*
 * Extends the bottom sheet base with a view model that is created in onCreate and bound to the
 * layout under variableId once the view exists. Its loading state is observed with the view
 * lifecycle. ViewStateObserver then shows or dismisses the progress dialog and reports failures
 * through this fragment.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.gson.PaymentState
import app.ui.base.ViewBoundViewModel as BaseViewModel

abstract class BaseViewModelFragment<T : ViewDataBinding, V : BaseViewModel<*>> : BaseBottomSheetDialogFragment<T>() {

    abstract fun createViewModel(): V

    abstract val variableId: Int
    lateinit var viewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Created before any view, so it outlives view recreation within the same fragment
        // instance.
        viewModel = createViewModel()
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingState.observe(
                viewLifecycleOwner,
                ViewStateObserver<PaymentState>(this)
        )
        viewDataBinding.setVariable(variableId, viewModel)
        viewDataBinding.setLifecycleOwner(viewLifecycleOwner)
        viewDataBinding.executePendingBindings()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCleanup()
    }

}
