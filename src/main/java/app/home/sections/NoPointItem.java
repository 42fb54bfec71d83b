/*
 * Epoxy model for a no-point summary row that inflates item_no_point_summary and binds through a
 * BuyNowHolder created per view. Apart from superclass state and the listener fields, onClick is
 * the only field it compares and hashes. addTo records the hash, and both bind hooks check that it
 * has not changed since.
 */
package app.home.sections;

import com.lifeisblue.R;

public class NoPointItem extends BuyNowItemModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Null until assigned; the shown code only checks them in equals.
     */
    public com.airbnb.epoxy.OnModelBoundListener<NoPointItem, BuyNowHolder> onModelBoundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<NoPointItem, BuyNowHolder> onModelUnboundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<NoPointItem, BuyNowHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<NoPointItem, BuyNowHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public NoPointItem() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_no_point_summary;
    }

    /**
     * Same as id(CharSequence) but typed as NoPointItem for chaining.
     */
    public NoPointItem withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void unbind(BuyNowHolder dataBindingHolder) {
        // The cast is the only step; nothing on the holder is cleared.
        BuyNowHolder holder = (BuyNowHolder) dataBindingHolder;
    }

    @Override
    protected BuyNowHolder createNewHolder(android.view.ViewParent parent) {
        // parent is not used; each view gets its own holder.
        return new BuyNowHolder();
    }

    @Override
    public void handlePostBind(Object object, int i) {
        BuyNowHolder holder = (BuyNowHolder) object;
        // Under debug validation this throws if the hash changed during bind, for example if
        // onClick was replaced.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, Object object, int i) {
        BuyNowHolder holder = (BuyNowHolder) object;
        // The same check, run before binding, for changes made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Adds the model first, then records the hash the validate calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoPointItem)) return false;
        if (!super.equals(o)) return false;
        NoPointItem that = (NoPointItem) o;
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
        // If the handler type keeps Object.equals, a new handler instance makes the models unequal
        // and the row is rebound.
        if (onClick != null ? !onClick.equals(
                that.onClick) : that.onClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four bare multiplies hold the listener slots without adding to the hash, so a
        // listener assigned after addTo does not change it.
        int result = super.hashCode();
        // listeners add nothing to the hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // No fields of this class are printed; the braces stay empty ahead of the superclass text.
        return "NoPointItemModel_{" +
                "}" + super.toString();
    }

    /**
     * Both id overloads return the base EpoxyModel type; use withId to keep NoPointItem.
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
