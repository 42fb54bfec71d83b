/*
 * View model for the attributes screen; its section data LiveData starts with no value until a
 * caller sets a list.
 */
package app.productdetail.attributes

import app.data.AppDataSource
import androidx.lifecycle.MutableLiveData
import app.ui.base.ViewBoundViewModel
import app.ui.section.AttributeSectionData

class ProductAttributesViewModel(
    dataManager: AppDataSource
) : ViewBoundViewModel<ProductAttributesCallback>(dataManager, null) {

    val attributeGroups = MutableLiveData<List<AttributeSectionData>>()

}
