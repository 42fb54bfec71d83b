/*
 * Binds one brand choice in a filter list to a container, a name label and a logo image, and
 * forwards taps and logo-load completion to the brand request. setSelected and setBrand store a
 * value, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the object lock and updates only the views those bits cover. The selected value decides
 * whether the name or the logo is shown, while the brand's item decides text, backgrounds, colour
 * and logo address. Container taps reach dispatchClick through a ClickHandler, and the logo
 * loader's callback reaches the request through a reused BrandClickAction.
 */
package app.ui.binding2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.filter.quick.BrandItemRequest
import app.extensions.setRoundImageWithProgress
import app.ui.callback.ClickHandler
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue
import java.util.Locale
import com.lifeisblue.R

class BrandFilterItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BrandItemBinding(
    component, view, 0,
    bindings[0] as FrameLayout,
    bindings[1] as AppCompatTextView,
    bindings[2] as AppCompatImageView
), ClickHandler.Callback {
    /**
     * Created on the first bind that has a non-null brand and then kept, so later binds only swap
     * its request instead of building a new callback.
     */
    var actionHandler: BrandClickAction? = null
    /**
     * Starts with every bit set, but init's invalidateAll replaces it with 4 before any pass runs.
     */
    var dirtyFlags: Long = -1
    /**
     * Routes container taps to dispatchClick with source id 1.
     */
    val clickListener: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null))

    init {
        container.tag = null
        nameText.tag = null
        logoImage.tag = null
        // Stores this binding on the root view under the data-binding tag id, so the binding can
        // be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * Id 50 carries the selected flag and id 17 the brand request; any other id returns false so
     * the caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (50 == variableId) {
            setSelected(value as Boolean?)
        } else if (17 == variableId) {
            setBrand(value as BrandItemRequest?)
        } else {
            return false
        }
        return true
    }

    /**
     * Marks bit 1, so on its own it makes the next pass recompute only the two visibilities,
     * leaving text and backgrounds as they are.
     */
    override fun setSelected(Selected: Boolean?) {
        this.mSelected = Selected
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        this.notifyPropertyChanged(50)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Leaves only the initial-bind bit 4, which both masks 5 and 6 include, so the next pass
     * redoes visibility, brand content and the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        this.requestRebind()
    }

    /**
     * No observable fields are registered, so rebinds come only from the setters and
     * invalidateAll.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    /**
     * Marks bit 2; passing null clears the text and logo address and falls back to the unchecked
     * styling.
     */
    override fun setBrand(Brand: BrandItemRequest?) {
        this.mBrand = Brand
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        this.notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val value = selected
        val model = brand

        // Bit 1: selected state, bit 2: brand model, bit 4: initial bind
        var nameVisibility = 0
        var logoVisibility = 0
        if ((flags and 5L) != 0L) {
            // safeUnbox turns a null selected value into false. Example: true shows the name and
            // removes the logo with GONE; false keeps the name's space with INVISIBLE and shows
            // the logo.
            val isSelected: Boolean = ViewDataBinding.safeUnbox(value)
            flags = if (isSelected) {
                flags or 0x400L or 0x1000L
            } else {
                flags or 0x200L or 0x800L
            }
            nameVisibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            logoVisibility = if (isSelected) View.GONE else View.VISIBLE
        }

        var logoUrl: String? = null
        var description: String? = null
        var adapter: BrandClickAction? = null
        var nameBackground: Drawable? = null
        var logoBackground: Drawable? = null
        var nameTextColor = 0

        if ((flags and 6L) != 0L) {
            var item: AttributeValue? = null
            if (model != null) {
                item = model.item
                adapter = actionHandler
                if (adapter == null) {
                    adapter = BrandClickAction()
                    actionHandler = adapter
                }
                // Points the callback at the current request before the loader can call it.
                adapter.request = model

                // Lower-cases with a fixed locale so the address does not depend on the device
                // language; option "ABC" gives "a" as the first letter and "abc" as the code.
                val code = model.item.option.lowercase(Locale.ENGLISH)
                val context = model.context
                logoUrl = context.getString(
                    R.string.product_filter_brand_logo_url,
                    "https://img.cdn.example",
                    "96",
                    code.take(1), code
                )
            }

            var checked: Boolean = false

            // With no brand, item stays null, so checked stays false and description null, and the
            // unchecked backgrounds and colour are applied.
            if (item != null) {
                checked = item.selected
                description = item.name
            }

            flags = if (checked) {
                flags or 0x10L or 0x40L or 256L
            } else {
                flags or 8L or 0x20L or 128L
            }

            nameBackground = if (checked) {
                ViewDataBinding.getDrawableFromResource(nameText, R.drawable.bg_border_primary_radius_small)
            } else {
                ViewDataBinding.getDrawableFromResource(nameText, R.drawable.bg_solid_radius_small)
            }
            logoBackground = if (checked) {
                ViewDataBinding.getDrawableFromResource(logoImage, R.drawable.bg_border_primary_radius_small)
            } else {
                ViewDataBinding.getDrawableFromResource(logoImage, R.drawable.bg_transparent)
            }
            nameTextColor = if (checked) {
                ViewDataBinding.getColorFromResource(nameText, R.color.predefined_primary)
            } else {
                ViewDataBinding.getColorFromResource(nameText, R.color.predefined_ui_dark)
            }
        }

        if ((flags and 4L) != 0L) {
            // Attached on the initial bind only; dispatchClick reads the current brand at tap
            // time, so the listener never needs replacing.
            container.setOnClickListener(clickListener)
        }
        if ((flags and 6L) != 0L) {
            nameText.background = nameBackground
            TextViewBindingAdapter.setText(nameText, description)
            nameText.setTextColor(nameTextColor)
            logoImage.background = logoBackground
            // The lambda captures this pass's adapter, which is null when no brand is bound, so
            // the invoke is then skipped.
            logoImage.setRoundImageWithProgress(logoUrl, loaderCallBack = { adapter?.invoke() })

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                logoImage.contentDescription = description
            }
        }

        if ((flags and 5L) != 0L) {
            nameText.visibility = nameVisibility
            logoImage.visibility = logoVisibility
        }
    }

    /**
     * Ignores sourceId because only source 1 is registered, and always reports position 0; does
     * nothing when no brand is bound.
     */
    override fun dispatchClick(sourceId: Int, view: View?) {
        val model = brand
        if (model != null) {
            model.listener.onItemClick(model.item, 0)
        }
    }

    // Callback handed to the logo loader; forwards to the request's image load listener
    class BrandClickAction : () -> Any? {
        lateinit var request: BrandItemRequest

        /**
         * Requires request to be set first, which executeBindings does before handing this object
         * to the loader.
         */
        override fun invoke(): Any? {
            request.imageLoadListener.onImageLoaded()
            return null
        }
    }
}
