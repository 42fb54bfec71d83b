package app.orderinfo

import app.address.util.findSelectedUserAddress
import app.gson.PaymentState
import app.gson.Result2

suspend fun fetchAllUserAddresses(viewModel:OrderInfoViewModel,name:Map<String,String>) {

    val result = viewModel.dataManager.loadAddresses(name)
    when (result) {
        is Result2.Success -> {
            viewModel.setLoadingState(PaymentState.Cancelled)
            // Looks up the current address id in the fresh list so the same address stays
            // selected; with no address there is none to select.
            viewModel.shippingAddress.setValue(result.data?.takeIf { it.isNotEmpty() }
                ?.findSelectedUserAddress(viewModel.shippingAddress.value?.id))
        }
        is Result2.Failure -> {
            // On failure the shipping address is left as it was.
            viewModel.setLoadingState(PaymentState.Failure(result.exception))
        }
    }

}
