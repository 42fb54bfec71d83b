/*
 * Shows the VNPay QR payment screen with two lists of payment entries, opens the chosen bank or
 * wallet app with the current QR content, and turns the view model's payment states into
 * navigation. Saving the QR code goes from saveQrImage through an optional storage permission
 * request to onPermissionGranted, which waits half a second and then renders the container into a
 * bitmap and writes it to the public picture store. The file name given to saveQrImage is kept in
 * a field until that delayed save reads it. Both view models are attached in onCreate, before the
 * view-side calls that depend on them.
 */
package vn.synoren.android.brinonex.ui.main.payment.vnpay

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.core.graphics.createBitmap
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lifeisblue.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank
import app.ui.binding2.ProfileBinding
import app.factory2.ViewModelFactory
import app.ui.base.AlertDialogBuilder
import app.ui.base.BaseBindingFragment
import app.ui.base.NoOpDialogListener
import app.ui.base.BaseItemViewHolder
import app.ui.base.PermissionRequestListener
import app.payment.base.BankAdapter
import app.payment.base.PaymentSharedViewModel
import app.gson.PaymentState
import app.gson.AppPermission
import app.gson.SpannableIndicatorHelper
import app.extensions.onUnknownError
import app.extensions.openBankApp
import app.extensions.safeNavigation
import app.analytics.events.InteractionEventBody as TrackingEvents
import app.payment.vnpay.CreateOrderErrorAction
import app.payment.vnpay.CreateOrderPendingAction
import app.payment.vnpay.CreateOrderSuccessAction
import app.payment.vnpay.SelectBankAction
import app.payment.vnpay.VnPayHintDialogFragment
import app.payment.vnpay.VnPayPaymentView
import app.payment.vnpay.VnPayViewModel as VnPayPaymentViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Acts as the payment view for its view model and as the click listener for both adapters, which
 * are wired in onViewCreated and unwired in clearViews.
 */
class VnPayPaymentFragment :
    BaseBindingFragment<ProfileBinding, VnPayPaymentViewModel>(),
    VnPayPaymentView,
    BaseItemViewHolder.ItemListener<PaymentBank> {
    /**
     * The same factory builds the fragment-scoped payment view model and the activity-scoped
     * shared one.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var paymentBankListAdapter: BankAdapter

    @Inject
    lateinit var paymentWalletListAdapter: BankAdapter

    private val vnPayPaymentViewModel by viewModels<VnPayPaymentViewModel> {
        factory
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for this type get
     * the same instance.
     */
    private val paymentSharedViewModel by activityViewModels<PaymentSharedViewModel> {
        factory
    }

    /**
     * Stays empty until saveQrImage runs, and is only read when the delayed save runs.
     */
    private var pendingFileName: String = ""

    /**
     * Holds the dialog shown by navigateBack, so repeated calls can check whether one is already
     * on screen.
     */
    private var hintPopup: VnPayHintDialogFragment? = null

    /**
     * The save job overrides this dispatcher with Main when launched, and onDestroyView cancels
     * its children.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onItemClick(
        itemData: PaymentBank,
        position: Int,
    ) {
        // A type other than "bank" or "wallet" sends no tracking event but still opens the app
        // below.
        when (itemData.type) {
            "bank" -> {
                trackingHelper.trackContentEvent(TrackingEvents.ButtonEvents.btnQrBanking(itemData.name, position))
            }

            "wallet" -> {
                trackingHelper.trackContentEvent(TrackingEvents.ButtonEvents.btnWalletBanking(itemData.name, position))
            }
        }
        // Each step of this chain is null-safe, so the value is null when the shared view model,
        // its response or its data is missing, and it is passed on as is.
        val qrCode = vnPayPaymentViewModel.paymentSharedViewModel?.qrCodeResponse?.data?.qrcontent

        openBankApp(itemData, qrCode, SelectBankAction(this, itemData))
    }

    override fun getVariableId(): Int = 106

    override val trackingScreenName: String = "vnqrPayment"

    override fun getLayoutId(): Int = R.layout.fragment_vnpay_payment

    override fun createViewModel(): VnPayPaymentViewModel = vnPayPaymentViewModel

    override fun saveQrImage(fileName: String) {
        trackingHelper.trackContentEvent(TrackingEvents.ButtonEvents.btnQrDownload())
        pendingFileName = fileName

        // Only before Android Q without the write permission does a request run; from Q on the
        // image goes through MediaStore and the request is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !permissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (permissionUtils.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                context?.let {
                    AlertDialogBuilder(it).showConfirmDialog(
                        titleId = R.string.common_information,
                        message = getString(AppPermission.permissions
                            .firstOrNull { perm -> perm.name == Manifest.permission.WRITE_EXTERNAL_STORAGE }?.explanationStringId ?: 0),
                        positiveId = R.string.common_confirm_ok,
                        positiveButtonAction = PermissionRequestListener(this, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        negativeId = R.string.common_action_close,
                        negativeButtonAction = NoOpDialogListener,
                    )
                }
            } else {
                permissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // If the permission is already held or not needed, the save runs at once without a request.
            onPermissionGranted(permission = Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun observeViewModel() {
        // Each final payment state closes the hint dialog and then leaves the screen, passing the
        // order to the action; other states are ignored.
        vnPayPaymentViewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentState.Done -> {
                    showProgress()
                }
                is PaymentState.Cancelled -> {
                    dismissProgress()
                }
                is PaymentState.PaymentAction.PaymentResult.OnlinePaymentSuccess -> {
                    dismissHintPopup()
                    safeNavigation(CreateOrderSuccessAction(this, state.order))
                }
                is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentError -> {
                    dismissHintPopup()
                    safeNavigation(CreateOrderErrorAction(this, state.order))
                }
                is PaymentState.PaymentAction.PaymentFailure.OnlinePaymentTimeout -> {
                    dismissHintPopup()
                    safeNavigation(CreateOrderPendingAction(this, state.order))
                }
                is PaymentState.PaymentAction.PaymentFailure.UnknownError -> {
                    dismissHintPopup()
                    onUnknownError()
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the listeners and list adapters so that the injected adapters no longer point at this
     * fragment or its lists once the view is gone.
     */
    override fun clearViews() {
        paymentBankListAdapter.bankListener = null
        viewDataBinding.firstList.adapter = null
        paymentWalletListAdapter.bankListener = null
        viewDataBinding.secondList.adapter = null
    }

    override fun navigateBack() {
        // A popup is created only when none is tracked or the tracked one is no longer added, so
        // repeated back presses do not stack dialogs; a successful save also lands here.
        if (hintPopup == null || hintPopup?.isAdded == false) {
            VnPayHintDialogFragment().also {
                it.show(parentFragmentManager, "VnPayHintPopup")
                hintPopup = it
            }
        }
    }

    private fun dismissHintPopup() {
        hintPopup?.dismiss()
        // Dropping the reference lets a later navigateBack show a fresh popup.
        hintPopup = null
    }

    override fun onPermissionDenied(permission: String) {
        when (permission) {
            // A denied storage permission gives the same toast as a failed write.
            Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                showToast(getString(R.string.vnpay_payment_save_image_failed), Gravity.BOTTOM)
        }
    }

    override fun onPermissionGranted(permission: String) {
        when (permission) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                // Progress is shown before the delay and is dismissed by saveToPublicPictures on
                // both its success and failure paths.
                showProgress()
                coroutineScope.launch(Dispatchers.Main) {
                    // The save starts half a second after showLoading, on the main thread; the write itself runs on IO.
                    delay(500)
                    saveImageWithPermission()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both attachments run before onViewCreated, where checkQrStatus is called, and before
        // onItemClick reads the shared view model through this one.
        vnPayPaymentViewModel.attachView(this)
        vnPayPaymentViewModel.attachSharedViewModel(paymentSharedViewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        vnPayPaymentViewModel.checkQrStatus(2)
        // With no context, neither the texts nor the list adapters are set.
        context?.let {
            val bankSupportedText =
                SpannableIndicatorHelper.appendIndicatorImage(
                    it,
                    getString(R.string.vnpay_payment_bank_supported),
                    "LOGO_VNPAY",
                    R.drawable.logo_vnpay,
                )
            viewDataBinding.subtitleText.text = bankSupportedText

            val walletSupportedText =
                SpannableIndicatorHelper.appendIndicatorImage(
                    it,
                    getString(R.string.vnpay_payment_wallet_supported),
                    "LOGO_VNPAY",
                    R.drawable.logo_vnpay,
                )
            viewDataBinding.footerText.text = walletSupportedText

            paymentBankListAdapter.bankListener = this
            viewDataBinding.firstList.adapter = paymentBankListAdapter

            paymentWalletListAdapter.bankListener = this
            viewDataBinding.secondList.adapter = paymentWalletListAdapter
        }
    }

    override fun onDestroyView() {
        // Cancels a pending delayed save so it cannot draw from a destroyed view; only the
        // children are cancelled, so the scope can launch again for a new view.
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onDestroyCleanup() {
        findNavController().popBackStack()
    }

    @Throws(IOException::class)
    fun saveBitmapToPictures(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
    ) {
        // Used only below Android Q; FileOutputStream truncates an existing file, so an existing
        // file with the same name in Pictures is overwritten.
        val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(publicDir, fileName)

        FileOutputStream(file).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        }

        // Asks the media scanner to index the new file so it appears in gallery apps; no
        // completion callback is passed.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            arrayOf("image/jpg"),
            null,
        )
    }

    // Draws the QR container centred on a white, screen-sized bitmap and saves it.
    suspend fun saveImageWithPermission() {
        val activity = activity ?: return
        val container = viewDataBinding.container
        val displayMetrics: DisplayMetrics = activity.resources.displayMetrics

        // Centres the container on the screen, for example a 1080-pixel-wide screen and an
        // 800-pixel-wide container give x = (1080 - 800) / 2 = 140.
        val x = (displayMetrics.widthPixels - container.measuredWidth) / 2f
        val y = (displayMetrics.heightPixels - container.measuredHeight) / 2f

        // Uses the full display size, so a container larger than the screen gets a negative offset
        // and is cut off at the edges.
        val bitmap = createBitmap(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // The translate must come before draw, because the view draws itself from its own origin.
        canvas.translate(x, y)
        container.draw(canvas)
        saveToPublicPictures(bitmap, pendingFileName)
    }

    suspend fun saveToPublicPictures(
        bitmap: Bitmap,
        fileName: String,
    ) {
        activity?.let { activity ->
            try {
                // Picks the MediaStore writer from Android Q on and the direct file writer below
                // it, both on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveBitmapToMediaStore(activity, bitmap, fileName)
                    } else {
                        saveBitmapToPictures(activity, bitmap, fileName)
                    }
                }

                // The write above runs on Dispatchers.IO, so the UI calls switch to Main.
                withContext(Dispatchers.Main) {
                    dismissProgress()
                    showToast(getString(R.string.vnpay_payment_save_image_success), Gravity.BOTTOM)
                    navigateBack()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dismissProgress()
                    showToast(getString(R.string.vnpay_payment_save_image_failed), Gravity.BOTTOM)
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    @Throws(IOException::class)
    fun saveBitmapToMediaStore(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
    ) {
        val resolver: ContentResolver = context.contentResolver

        val contentValues =
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                // While IS_PENDING is 1, the new entry is hidden from other apps until the bytes
                // are written.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

        // A null Uri throws, so the caller takes the failure path.
        val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: throw IOException("MediaStore insert returned no Uri")

        imageUri?.let { uri ->
            resolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
            // Clearing the values first makes the update change only the pending flag, which
            // publishes the finished image.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        }
    }
}
