/*
 * Shows a bottom sheet of warehouses and stores the user's choice in the activity-scoped
 * MainViewModel. Once the view exists, an Epoxy controller is attached to the recycler view and
 * filled from ChooseWarehouseViewModel in a coroutine. The controller calls back
 * onWarehouseSelected, which tracks the event, saves the choice and dismisses the sheet. Dismissal
 * and view destruction both detach the controller callback and the adapter.
 */
package app.injection.scoped

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.event.ScreenEventTracker
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.extensions.autoCleared
import app.factory.MainViewModel
import app.factory.setSelectedWarehouse
import androidx.lifecycle.viewModelScope
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import app.factory2.ViewModelFactory
import app.ui.binding2.EpoxyListBinding
import com.lifeisblue.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.ui.main.navigation.home.choosewarehouse.ChooseWarehouseController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseWarehouseFragment : BottomSheetDialogFragment(), ChooseWarehouseController.WarehouseSelectListener {

    companion object {
    }

    @Inject
    lateinit internal var trackingHelper: ScreenEventTracker

    private var viewDataBinding by autoCleared<EpoxyListBinding>()

    @Inject
    lateinit internal var factory: ViewModelFactory

    private val chooseWarehouseViewModel: ChooseWarehouseViewModel by viewModels { factory }

    /**
     * activityViewModels shares this instance with the host activity, so the saved warehouse
     * outlives this sheet.
     */
    private val mainViewModel: MainViewModel by activityViewModels { factory }

    private lateinit var warehousesController: ChooseWarehouseController

    override fun onDestroyView() {
        releaseViews()
        super.onDestroyView()
    }

    /**
     * Runs from both onDismiss and onDestroyView, so a second call must do no harm. Clearing the
     * callback stops the controller from reaching this fragment after its view is gone.
     */
    private fun releaseViews() {
        warehousesController.callback = null
        viewDataBinding.epoxyRecyclerView.adapter = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.popup_choose_warehouse, container, false)

        return viewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger fills trackingHelper and factory here, before super.onCreate, because the view
        // model delegates read factory when they are first used.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Besides the cleanup, passes the dismissal on to a parent fragment that implements
     * OnDismissListener, so that parent can react when the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        releaseViews()
        super.onDismiss(dialog)
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onWarehouseSelected(warehouse: WarehouseByProvince) {
        trackingHelper.trackContentEvent(ButtonEvents.btnSelectLocation(warehouse.name))
        Timber.d("onWarehouseSelected ${warehouse.name}")
        // Launched in the main view model's scope rather than this fragment's, so the dismiss()
        // that follows does not cancel the suspending write.
        mainViewModel.viewModelScope.launch { mainViewModel.setSelectedWarehouse(warehouse) }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        trackingHelper.trackScreen("locationSelection")

        warehousesController = ChooseWarehouseController()
        warehousesController.callback = this
        viewDataBinding.epoxyRecyclerView.setController(warehousesController)
        viewDataBinding.epoxyRecyclerView.setItemSpacingDp(16)

        // The controller shows nothing until the suspending getAllWarehouses call returns its
        // list.
        lifecycleScope.launch {
            warehousesController.setData(
                chooseWarehouseViewModel.getAllWarehouses()
            )
        }
    }
}
