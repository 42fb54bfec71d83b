/*
 * Epoxy model for a best-sale category cell. It inflates item_home_best_sale_category and gives
 * each new view its own CategoryHolder. Equality and hashing use the inherited menuItem and
 * onClick values. The controller calls addTo, which notes the model's hash; the pre- and post-bind
 * hooks then compare against that hash, so menuItem and onClick must not change once the model is
 * added. The four listener fields count in equals but not in the hash.
 */
package app.home.sections;

import com.lifeisblue.R;

public class BestSaleCategoryItem extends CategoryItemModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Null unless assigned from outside; the shown code only reads these four listeners in equals
     * and never invokes them.
     */
    public com.airbnb.epoxy.OnModelBoundListener<BestSaleCategoryItem, CategoryHolder> onModelBoundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<BestSaleCategoryItem, CategoryHolder> onModelUnboundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<BestSaleCategoryItem, CategoryHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<BestSaleCategoryItem, CategoryHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public BestSaleCategoryItem() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_best_sale_category;
    }

    /**
     * Does the same as id(CharSequence) but returns BestSaleCategoryItem, so a caller can keep
     * chaining this type's own setters.
     */
    public BestSaleCategoryItem withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void unbind(CategoryHolder dataBindingHolder) {
        // The cast is the only step; nothing on the holder is cleared or released when the view is
        // recycled.
        CategoryHolder holder = (CategoryHolder) dataBindingHolder;
    }

    @Override
    protected CategoryHolder createNewHolder(android.view.ViewParent parent) {
        // parent is ignored; each call returns a fresh, separate holder.
        return new CategoryHolder();
    }

    @Override
    public void handlePostBind(Object object, int i) {
        CategoryHolder holder = (CategoryHolder) object;
        // When Epoxy's debug validation is on, this compares the current hashCode with the one
        // taken at addTo and throws on a mismatch. A change to menuItem or onClick during bind is
        // caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, Object object, int i) {
        CategoryHolder holder = (CategoryHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // super.addTo puts the model in the controller first; addWithDebugValidation then records
        // the hash that both bind hooks check against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BestSaleCategoryItem)) return false;
        if (!super.equals(o)) return false;
        BestSaleCategoryItem that = (BestSaleCategoryItem) o;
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
        // Null-aware comparison: two null values match, but null against a non-null value does
        // not.
        if (menuItem != null ? !menuItem.equals(
                that.menuItem) : that.menuItem != null) {
            return false;
        }
        if (onClick != null ? !onClick.equals(
                that.onClick) : that.onClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each bare multiply holds a listener's place without adding to the hash. For example, a
        // super hash of 1 becomes 31^4 = 923521 before menuItem is folded in, and int overflow
        // wraps silently.
        int result = super.hashCode();
        // listeners add nothing to the hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (menuItem != null ? menuItem.hashCode() : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only menuItem is printed; onClick and the listeners are left out of the text.
        return "BestSaleCategoryItemModel_{" +
                "menuItem=" + menuItem +
                "}" + super.toString();
    }

    /**
     * Both id overloads return the base EpoxyModel type, so chaining after them loses this class's
     * setters; withId keeps the concrete type.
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
