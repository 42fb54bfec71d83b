package app.productdetail.description

import app.data.AppDataSource
import app.livedata.MutableLiveData
import app.ui.base.BaseViewModel

class ProductDescriptionViewModel(
    dataManager: AppDataSource
) : BaseViewModel<ProductDescriptionCallback>(dataManager, null) {

    /**
     * Starts as an empty string rather than with no value.
     */
    val description = MutableLiveData("")

}
