/*
 * Binds one cart line to a row of views: checkbox, product image, name, prices, variant subtitle,
 * combo label, status, delete icon and a promotion-benefits widget. setViewModel stores a
 * ProductItemPresenter and sets bit 0x4000, invalidateAll sets bit 0x8000, and bits 0x1 through
 * 0x2000 each belong to one of the fourteen LiveData slots registered in executeBindings.
 * executeBindings snapshots and clears the bits under the object lock, rebuilds only the values
 * whose mask matches, then writes only the views those masks cover. Taps go through four
 * ClickHandlers to dispatchClick, which calls the presenter's cart actions.
 */
package app.ui.binding2

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textview.MaterialTextView
import app.cart.productlist.ProductItemPresenter
import app.ui.binding.bindPromotionBenefits
import app.ui.binding.loadUrlWithPlaceholder
import app.ui.binding.setDrawableTint
import app.ui.binding.setStrikeThrough
import app.ui.callback.ClickHandler
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem
import com.lifeisblue.R

/**
 * The 14 passed to the base constructor is the local field count, matching the slot ids 0 to 13
 * used by executeBindings and onFieldChange.
 */
class CartItemBinding private constructor(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CartProductBinding(
    dataBindingComponent, root, 14,
    bindings[9] as PromotionBenefitsView,
    bindings[1] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[3] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[10] as MaterialTextView,
    bindings[12] as QuantityItem,
    bindings[11] as View,
    bindings[4] as MaterialTextView
), ClickHandler.Callback {
    /**
     * Starts with every bit set; init's invalidateAll replaces it with 0x8000 before the first
     * pass.
     */
    var dirtyFlags: Long = -1

    /**
     * Index 0 of the mapped bindings, which is not among the views passed to the base constructor.
     */
    val rootLayout: ConstraintLayout

    /**
     * Index 6 of the mapped bindings, likewise outside the base constructor's list.
     */
    val deleteImage: AppCompatImageView

    /**
     * ClickHandler ids used in init: select 1, detail 2, delete 3, promotion 4; dispatchClick
     * switches on these.
     */
    val selectClickListener: View.OnClickListener

    val deleteClickListener: View.OnClickListener

    val detailClickListener: View.OnClickListener

    val promotionClickListener: View.OnClickListener

    // The base class's names for the views this row shows as checkbox, image, prices, subtitle,
    // combo and status.
    private val checkboxImage get() = logoImage
    private val productImage get() = arrowImage
    private val originalPriceText get() = supplierText
    private val subtitleText get() = quantityText
    private val comboText get() = totalText
    private val statusText get() = subtotalText

    /**
     * Maps 13 view slots; viewsWithIds supplies indices 11 and 12 for the two views found by id.
     */
    constructor(dataBindingComponent: DataBindingComponent?, root: View) :
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, null, viewsWithIds))

    init {
        benefitsView.tag = null
        checkboxImage.tag = null
        productImage.tag = null
        nameText.tag = null
        originalPriceText.tag = null
        priceText.tag = null
        subtitleText.tag = null
        comboText.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        deleteImage = bindings[6] as AppCompatImageView
        deleteImage.tag = null
        statusText.tag = null
        // Stores this binding on the root view under the data-binding tag id, so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        selectClickListener = ClickHandler(this, 1)
        deleteClickListener = ClickHandler(this, 3)
        detailClickListener = ClickHandler(this, 2)
        promotionClickListener = ClickHandler(this, 4)
        // Placed after the four listeners are assigned, since the pass it requests attaches them.
        invalidateAll()
    }

    /**
     * Only id 17, the presenter, is handled; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (17 == variableId) {
            setViewModel(value as ProductItemPresenter?)
            return true
        } else {
            return false
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Leaves only bit 0x8000, which every mask in executeBindings includes, so the next pass
     * rereads all values, writes every view and attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32768L
        }
        this.requestRebind()
    }

    // Local field ids follow the order in which executeBindings registers the LiveData values
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // Slot id n marks bit 1 shl n. Example: slot 5, the quantity, marks 32, which falls in
        // mask 0xc0a0, so quantity and definitions are both reread and the benefits view is
        // rebound. Only fieldId 0, a change of the whole value, marks a bit.
        when (localFieldId) {
            0 -> return onChangeTitleTitle(fieldId)
            1 -> return onChangeTitleSubtitle(fieldId)
            2 -> return onChangeTitleDescription(fieldId)
            3 -> return onChangeTitleVisible(fieldId)
            4 -> return onChangeTitleHasGift(fieldId)
            5 -> return onChangeTitleQuantity(fieldId)
            6 -> return onChangeTitleDescriptionFlag(fieldId)
            7 -> return onChangeTitleDefinitions(fieldId)
            8 -> return onChangeTitleEnabled(fieldId)
            9 -> return onChangeTitlePrice(fieldId)
            10 -> return onChangeTitleCombo(fieldId)
            11 -> return onChangeTitleStockColor(fieldId)
            12 -> return onChangeTitleLabel(fieldId)
            13 -> return onChangeTitleBadge(fieldId)
        }
        return false
    }

    /**
     * Slot 0 holds the status text read from getPriceText.
     */
    fun onChangeTitleTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    fun onChangeTitleSubtitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onChangeTitleDescription(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onChangeTitleVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    fun onChangeTitleHasGift(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16L
            }
            return true
        }
        return false
    }

    fun onChangeTitleQuantity(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32L
            }
            return true
        }
        return false
    }

    fun onChangeTitleDescriptionFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64L
            }
            return true
        }
        return false
    }

    fun onChangeTitleDefinitions(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128L
            }
            return true
        }
        return false
    }

    fun onChangeTitleEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 256L
            }
            return true
        }
        return false
    }

    fun onChangeTitlePrice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 512L
            }
            return true
        }
        return false
    }

    fun onChangeTitleCombo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1024L
            }
            return true
        }
        return false
    }

    fun onChangeTitleStockColor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2048L
            }
            return true
        }
        return false
    }

    fun onChangeTitleLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4096L
            }
            return true
        }
        return false
    }

    fun onChangeTitleBadge(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8192L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4000 is in every value mask, so a new presenter rereads all fourteen values; a null
     * presenter leaves the texts null, the flags false and the colour 0.
     */
    override fun setViewModel(ViewModel: ProductItemPresenter?) {
        this.viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16384L
        }
        this.notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass.
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = viewModel
        var definitions: List<Promotion.Definition>? = null
        var checkboxDrawable: Drawable? = null
        var statusColor = 0
        var subtitle: String? = null
        var originalPriceVisibility = 0
        var statusVisibility = 0
        var originalPrice: String? = null
        var quantity: Int? = null
        var imageUrl: String? = null
        var comboLabel: String? = null
        var price: String? = null
        var name: String? = null
        var status: String? = null
        var comboVisibility = 0

        // Mask 0xffff spans every bit the setters and handlers use, so this block is skipped only
        // when nothing is pending.
        if ((flags and 0xffffL) != 0L) {
            if ((flags and 0xc001L) != 0L) {
                // Each value is read from model.info at bind time and wrapped in a new LiveData;
                // updateLiveDataRegistration moves this slot's observation to it, and a null model
                // clears the slot.
                val data: LiveData<String>? = if (model != null) MutableLiveData(model.info.getPriceText()) else null
                updateLiveDataRegistration(0, data)
                status = data?.value
            }
            if ((flags and 0xc002L) != 0L) {
                val data: LiveData<String>? = if (model != null) MutableLiveData(model.info.getImageUrl()) else null
                updateLiveDataRegistration(1, data)
                imageUrl = data?.value
            }
            if ((flags and 0xc004L) != 0L) {
                val data: LiveData<String>? = if (model != null) MutableLiveData(model.info.getTotalPrice()) else null
                updateLiveDataRegistration(2, data)
                originalPrice = data?.value
            }
            if ((flags and 0xc008L) != 0L) {
                // The status row is shown only when the price text is non-empty; an empty string
                // gives GONE, so the row takes no space.
                val data: LiveData<Boolean>? = if (model != null) MutableLiveData(model.info.getPriceText().isNotEmpty()) else null
                updateLiveDataRegistration(3, data)
                val visible = ViewDataBinding.safeUnbox(data?.value)
                flags = flags or (if (visible) 8388608L else 4194304L)
                statusVisibility = if (visible) View.VISIBLE else View.GONE
            }
            if ((flags and 0xc010L) != 0L) {
                val data: LiveData<Boolean>? = if (model != null) MutableLiveData(model.info.isPriceBelowSupplier()) else null
                updateLiveDataRegistration(4, data)
                val visible = ViewDataBinding.safeUnbox(data?.value)
                flags = flags or (if (visible) 131072L else 65536L)
                // INVISIBLE keeps the original price's space, so the surrounding layout does not
                // move when it is hidden.
                originalPriceVisibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
            // Quantity (slot 5) and definitions (slot 7) are read together because
            // bindPromotionBenefits needs both; a change to either rereads both.
            if ((flags and 0xc0a0L) != 0L) {
                var quantityData: LiveData<Int>? = null
                var definitionsData: LiveData<*>? = null
                if (model != null) {
                    quantityData = MutableLiveData(model.info.getQuantity())
                    definitionsData = MutableLiveData(model.info.getDefinitions())
                }
                updateLiveDataRegistration(5, quantityData)
                updateLiveDataRegistration(7, definitionsData)
                quantity = quantityData?.value
                definitions = definitionsData?.value as List<Promotion.Definition>?
            }
            if ((flags and 0xc040L) != 0L) {
                val data: LiveData<Boolean>? = if (model != null) MutableLiveData(model.info.isGift()) else null
                updateLiveDataRegistration(6, data)
                val checked = ViewDataBinding.safeUnbox(data?.value)
                flags = flags or (if (checked) 2097152L else 1048576L)
                // The checked drawable is chosen when isGift is true, the same value that
                // dispatchClick source 1 negates.
                val drawableRes = if (checked) R.drawable.ic_checkbox_24dp else R.drawable.ic_checkbox_empty_24dp
                checkboxDrawable = AppCompatResources.getDrawable(root.context, drawableRes)
            }
            if ((flags and 0xc100L) != 0L) {
                val data: LiveData<Boolean>? = if (model != null) MutableLiveData(model.info.isPriceEdited()) else null
                updateLiveDataRegistration(8, data)
                val visible = ViewDataBinding.safeUnbox(data?.value)
                flags = flags or (if (visible) 524288L else 262144L)
                comboVisibility = if (visible) View.VISIBLE else View.GONE
            }
            if ((flags and 0xc200L) != 0L) {
                val data: LiveData<String>? = if (model != null) MutableLiveData(model.info.getVariant()) else null
                updateLiveDataRegistration(9, data)
                subtitle = data?.value
            }
            if ((flags and 0xc400L) != 0L) {
                val data: LiveData<Int>? = if (model != null) MutableLiveData(model.info.getBundleSize()) else null
                updateLiveDataRegistration(10, data)
                val count = data?.value
                val countText = count?.toString()
                // Example: a bundle size of 3 formats cart_combo with "3".
                comboLabel = comboText.resources.getString(R.string.cart_combo, countText)
            }
            if ((flags and 0xc800L) != 0L) {
                val data: LiveData<Int>? = if (model != null) MutableLiveData(model.info.getStatusColor()) else null
                updateLiveDataRegistration(11, data)
                statusColor = ViewDataBinding.safeUnbox(data?.value)
            }
            if ((flags and 0xd000L) != 0L) {
                val data: LiveData<String>? = if (model != null) MutableLiveData(model.info.getDiscountText()) else null
                updateLiveDataRegistration(12, data)
                price = data?.value
            }
            if ((flags and 0xe000L) != 0L) {
                val data: LiveData<String>? = if (model != null) MutableLiveData(model.info.getName()) else null
                updateLiveDataRegistration(13, data)
                name = data?.value
            }
        }

        // Reset only when the presenter changes or on full invalidation, not on a single value's
        // change.
        if ((flags and 0xc000L) != 0L) {
            benefitsView.setPromotionWarningClickListener(model)
        }
        if ((flags and 0xc0a0L) != 0L) {
            benefitsView.bindPromotionBenefits(definitions, quantity, true, null)
        }
        if ((flags and 0xc040L) != 0L) {
            checkboxImage.background = checkboxDrawable
        }
        // Listeners and static styling are applied only on the initial bind
        if ((flags and 0x8000L) != 0L) {
            checkboxImage.setOnClickListener(selectClickListener)
            nameText.setOnClickListener(detailClickListener)
            setStrikeThrough(originalPriceText, true)
            comboText.setOnClickListener(promotionClickListener)
            setDrawableTint(comboText, ViewDataBinding.getColorFromResource(comboText, R.color.predefined_link))
            deleteImage.setOnClickListener(deleteClickListener)
        }
        if ((flags and 0xc002L) != 0L) {
            loadUrlWithPlaceholder(productImage, imageUrl, null)
        }
        if ((flags and 0xe000L) != 0L) {
            TextViewBindingAdapter.setText(nameText, name)
        }
        if ((flags and 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(originalPriceText, originalPrice)
        }
        if ((flags and 0xc010L) != 0L) {
            originalPriceText.visibility = originalPriceVisibility
        }
        if ((flags and 0xd000L) != 0L) {
            TextViewBindingAdapter.setText(priceText, price)
        }
        if ((flags and 0xc200L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle)
        }
        if ((flags and 0xc400L) != 0L) {
            TextViewBindingAdapter.setText(comboText, comboLabel)
        }
        if ((flags and 0xc100L) != 0L) {
            comboText.visibility = comboVisibility
        }
        if ((flags and 0xc001L) != 0L) {
            TextViewBindingAdapter.setText(statusText, status)
        }
        if ((flags and 0xc008L) != 0L) {
            statusText.visibility = statusVisibility
        }
        if ((flags and 0xc800L) != 0L) {
            // A null presenter gives colour 0 through safeUnbox.
            setDrawableTint(statusText, statusColor)
        }
    }

    /**
     * Each branch does nothing without a presenter, and the safe call skips the action when
     * cartActions is null.
     */
    override fun dispatchClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val model = viewModel
                if (model != null) {
                    // Sends the opposite of the current isGift value, so a tap asks for the
                    // toggled state.
                    model.cartActions?.onCheckChanged(model.productItem.lineItem.lineItemId, !model.info.isGift())
                }
            }
            2 -> {
                val model = viewModel
                if (model != null) {
                    model.cartActions?.onProductClicked(model.productItem.lineItem.product as Product)
                }
            }
            3 -> {
                val model = viewModel
                if (model != null) {
                    // The delete icon passes the line item as it stands to onLineItemChanged.
                    model.cartActions?.onLineItemChanged(model.productItem.lineItem)
                }
            }
            4 -> {
                val model = viewModel
                if (model != null) {
                    // Does nothing when the line item's product is not a Product.
                    val product = model.productItem.lineItem.product as? Product
                    product?.let { model.cartActions?.onProductClicked(it) }
                }
            }
        }
    }

    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray().apply {
            put(R.id.topBorder, 11)
            put(R.id.quantityItem, 12)
        }
    }
}
