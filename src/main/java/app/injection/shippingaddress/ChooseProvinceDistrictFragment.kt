/*
 * Shows a bottom sheet list where the user picks a province, then a district, then optionally a
 * ward. Starting choices and a starting level arrive in the arguments built by newInstance and are
 * replayed into the view model once the view exists. Adapter clicks and search box text feed the
 * same view model. When the view model reports a final choice through onLocationChosen, it is
 * passed to the parent screen and the dialog is dismissed.
 */
package app.injection.shippingaddress

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.factory2.ViewModelFactory
import app.injection.shipping.ShippingDetailView
import app.order.item.selection.AbstractSelectableItem
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.BaseItemViewHolder
import app.ui.binding2.SearchBinding2
import com.lifeisblue.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.location.District
import vn.synoren.android.brinonex.data.model.db.location.Province
import vn.synoren.android.brinonex.data.model.db.location.Ward

/**
 * Chosen locations are reported to shippingDetailView, the screen that shows this picker on its
 * child fragment manager (found again when the system rebuilds the dialog).
 */
class ChooseProvinceDistrictFragment : BaseBottomSheetDialogFragment<SearchBinding2>(),
    ChooseLocationView,
    BaseItemViewHolder.ItemListener<AbstractSelectableItem> {

    /**
     * The getter runs on each access, so the cast is checked against the current parent fragment;
     * it fails if that parent does not implement ShippingDetailView.
     */
    private val shippingDetailView get() = parentFragment as ShippingDetailView

    @Inject
    lateinit var adapter: LocationAdapter

    val viewModel: ChooseProvinceDistrictViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    override val layoutResId: Int = R.layout.popup_choose_address

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and this fragment are linked before the adapter is attached and the
        // search listener is added.
        viewDataBinding.setViewModel(viewModel)
        viewModel.view = this
        adapter.itemClickListener = this
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.search.addTextChangedListener(SearchTextWatcher(this))
        val province = arguments?.getParcelable<Province>("province")
        val district = arguments?.getParcelable<District>("district")
        val ward = arguments?.getParcelable<Ward>("ward")
        // A missing "from" argument starts the picker at level 0.
        val fromScreen = arguments?.getInt("from") ?: 0
        viewModel.viewModelScope.launch {
            if (province != null) {
                // Saved choices are replayed in the order province, district, ward, with false as
                // the second flag, whereas a user click passes true.
                viewModel.setProvince(province)
            }
            if (district != null) {
                viewModel.setDistrict(district, false)
            }
            if (ward != null) {
                viewModel.setWard(ward, false)
            }
            // The starting level goes to both the shown level and initialLocationType, after the
            // saved choices have been applied.
            viewModel.visibleLocationType.value = fromScreen
            viewModel.initialLocationType = fromScreen
        }
    }

    override fun onDestroyCleanup() {

    }

    override fun onItemClick(itemData: AbstractSelectableItem, position: Int) {
        // Dispatch is by the item's runtime type, and any item that is neither a Province nor a
        // District is treated as a Ward.
        when(itemData) {
            is Province -> viewModel.setProvince(itemData)
            is District -> viewModel.setDistrict(itemData, true)
            else -> viewModel.setWard(itemData as Ward, true)
        }
    }

    override fun releaseViews() {
        // Clearing both drops the adapter's reference to this fragment and the RecyclerView's
        // reference to the adapter.
        adapter.itemClickListener = null
        viewDataBinding.recyclerView.adapter = null
    }

    override fun closeView() {
        dismissDialog()
    }

    override fun setSearchText(text: String) {
        viewDataBinding.search.setText(text)
    }

    override fun onLocationChosen(province: Province, district: District, ward: Ward?) {
        // The parent is told first, and the dialog is dismissed afterwards.
        shippingDetailView.onLocationSaved(province, district, ward)
        dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        fun newInstance(
            province: Province?,
            district: District?,
            ward: Ward?,
            fromScreen: Int
        ): ChooseProvinceDistrictFragment {
            return ChooseProvinceDistrictFragment().apply {
                // The keys match those read in onViewCreated, and a null location comes back as
                // null there.
                arguments = bundleOf(
                    "province" to province,
                    "district" to district,
                    "ward" to ward,
                    "from" to fromScreen
                )

            }
        }

    }

}
