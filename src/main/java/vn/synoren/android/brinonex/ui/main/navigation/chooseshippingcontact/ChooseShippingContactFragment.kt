/*
 * Shows the user's saved shipping contacts and lets them pick one or manage it. Addresses are
 * fetched once the activity-scoped auth state reports an authenticated user; an unauthenticated
 * state navigates to the contact route instead. Tapping an item either returns the chosen address
 * through the shared address state and pops this screen, or asks the view model for the address
 * picker. A long-press style options dialog sets a default, edits or deletes. The view model calls
 * back through the ShippingContactView methods, so it must be given this fragment before fetching
 * starts.
 */
package vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.safeNavigation
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import app.ui.binding2.ContentRecyclerBinding
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.factory.AddressViewModel as MainSharedStateViewModel
import app.factory.MainViewModel
import app.ui.shipping.contact.ShippingContactOptionDialog
import app.address.util.toUserAddressRequest
import app.injection.contact.ChooseShippingContactViewModel
import app.injection.contact.ChooseToShippingDetailAction
import app.injection.contact.NavigateToContactLambda
import app.injection.contact.ShippingContactAdapter
import app.injection.contact.ShippingContactItem
import app.injection.contact.ShippingContactView
import app.injection.contact.deleteAddress
import app.injection.contact.setDefaultContact

class ChooseShippingContactFragment : BaseBindingFragment<ContentRecyclerBinding, ChooseShippingContactViewModel>(),
    ShippingContactView, ShippingContactAdapter.ShippingContactListener {
    /**
     * These delegates are lazy, so the factory lambda runs only on first access, after injection
     * has filled factory.
     */
    private val mainViewModel: MainViewModel by activityViewModels { factory }
    private val mainSharedStateViewModel: MainSharedStateViewModel by activityViewModels { factory }
    private val chooseShippingContactViewModel: ChooseShippingContactViewModel by viewModels { factory }
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var adapter: ShippingContactAdapter
    override fun createViewModel(): ChooseShippingContactViewModel {
        return chooseShippingContactViewModel
    }

    /**
     * Drops the RecyclerView's hold on the injected adapter when the views are torn down.
     */
    override fun clearViews() {
        viewDataBinding.rvContacts.adapter = null
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_shipping_contact
    }

    override val trackingScreenName: String = "addressManager"

    /**
     * For item type 1, the address goes to the shared state and the screen closes; a type 1 item
     * with no address does nothing, and any other type opens the address picker.
     */
    override fun onContactEdited(data: ShippingContactItem) {
        if (data.itemType == 1) {
            val userAddress = data.userAddress ?: return
            mainSharedStateViewModel.selectedAddress.value = userAddress
            findNavController().popBackStack()
        } else {
            createViewModel().showAddressPicker()
        }
    }

    override fun onContactSelected(data: ShippingContactItem) {
        val itemPopup = ShippingContactOptionDialog(data)
        itemPopup.show(childFragmentManager, "ShippingContactOptionPopup")
        // Every option dismisses the dialog, even when the item carries no address.
        itemPopup.listener = object : ShippingContactOptionDialog.Listener {
            override fun onSetDefault() {
                val address = data.userAddress
                if (address != null) {
                    createViewModel().pendingRefresh = true
                    // The request is built from the stored address with isDefault forced to true.
                    createViewModel().setDefaultContact(address, address.toUserAddressRequest().copy(isDefault = true))
                }
                itemPopup.dismiss()
            }

            override fun onEdit() {
                val address = data.userAddress
                if (address != null) {
                    // Nothing navigates until the address list has loaded, since a null list skips
                    // showAddresses.
                    createViewModel().userAddresses.value?.let { showAddresses(it, address) }
                }
                itemPopup.dismiss()
            }

            override fun onDelete() {
                data.userAddress?.let { createViewModel().deleteAddress(it.id) }
                itemPopup.dismiss()
            }
        }
    }

    override fun showLoading() {
        findNavController().popBackStack()
    }

    /**
     * The list argument is unused; only the address, possibly null, is passed to the detail
     * destination.
     */
    override fun showAddresses(userAddresses: List<UserAddress>, address: UserAddress?) {
        safeNavigation {
            findNavController().navigate(ChooseToShippingDetailAction(address))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the auth observer can trigger a fetch, so view model callbacks reach this
        // fragment.
        chooseShippingContactViewModel.view = this
        adapter.listener = this
        viewDataBinding.rvContacts.adapter = adapter
        // With no item animator, list updates appear without change animations.
        viewDataBinding.rvContacts.itemAnimator = null
        // Bound to the view lifecycle, so a recreated view observes again and refetches.
        mainViewModel.authState.observe(viewLifecycleOwner, {
            when (it) {
                MainViewModel.AuthState.AUTHENTICATED -> {
                    createViewModel().fetchAllUserAddresses()
                }
                MainViewModel.AuthState.UNAUTHENTICATED -> {
                    safeNavigation {
                        NavigateToContactLambda(this).invoke()
                    }
                }
                else -> {}
            }
        })
    }

    override fun refreshList() {
        // Waits 500 ms after the refresh before scrolling back to the first item.
        viewDataBinding.rvContacts.postDelayed({
            smoothScrollToPosition(0)
        }, 500)
    }

    private fun smoothScrollToPosition(position: Int) {
        // The cast throws if the list uses any other layout manager.
        val layoutManager = viewDataBinding.rvContacts.layoutManager as LinearLayoutManager
        layoutManager.smoothScrollToPosition(viewDataBinding.rvContacts, RecyclerView.State(), position)
    }

    fun findMainNavController(): NavController {
        // Resolves the activity's main host controller, not this fragment's own.
        return Navigation.findNavController(requireActivity(), R.id.mainHostFragment)
    }
}
