/*
 * Epoxy model for a medium grid product card that inflates item_grid_product_medium_masan and
 * binds through ProductItemModel.Holder. Its identity for diffing is the full set of product
 * fields it inherits: click handlers, image, name, prices, discount, flags, the selected variant,
 * quantity and the quantity listener. Every one of them except the listeners feeds the hash. The
 * bind hooks use that hash to detect any field changed after addTo, so a maintainer who adds a
 * field must add it to equals and hashCode together. Unlike some sibling models, equals here
 * checks listener presence on both sides.
 */
package app.home.sections;

import com.lifeisblue.R;

public class GridProductMediumItem extends ProductItemModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Null until assigned; the shown code only tests whether each is null in equals and never
     * calls them.
     */
    public com.airbnb.epoxy.OnModelBoundListener<GridProductMediumItem, ProductItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<GridProductMediumItem, ProductItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GridProductMediumItem, ProductItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<GridProductMediumItem, ProductItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public GridProductMediumItem() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_grid_product_medium_masan;
    }

    /**
     * Same as id(CharSequence) but typed as GridProductMediumItem, so setter chaining keeps the
     * concrete type.
     */
    public GridProductMediumItem withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void unbind(ProductItemModel.Holder dataBindingHolder) {
        // Nothing is reset on unbind; any view state set during bind stays on the holder for its
        // next use.
        ProductItemModel.Holder holder = (Holder) dataBindingHolder;
    }

    @Override
    protected ProductItemModel.Holder createNewHolder(android.view.ViewParent parent) {
        // parent is not used; each view gets its own empty holder.
        return new ProductItemModel.Holder();
    }

    @Override
    public void handlePostBind(Object object, int i) {
        ProductItemModel.Holder holder = (Holder) object;
        // With debug validation on, this throws if the hash differs from the one recorded in
        // addTo. Changing the quantity during bind, for example, would trip it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, Object object, int i) {
        ProductItemModel.Holder holder = (Holder) object;
        // Same hash check as the post-bind hook, but it runs before binding, so it catches edits
        // made between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Adds the model first, then records the hash and controller that the two validate calls
        // rely on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GridProductMediumItem)) return false;
        if (!super.equals(o)) return false;
        GridProductMediumItem that = (GridProductMediumItem) o;
        // only equal when both models have the same listeners set or unset
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Handlers are compared with their own equals. If a handler type keeps Object.equals, a
        // new instance on each build makes otherwise identical models unequal, and the card is
        // rebound.
        if (onDetailClick != null ? !onDetailClick.equals(
                that.onDetailClick) : that.onDetailClick != null) {
            return false;
        }
        if (onAddToCartClick != null ? !onAddToCartClick.equals(
                that.onAddToCartClick) : that.onAddToCartClick != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(
                that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (name != null ? !name.equals(
                that.name) : that.name != null) {
            return false;
        }
        if (supplierPrice != null ? !supplierPrice.equals(
                that.supplierPrice) : that.supplierPrice != null) {
            return false;
        }
        if (salePrice != null ? !salePrice.equals(
                that.salePrice) : that.salePrice != null) {
            return false;
        }
        if (discountPercent != null ? !discountPercent.equals(
                that.discountPercent) : that.discountPercent != null) {
            return false;
        }
        // The three booleans are compared directly, so a flip of showDetail, hasDiscount or
        // hasGift alone makes the models differ.
        if (showDetail != that.showDetail) {
            return false;
        }
        if (hasDiscount != that.hasDiscount) {
            return false;
        }
        if (hasGift != that.hasGift) {
            return false;
        }
        if (selectedVariant != null ? !selectedVariant.equals(
                that.selectedVariant) : that.selectedVariant != null) {
            return false;
        }
        // quantity is compared by value. A step from 1 to 2 makes the models unequal, so Epoxy
        // treats the card as changed.
        if (quantity != that.quantity) {
            return false;
        }
        if (quantityListener != null ? !quantityListener.equals(
                that.quantityListener) : that.quantityListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four bare multiplies keep the listener positions but add nothing, so assigning a
        // listener after addTo does not change the hash.
        int result = super.hashCode();
        // listeners add nothing to the hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (onDetailClick != null ? onDetailClick.hashCode() : 0);
        result = 31 * result + (onAddToCartClick != null ? onAddToCartClick.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (supplierPrice != null ? supplierPrice.hashCode() : 0);
        result = 31 * result + (salePrice != null ? salePrice.hashCode() : 0);
        result = 31 * result + (discountPercent != null ? discountPercent.hashCode() : 0);
        // Each flag adds 1 when true and 0 when false. For instance, hasDiscount true with the
        // running result r gives 31*r + 1.
        result = 31 * result + (showDetail ? 1 : 0);
        result = 31 * result + (hasDiscount ? 1 : 0);
        result = 31 * result + (hasGift ? 1 : 0);
        result = 31 * result + (selectedVariant != null ? selectedVariant.hashCode() : 0);
        // quantity is added as is, so quantity 3 adds 3 after the multiply.
        result = 31 * result + quantity;
        result = 31 * result + (quantityListener != null ? quantityListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Several labels differ from the field they print: bundle shows showDetail, showDiscount
        // shows hasDiscount, lineItemId shows selectedVariant and onChangeQuantityListener shows
        // quantityListener. The click handlers are not printed.
        return "GridProductMediumItemModel_{" +
                "imageUrl=" + imageUrl +
                ", name=" + name +
                ", supplierPrice=" + supplierPrice +
                ", salePrice=" + salePrice +
                ", discountPercent=" + discountPercent +
                ", bundle=" + showDetail +
                ", showDiscount=" + hasDiscount +
                ", hasGift=" + hasGift +
                ", lineItemId=" + selectedVariant +
                ", quantity=" + quantity +
                ", onChangeQuantityListener=" + quantityListener +
                "}" + super.toString();
    }

    /**
     * Both id overloads return the base EpoxyModel type; use withId to keep GridProductMediumItem
     * for chaining.
     */
    @Override public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public com.airbnb.epoxy.EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
