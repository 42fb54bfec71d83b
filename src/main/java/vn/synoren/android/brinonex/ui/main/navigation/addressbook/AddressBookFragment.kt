/*
 * Lists the signed-in user's shipping addresses and routes the actions taken on each one. Once the
 * view exists, the fragment registers itself as listener for the adapter and as view for its view
 * model, then observes the activity-scoped auth state: authenticated triggers a fetch of all
 * addresses, unauthenticated sends the user to login. Tapping a contact opens an option dialog
 * whose callbacks call the view model or open the shipping detail screen. The view model answers
 * through showAddresses, onDefaultUpdated and navigateBack.
 */
package vn.synoren.android.brinonex.ui.main.navigation.addressbook

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lifeisblue.R
import timber.log.Timber
import app.config.GlobalDirections as NavGraphDirections
import app.address.util.toUserAddressRequest
import app.addressbook.ActionAddressBookFragmentToShippingDetailFragment as ActionToShippingDetail
import app.addressbook.AddressBookView
import app.addressbook.AddressBookViewModel
import vn.synoren.android.brinonex.data.model.api.userservice.UserAddressRequest
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import app.ui.binding2.ListScreenBinding2
import app.factory2.ViewModelFactory
import app.ui.base.BaseBindingFragment
import app.ui.base.ViewBoundViewModel
import app.factory.MainViewModel
import app.injection.contact.ShippingContactAdapter
import app.injection.contact.ShippingContactItem
import app.ui.shipping.contact.ShippingContactOptionDialog
import javax.inject.Inject

class AddressBookFragment : BaseBindingFragment<ListScreenBinding2, ViewBoundViewModel<*>>(), AddressBookView, ShippingContactAdapter.ShippingContactListener {
  private val addressBookViewModel: AddressBookViewModel by viewModels { factory }
  /**
   * Scoped to the activity, so this fragment sees the same auth state as the host activity and
   * other fragments sharing it.
   */
  private val mainViewModel: MainViewModel by activityViewModels { factory }

  @Inject
  lateinit var factory: ViewModelFactory

  @Inject
  lateinit var adapter: ShippingContactAdapter

  /**
   * Looked up on every access from the activity's main host rather than cached.
   */
  private val navController: NavController
    get() = Navigation.findNavController(requireActivity(), R.id.mainHostFragment)

  override fun getLayoutId(): Int = R.layout.fragment_address_book

  override fun getVariableId(): Int = 106

  override val trackingScreenName: String = "addressManager"

  override fun createViewModel(): ViewBoundViewModel<*> = addressBookViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    addressBookViewModel.view = this
    adapter.listener = this
    viewDataBinding.rvContacts.adapter = adapter
    // With no item animator, list updates are applied without change animations.
    viewDataBinding.rvContacts.itemAnimator = null
    // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again when
    // it is recreated, and each AUTHENTICATED emission starts a new fetch.
    mainViewModel.authState.observe(viewLifecycleOwner, Observer {
      when (it) {
        MainViewModel.AuthState.AUTHENTICATED -> {
          Timber.d("authenticated $this")
          addressBookViewModel.fetchAllUserAddresses()
        }
        MainViewModel.AuthState.UNAUTHENTICATED -> {
          // This screen's destination id is passed to the login action as its argument.
          navController.navigate(NavGraphDirections.ActionGlobalLoginFragment(R.id.addressBookFragment))
        }
        else -> {
        }
      }
    })
  }

  override fun onContactSelected(data: ShippingContactItem) {
    val popup = ShippingContactOptionDialog(data)
    popup.show(childFragmentManager, "ShippingContactOptionPopup")
    popup.listener = object : ShippingContactOptionDialog.Listener {
      override fun onDelete() {
        data.userAddress?.let {
          addressBookViewModel.setDefaultUserAddress(it)
        }
        popup.dismiss()
      }

      override fun onSetDefault() {
        data.userAddress?.let {
          addressBookViewModel.refreshPending = true
          // The address is sent back unchanged with isDefault set to true.
          val request: UserAddressRequest = it.toUserAddressRequest().copy(isDefault = true)
          addressBookViewModel.updateUserAddress(it, request)
        }
        popup.dismiss()
      }

      override fun onEdit() {
        // Here the dismiss call sits inside the null check, so a contact without userAddress
        // leaves the dialog open.
        data.userAddress?.let {
          addressBookViewModel.refreshPending = true
          // Navigation happens only once the address list has a value; with a null list the tap
          // does nothing beyond setting the flag.
          addressBookViewModel.addresses.value?.let { userAddresses ->
            addressBookViewModel.view?.showAddresses(userAddresses, it)
          }
          popup.dismiss()
        }
      }
    }
  }

  override fun onContactEdited(data: ShippingContactItem) {
  }

  override fun navigateBack() {
    findNavController().navigateUp()
  }

  override fun showAddresses(userAddresses: List<UserAddress>, address: UserAddress?) {
    // Only the chosen address is passed on, and userAddresses is ignored; a null address still
    // navigates, carrying a null argument.
    findNavController().navigate(ActionToShippingDetail(address))
  }

  override fun onDefaultUpdated() {
    // scroll to top after a delay
    viewDataBinding.rvContacts.postDelayed({
      scrollToPosition(0)
    }, 500L)
  }

  override fun onViewDestroyed() {
  }

  override fun clearViews() {
    // Detaching the adapter means the RecyclerView no longer holds the injected adapter once the
    // views are cleared.
    viewDataBinding.rvContacts.adapter = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun scrollToPosition(position: Int) {
    // The cast requires the layout to give rvContacts a LinearLayoutManager; any other manager
    // throws ClassCastException here.
    val layoutManager = viewDataBinding.rvContacts.layoutManager as LinearLayoutManager
    // A fresh RecyclerView.State is passed, and the scroll is animated rather than a jump.
    layoutManager.smoothScrollToPosition(viewDataBinding.rvContacts, RecyclerView.State(), position)
  }
}
