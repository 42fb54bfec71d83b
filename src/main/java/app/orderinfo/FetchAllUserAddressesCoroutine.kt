package app.orderinfo

import app.address.util.AddressUtil
import app.gson.PaymentState
import app.gson.Result2

suspend fun fetchAllUserAddresses(viewModel:OrderInfoViewModel,name:Map<String,String>) {

    val result = viewModel.dataSource.loadAddresses(name)
    when (result) {
        is Result2.Success -> {
            viewModel.updateState(PaymentState.Cancelled)
            // Looks up the current address id in the fresh list so the same address stays
            // selected.
            viewModel.shippingAddress.b(
                AddressUtil.findSelectedUserAddress(result.addresses, viewModel.shippingAddress.value?.id))
        }
        is Result2.Failure -> {
            // On failure the shipping address is left as it was.
            viewModel.updateState(PaymentState.Failure(result.error))
        }
    }

}
