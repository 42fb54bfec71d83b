/*
 * Epoxy model for the top header row of the home list, inflating item_home_top_recyclerview with
 * an EmptyHolder. Equality depends on the inherited product, but product does not feed hashCode.
 * Because the hash comes only from the superclass, the debug hash check in the bind hooks cannot
 * see product changes. Equal models still share a hash, since product is left out of it
 * altogether.
 */
package app.home.sections;

import com.lifeisblue.R;

public class HeaderItem extends ProductModelBase implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Null until assigned; they are only read in equals here.
     */
    public com.airbnb.epoxy.OnModelBoundListener<HeaderItem, EmptyHolder> onModelBoundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<HeaderItem, EmptyHolder> onModelUnboundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<HeaderItem, EmptyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<HeaderItem, EmptyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public HeaderItem() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_top_recyclerview;
    }

    /**
     * Same as id(CharSequence) but returns HeaderItem for chaining.
     */
    public HeaderItem withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void unbind(EmptyHolder dataBindingHolder) {
        // Nothing is released; the holder is left as is.
        EmptyHolder holder = (EmptyHolder) dataBindingHolder;
    }

    @Override
    protected EmptyHolder createNewHolder(android.view.ViewParent parent) {
        // parent is unused; each view gets a new EmptyHolder.
        return new EmptyHolder();
    }

    @Override
    public void handlePostBind(Object object, int i) {
        EmptyHolder holder = (EmptyHolder) object;
        // Throws under debug validation if the hash changed during bind. Since the hash ignores
        // product, only superclass state is checked.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, Object object, int i) {
        EmptyHolder holder = (EmptyHolder) object;
        // Same hash check, run before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Adds the model, then records its hash for the two validate calls.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HeaderItem)) return false;
        if (!super.equals(o)) return false;
        HeaderItem that = (HeaderItem) o;
        // only equal when the other model has no listeners and the same product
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
        // The other model's product is compared against this model's product.
        return product != null ? product.equals(that.product) : that.product == null;
    }

    @Override
    public int hashCode() {
        // Six bare multiplies add nothing but scale the super hash by 31^6 = 887503681. A super
        // hash of 1 gives 887503681, while 3 overflows int and wraps to -1632456253.
        int result = super.hashCode();
        // none of the remaining terms add to the hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        // The product entry prints the text null, whatever product holds.
        return "HeaderItemModel_{" +
                "product=" + null +
                "}" + super.toString();
    }

    /**
     * Both id overloads return the base EpoxyModel type; withId keeps HeaderItem.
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
