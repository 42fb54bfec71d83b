/*
 * Epoxy model that inflates its layout and holds a product but binds nothing to its empty holder.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

@EpoxyModelClass(layout = R.layout.item_home_top_recyclerview)
abstract class ProductModelBase : EpoxyModelWithHolder<EmptyHolder>() {

    @EpoxyAttribute
    lateinit var product: Product

    /**
     * Left empty, so the product never reaches any view.
     */
    override fun bind(holder: EmptyHolder) {

    }

}
