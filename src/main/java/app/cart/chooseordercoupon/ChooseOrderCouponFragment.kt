/*
 * Shows a dialog sheet where the user types or picks an order coupon. The code field, the submit
 * button and list taps all hand the code to ChooseOrderCouponViewModel.useCoupon, and the view
 * model reports back through ChooseCouponView: the sheet dismisses on success or shows the error.
 * A KeyboardVisibilityDetector is created in onAttach and torn down in onDetach, and it feeds
 * keyboard state to BottomSheetStateObserver, which pads the summary for the keyboard.
 */
package app.cart.chooseordercoupon

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseViewModelFragment
import app.ui.base.AlertDialogBuilder
import app.ui.binding2.CheckoutBinding
import app.factory2.ViewModelFactory
import app.gson.KeyboardVisibilityDetector
import app.gson.KeyboardLayoutListener
import com.lifeisblue.R
import javax.inject.Inject

class ChooseOrderCouponFragment(
) : BaseViewModelFragment<CheckoutBinding, ChooseOrderCouponViewModel>(),
    ChooseCouponView,
    BaseItemViewHolder.ItemListener<Any> {
    /**
     * Notified from onClose just before the sheet dismisses itself.
     */
    interface CloseListener {
        fun onClose()
    }
    override val layoutResId = R.layout.popup_choose_order_coupon
    override val variableId = 106

    override val trackingScreenName get() = "chooseApplyCoupon"

    override fun releaseViews() {
    }

    /**
     * Set in onAttach only if a parent activity exists, registered on the activity's content view,
     * and nulled in onDetach.
     */
    internal var bottomSheet: KeyboardVisibilityDetector? = null
    @Inject
     lateinit  var factory: ViewModelFactory

    @Inject lateinit var adapter: CouponAdapter
    /**
     * Assigned in onViewCreated, so onDestroyCleanup relies on the view having been created first.
     */
    lateinit private var textWatcher: TextWatcher
    private var closeListener: CloseListener? = null
    /**
     * Resolved lazily through the injected factory, so injection must happen before the first
     * access.
     */
    private val couponViewModel: ChooseOrderCouponViewModel by viewModels {
        factory
    }

    // Binding access for the listeners that live outside this class
    internal val binding: CheckoutBinding
        get() = viewDataBinding

    override fun createViewModel(): ChooseOrderCouponViewModel {
        return couponViewModel
    }

    override fun showError(t: Throwable?) {

    }

    /**
     * Unregisters the same listener from the same content view it was added to, so the activity's
     * layout passes stop reaching a detached fragment.
     */
    override fun onDetach() {
        bottomSheet?.let {
            it.activity.findViewById<View>(android.R.id.content)
                .viewTreeObserver
                .removeOnGlobalLayoutListener(it.layoutListener)
        }
        bottomSheet = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog's bottom-sheet container to full height once the dialog's views
        // exist.
        dialog?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyCleanup() {
        // Detaches the watcher and adapter so the views no longer reference this fragment.
        viewDataBinding.codeInput.removeTextChangedListener(textWatcher)
        viewDataBinding.itemList.adapter = null
    }

    override fun onClose() {
        closeListener?.onClose()
        dismissAllowingStateLoss()
    }

    /**
     * Items must be CouponItem, and a missing definition, condition or coupon sends an empty code.
     */
    override fun onItemClick(item: Any, position: Int) {
        val couponItem = item as CouponItem
        val coupon = couponItem.definition?.condition?.coupon ?: ""
        // tracking
        couponItem.applicable?.let {
            if (it) {
                trackingHelper.trackContentEvent(ButtonEvents.btnSelectApplicableCoupon(coupon))
            } else {
                trackingHelper.trackContentEvent(ButtonEvents.btnSelectInapplicableCoupon(coupon))
            }
        }
        // The select apply type routes a failure to a dialog rather than the inline message.
        viewModel.useCoupon(coupon, "apply_type_select", couponItem.definition)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity?.let {
            bottomSheet = KeyboardVisibilityDetector(it)
        }
        bottomSheet?.let {
            // Seeds previousVisibleBottom from the current frame before the layout listener starts
            // receiving passes.
            it.previousVisibleBottom = it.visibleFrameBottom
            it.layoutListener = KeyboardLayoutListener(it)
            it.activity.findViewById<View>(android.R.id.content)
                .viewTreeObserver
                .addOnGlobalLayoutListener(it.layoutListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The window neither resizes nor pans for the keyboard, and BottomSheetStateObserver
        // compensates with padding instead.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any useCoupon call, because results come back through this reference.
        viewModel.view = this
        viewDataBinding.viewModel = viewModel
        adapter.listener = this
        viewDataBinding.itemList.adapter = adapter
        textWatcher = CouponTextWatcher(this)
        viewDataBinding.codeInput.addTextChangedListener(textWatcher)
        viewDataBinding.submitButton.setOnClickListener(ApplyClickListener(this))

        bottomSheet?.let {
            // Bound to the view lifecycle, so observation stops when the view is destroyed and
            // restarts with a new view.
            it.state?.observe(viewLifecycleOwner, BottomSheetStateObserver(this))
        }
    }

    override fun onApplySuccess() {
        dismiss()
    }

    override fun onApplyFailed(failureType: String, message: String) {
        // Input failures show inline in totalValue, which CouponTextWatcher hides again on the
        // next edit, while select failures pop up a dialog and any other type is ignored.
        when (failureType) {
            "apply_type_input" -> {
                viewDataBinding.totalValue.apply {
                    visibility = View.VISIBLE
                    text = message
                }
            }

            "apply_type_select" -> {
                // No dialog appears if the fragment has no context.
                context?.let {
                    AlertDialogBuilder(it)
                        .showMessageDialog(
                            it.getString(R.string.common_information),
                            message,
                            R.string.common_confirm_ok,
                            { _, _ -> }
                        )
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
