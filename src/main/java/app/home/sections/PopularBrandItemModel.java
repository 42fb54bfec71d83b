/*
 * Epoxy model for one entry, rendered with the item_home_top_brand layout and an
 * ItemImageNameHolder it creates; binding is inherited from MenuItemModel. Epoxy calls addTo when
 * the model joins a controller, then the pre- and post-bind hooks, which only check that the model
 * has not changed since it was added. equals and hashCode cover menuItem and onActionClick, so a
 * change in either triggers a rebind.
 */
package app.home.sections;

import com.lifeisblue.R;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class PopularBrandItemModel extends MenuItemModel implements GeneratedModel {

    /**
     * If the model passed to equals has any of these listeners set, equals returns false. hashCode
     * adds 0 for each, and no method here calls them.
     */
    public OnModelBoundListener<PopularBrandItemModel, ItemImageNameHolder> boundListener;

    public OnModelUnboundListener<PopularBrandItemModel, ItemImageNameHolder> unboundListener;

    public OnModelVisibilityStateChangedListener<PopularBrandItemModel, ItemImageNameHolder> visibilityChangedListener;

    public OnModelVisibilityChangedListener<PopularBrandItemModel, ItemImageNameHolder> visibilityStateChangedListener;


    @Override
    public void handlePostBind(Object object, int position) {
        ItemImageNameHolder holder = (ItemImageNameHolder) object;

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ItemImageNameHolder holder) {
        ItemImageNameHolder itemHolder = (ItemImageNameHolder) holder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PopularBrandItemModel)) return false;
        if (!super.equals(o)) return false;
        PopularBrandItemModel that = (PopularBrandItemModel) o;
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        if ((menuItem != null) ? !menuItem.equals(that.menuItem) : that.menuItem != null) return false;
        // onActionClick is compared by its own equals. Unless its class overrides equals, a
        // listener recreated on each model build makes the models unequal, and the item rebinds.
        if ((onActionClick != null) ? !onActionClick.equals((that.onActionClick)) : (that.onActionClick != null)) return false;
        return true;
    }

    @Override
    protected ItemImageNameHolder createNewHolder(android.view.ViewParent parent) {
        return new ItemImageNameHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // Hash steps follow the equals order: four zero listener steps, then menuItem, then
        // onActionClick, each multiplying the running value by 31.
        result = 31 * result + (menuItem != null ? menuItem.hashCode() : 0);
        result = 31 * result + (onActionClick != null ? onActionClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only menuItem is printed; onActionClick is left out.
        return "PopularBrandItemModel_{" +
                "menuItem=" + menuItem +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffInfo, Object object, int position) {
        ItemImageNameHolder holder = (ItemImageNameHolder) object;

        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PopularBrandItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy uses this layout id for inflation and, unless overridden, as the view type.
        return R.layout.item_home_top_brand;
    }

    @Override
    public void addTo(EpoxyController onModelBuildFinishedListener) {
        super.addTo(onModelBuildFinishedListener);
        addWithDebugValidation(onModelBuildFinishedListener);
    }

}
