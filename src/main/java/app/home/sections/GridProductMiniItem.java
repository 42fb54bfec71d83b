/*
 * Epoxy model for a mini grid product tile that inflates item_grid_product_mini and binds through
 * a ProductImageHolder created per view. Its diff identity is onClick, imageUrl, price,
 * discountPercent and showDiscount. All five feed both equals and the hash, while the listener
 * fields affect only equals. addTo records the hash, and the bind hooks compare against it. Any of
 * these five fields changed after the model is added is therefore reported when debug validation
 * is on.
 */
package app.home.sections;

import com.lifeisblue.R;

public class GridProductMiniItem extends GridProductMiniItemModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Null until assigned; the shown code reads them only in equals and never invokes them.
     */
    public com.airbnb.epoxy.OnModelBoundListener<GridProductMiniItem, ProductImageHolder> onModelBoundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<GridProductMiniItem, ProductImageHolder> onModelUnboundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GridProductMiniItem, ProductImageHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<GridProductMiniItem, ProductImageHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public GridProductMiniItem() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_grid_product_mini;
    }

    /**
     * Same as id(CharSequence) but returns GridProductMiniItem, so setters can be chained
     * afterwards.
     */
    public GridProductMiniItem withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void unbind(ProductImageHolder dataBindingHolder) {
        // The cast is all that happens; the holder is not cleared here.
        ProductImageHolder holder = (ProductImageHolder) dataBindingHolder;
    }

    @Override
    protected ProductImageHolder createNewHolder(android.view.ViewParent parent) {
        // parent is ignored and each call returns a new holder.
        return new ProductImageHolder();
    }

    @Override
    public void handlePostBind(Object object, int i) {
        ProductImageHolder holder = (ProductImageHolder) object;
        // With debug validation on, this throws if the current hash differs from the one taken in
        // addTo, catching a change made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, Object object, int i) {
        ProductImageHolder holder = (ProductImageHolder) object;
        // Same check before binding; it catches changes made after addTo but before this view is
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The model must be added before addWithDebugValidation records its hash for the bind
        // checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GridProductMiniItem)) return false;
        if (!super.equals(o)) return false;
        GridProductMiniItem that = (GridProductMiniItem) o;
        // only equal when the other model has no listeners set
        if (that.onModelBoundListener_epoxyGeneratedModel != null) {
            return false;
        }
        if (that.onModelUnboundListener_epoxyGeneratedModel != null) {
            return false;
        }
        if (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            return false;
        }
        if (that.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            return false;
        }
        // Null-aware checks: two null values match, but null against a set value does not.
        if (onClick != null ? !onClick.equals(
                that.onClick) : that.onClick != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(
                that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (price != null ? !price.equals(
                that.price) : that.price != null) {
            return false;
        }
        if (discountPercent != null ? !discountPercent.equals(
                that.discountPercent) : that.discountPercent != null) {
            return false;
        }
        // showDiscount is a plain boolean compared by value.
        if (showDiscount != that.showDiscount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Four bare multiplies stand in for the listeners. For example, a super hash of 2 becomes
        // 2 * 923521 = 1847042 before onClick is added.
        int result = super.hashCode();
        // listeners add nothing to the hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (discountPercent != null ? discountPercent.hashCode() : 0);
        // true adds 1 and false adds 0, so toggling showDiscount always changes the hash.
        result = 31 * result + (showDiscount ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // onClick is not printed; the other four fields are.
        return "GridProductMiniItemModel_{" +
                "imageUrl=" + imageUrl +
                ", price=" + price +
                ", discountPercent=" + discountPercent +
                ", showDiscount=" + showDiscount +
                "}" + super.toString();
    }

    /**
     * Both id overloads return EpoxyModel, which drops the concrete type; withId keeps it.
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
