/*
 * Epoxy model for a category chip in the only-for-you section. It inflates
 * item_only_for_you_category and binds through a CategoryNameHolder created per view. Equality and
 * hashing cover category, selected and onClick. Flipping selected therefore makes Epoxy treat the
 * chip as changed and rebind it. The bind hooks compare the hash with the one recorded in addTo,
 * so selected must be set before the model is added, not during bind.
 */
package app.home.sections;

import com.lifeisblue.R;

public class OnlyForYouCategoryItem extends OnlyForYouCategoryItemModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Null until assigned; they are only read in equals in the shown code.
     */
    public com.airbnb.epoxy.OnModelBoundListener<OnlyForYouCategoryItem, CategoryNameHolder> onModelBoundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<OnlyForYouCategoryItem, CategoryNameHolder> onModelUnboundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<OnlyForYouCategoryItem, CategoryNameHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<OnlyForYouCategoryItem, CategoryNameHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public OnlyForYouCategoryItem() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_only_for_you_category;
    }

    /**
     * Same as id(CharSequence) but returns OnlyForYouCategoryItem, so chaining keeps the concrete
     * type.
     */
    public OnlyForYouCategoryItem withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void unbind(CategoryNameHolder dataBindingHolder) {
        // Nothing on the holder is reset on unbind.
        CategoryNameHolder holder = (CategoryNameHolder) dataBindingHolder;
    }

    @Override
    protected CategoryNameHolder createNewHolder(android.view.ViewParent parent) {
        // parent is ignored; each call returns a fresh holder.
        return new CategoryNameHolder();
    }

    @Override
    public void handlePostBind(Object object, int i) {
        CategoryNameHolder holder = (CategoryNameHolder) object;
        // Under debug validation this throws if the hash moved during bind. Setting selected
        // inside bind would trigger it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, Object object, int i) {
        CategoryNameHolder holder = (CategoryNameHolder) object;
        // Same check before binding, for edits made between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The model is added first, and addWithDebugValidation then records the hash for the bind
        // checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OnlyForYouCategoryItem)) return false;
        if (!super.equals(o)) return false;
        OnlyForYouCategoryItem that = (OnlyForYouCategoryItem) o;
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
        // Null-aware: two null categories match, but null against a set category does not.
        if (category != null ? !category.equals(
                that.category) : that.category != null) {
            return false;
        }
        // A change in selection alone makes two otherwise identical chips unequal.
        if (selected != that.selected) {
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
        // The four bare multiplies reserve the listener slots without adding to the hash.
        int result = super.hashCode();
        // listeners add nothing to the hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (category != null ? category.hashCode() : 0);
        // selected adds 1 when true and 0 when false. With running result r, selecting the chip
        // changes the term from 31*r to 31*r + 1.
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // onClick is left out of the text.
        return "OnlyForYouCategoryItemModel_{" +
                "category=" + category +
                ", selected=" + selected +
                "}" + super.toString();
    }

    /**
     * Both id overloads return the base EpoxyModel type; withId keeps OnlyForYouCategoryItem.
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
