/*
 * On each warehouse update, shows loading when it is null, else stores the province's Android
 * terminal code as appCode; both paths then call loadInit.
 */
package app.home

import androidx.lifecycle.Observer
import app.gson.AppConstants as TerminalConfig
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince

internal class WarehouseObserver(
    private val viewModel: HomeViewModel
) : Observer<WarehouseByProvince?> {
    override fun onChanged(province: WarehouseByProvince?) {
        if (province == null) {
            viewModel.view?.showLoading()
        } else {
            TerminalConfig.appCode = province.terminal.android
        }
        viewModel.loadInit()
    }
}
