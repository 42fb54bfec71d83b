/*
 * Runs the mobile-banking payment screen, which lists bank apps, filters them through a search
 * field, and shows a footer whose link leads to the VNPAY payment screen. onCreate links the
 * screen's view model to this view and to the activity-wide payment model. onViewCreated then
 * starts the QR status check and wires the list, the search watcher and the footer texts. A bank
 * tap opens that bank's app with the QR content held by the shared model. observeViewModel turns
 * payment states into progress changes or navigation, and closes the hint popup before leaving for
 * any outcome screen.
 */
package vn.synoren.android.brinonex.ui.main.payment.mobilebanking

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.extensions.openBankApp
import app.extensions.onUnknownError
import app.extensions.safeNavigation
import app.gson.ClickableTextSpan
import app.gson.PaymentState
import app.gson.SpannableIndicatorHelper
import app.factory2.ViewModelFactory
import app.mobilebanking.payment.BankSearchTextWatcher
import app.mobilebanking.payment.MobileBankingHintFragment
import app.mobilebanking.payment.MobileBankingPaymentDirections
import app.mobilebanking.payment.MobileBankingPaymentView
import app.mobilebanking.payment.MobileBankingPaymentViewModel
import app.mobilebanking.payment.OpenErrorFragmentAction
import app.mobilebanking.payment.OpenPendingFragmentAction
import app.mobilebanking.payment.OpenSuccessFragmentAction
import app.mobilebanking.payment.SelectBankAction
import app.payment.base.BankAdapter
import app.payment.base.PaymentSharedViewModel
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseItemViewHolder
import app.ui.binding2.FormScreenBinding
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

class MobileBankingPaymentFragment :
	BaseBindingFragment<FormScreenBinding, MobileBankingPaymentViewModel>(
		), MobileBankingPaymentView,
	BaseItemViewHolder.ItemListener<PaymentBank> {

	@Inject
	lateinit var factory: ViewModelFactory

	@Inject
	lateinit var paymentBankListAdapter: BankAdapter

	private var hintPopup: MobileBankingHintFragment? = null

	private val mobileBankingPaymentViewModel
			by viewModels<MobileBankingPaymentViewModel> { factory }
	/**
	 * Scoped to the activity, so this instance is shared with other fragments in it; it holds the
	 * QR code response read in onItemClick.
	 */
	private val paymentSharedViewModel by activityViewModels<PaymentSharedViewModel> { factory }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This runs in onCreate, so the view and the shared model are attached before
		// onViewCreated calls checkQrStatus.
		mobileBankingPaymentViewModel.view = this
		viewModel.attachSharedViewModel(paymentSharedViewModel)
	}

	override fun onResume() {
		super.onResume()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.checkQrStatus(3)
		// Both text views get the same footer; LinkMovementMethod is what lets the
		// ClickableTextSpan inside it receive taps.
		viewDataBinding.totalText.text = buildFooterText()
		viewDataBinding.totalText.movementMethod = LinkMovementMethod.getInstance()
		viewDataBinding.noteText.text = buildFooterText()
		viewDataBinding.noteText.movementMethod = LinkMovementMethod.getInstance()
		paymentBankListAdapter.bankType = BankAdapter.BankType.TYPE_APP_ICON
		paymentBankListAdapter.bankListener = this

		viewDataBinding.itemList.adapter = paymentBankListAdapter
		viewDataBinding.codeInput.addTextChangedListener(BankSearchTextWatcher(this))
	}

	override fun onViewDestroyed() {
	}

	override fun dismiss() {
		// A new hint popup is shown only when none is held or the held one is no longer added, so
		// repeated calls do not stack popups.
		if (hintPopup == null || hintPopup?.isAdded == false) {
			hintPopup = MobileBankingHintFragment()
			hintPopup?.show(parentFragmentManager, "mobileBankingHintPopup")
		}
	}

	override fun showError() {
		safeNavigation {
			// The QR flag is cleared before navigating to the VNPAY screen.
			viewModel.isQrPayment = false
			findNavController()
				.navigate(MobileBankingPaymentDirections.actionMobileBankingPaymentFragmentToVnPayPaymentFragment())
		}
	}

	override fun navigateBack() {
		findNavController().navigateUp()
	}

	override fun clearViews() {
		// Detaches the injected adapter and its listener from this fragment and the list.
		paymentBankListAdapter.bankListener = null
		viewDataBinding.itemList.adapter = null
		viewDataBinding.codeInput.removeTextChangedListener(null)
	}

	private fun buildFooterText(): Spanned {
		// Without an attached context, an empty span is returned and no link is set.
		val context = context ?: return SpannableStringBuilder("")
		val linkToVNPAY = context.getString(R.string.mobile_banking_link_text_to_vnpay)
		val footerText = context.getString(R.string.mobile_banking_footer_text)
		// The helper receives the footer string, the "LOGO_VNPAY" key and the logo drawable, and
		// the link is then searched for in its result.
		val spanBuilder = SpannableIndicatorHelper.appendIndicatorImage(
			context,
			footerText,
			"LOGO_VNPAY",
			R.drawable.logo_vnpay
		)
		val startPos = spanBuilder.indexOf(linkToVNPAY)
		// Tapping the linked words asks the view model to open the VNPAY payment screen.
		val linkToVNPAYSpan = ClickableTextSpan({
			                                        viewModel.openVnPayPaymentScreen()
		                                        }, true, context)
		spanBuilder.setSpan(
			linkToVNPAYSpan,
			startPos,
			startPos + linkToVNPAY.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		return spanBuilder
	}

	override fun onItemClick(itemData: PaymentBank, position: Int) {
		val bankInfo = itemData as PaymentBank
		trackingHelper.trackContentEvent(ButtonEvents.btnMobileBanking(bankInfo.name, position))
		// The QR content is null when the shared model holds no response; the tap is tracked with
		// the bank name and list position before this call.
		openBankApp(
			bankInfo,
			viewModel.paymentSharedViewModel?.qrCodeResponse?.data?.qrcontent,
			SelectBankAction(this, bankInfo)
		)
	}



	override val trackingScreenName: String = "mobileBankingPayment"

	override fun observeViewModel() {

		// Observing with viewLifecycleOwner stops updates once the view is destroyed. Cancelled
		// dismisses progress, Done shows it, and every outcome state closes the hint popup first.
		// Success, error and timeout go to the success, error and pending screens with the order.
		// Any other state is ignored.
		viewModel.loadingState.observe(viewLifecycleOwner, { state ->
			when (state) {
				is PaymentState.Cancelled -> dismissProgress()
				is PaymentState.Done -> showProgress()
				is PaymentState.PaymentAction.PaymentResult.OnlinePaymentSuccess -> {
					dismissHintPopup()
					safeNavigation(OpenSuccessFragmentAction(this, state.order))
				}
				is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentError -> {
					dismissHintPopup()
					safeNavigation(OpenErrorFragmentAction(this, state.order))
				}
				is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentTimeout -> {
					dismissHintPopup()
					safeNavigation(OpenPendingFragmentAction(this, state.order))
				}
				is PaymentState.PaymentAction.PaymentFailure.UnknownError -> {
					dismissHintPopup()
					onUnknownError()
				}
				else -> {}
			}
		})
	}

	private fun dismissHintPopup() {
		hintPopup?.dismiss()
		// Dropping the reference lets the next dismiss() call build a fresh popup.
		hintPopup = null
	}

	override fun getVariableId() = 106
	override fun getLayoutId() = R.layout.fragment_mobile_banking_payment
	/**
	 * The base class gets the same fragment-scoped instance declared above.
	 */
	override fun createViewModel() = mobileBankingPaymentViewModel
}
