/*
 * View model for the description screen; its description LiveData starts as an empty string rather
 * than with no value.
 */
package app.productdetail.description

import app.data.AppDataSource
import androidx.lifecycle.MutableLiveData
import app.ui.base.ViewBoundViewModel

class ProductDescriptionViewModel(
    dataManager: AppDataSource
) : ViewBoundViewModel<ProductDescriptionCallback>(dataManager, null) {

    val description = MutableLiveData("")

}
