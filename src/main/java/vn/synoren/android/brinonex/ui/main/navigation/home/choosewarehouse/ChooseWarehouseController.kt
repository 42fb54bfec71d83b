/*
 * Builds an Epoxy list from warehouses grouped by province: each null entry becomes a header image
 * and each warehouse becomes a button labelled with its name. Tapping a button passes that
 * warehouse to the optional listener.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home.choosewarehouse

import android.graphics.Color
import com.airbnb.epoxy.TypedEpoxyController
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import app.home.sections.icon as iconItem
import app.home.sections.button as warehouseItem

class ChooseWarehouseController : TypedEpoxyController<List<WarehouseByProvince?>>() {
    interface WarehouseSelectListener {
        fun onWarehouseSelected(province: WarehouseByProvince)
    }

    /**
     * While this is null, taps on warehouse buttons are ignored; it is read at tap time, so
     * setting it after the models are built still works.
     */
    var callback : WarehouseSelectListener? = null

    override fun buildModels(data: List<WarehouseByProvince?>?) {
        data?.forEach {
            // A null entry stands for the title header
            if (it == null) {
                iconItem {
                    id("title")
                    iconRes(R.drawable.img_choose_warehouse)
                }
            } else {
                warehouseItem {
                    // The warehouse name is the model id, so names must be unique within the list
                    // for Epoxy to tell the items apart.
                    id(it.name)
                    text(it.name)
                    onClickAction { this@ChooseWarehouseController.callback?.onWarehouseSelected(it) }
                }
            }
        }
    }
}
