package app.productdetail.attributes

import app.data.AppDataSource
import app.livedata.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.section.AttributeSectionData

class ProductAttributesViewModel(
    dataManager: AppDataSource
) : BaseViewModel<ProductAttributesCallback>(dataManager, null) {

    /**
     * Observed attribute sections; no initial value is given here.
     */
    val attributeGroups = MutableLiveData<List<AttributeSectionData>>()

}
