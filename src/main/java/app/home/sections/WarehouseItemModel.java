/*
 * Epoxy model for a button-style item, using the item_warehouse layout and a
 * ButtonModel.ButtonHolder it creates, with binding inherited from ButtonModel. It fires the bound
 * listener after each bind and the unbound listener after the superclass unbind. Its equals checks
 * on both sides whether each listener is set. equals and hashCode also cover text and
 * onClickAction, so a change in either makes Epoxy rebind the button.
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

public class WarehouseItemModel extends ButtonModel implements GeneratedModel {

    /**
     * Of these listeners, equals looks only at whether each model's is null; hashCode counts
     * each as 0.
     */
    public OnModelBoundListener<WarehouseItemModel, ButtonModel.ButtonHolder> boundListener;

    public OnModelUnboundListener<WarehouseItemModel, ButtonModel.ButtonHolder> unboundListener;

    public OnModelVisibilityStateChangedListener<WarehouseItemModel, ButtonModel.ButtonHolder> visibilityChangedListener;

    public OnModelVisibilityChangedListener<WarehouseItemModel, ButtonModel.ButtonHolder> visibilityStateChangedListener;


    @Override
    public void handlePostBind(Object object, int position) {
        ButtonModel.ButtonHolder holder = (ButtonModel.ButtonHolder) object;
        // The bound listener runs before the state check, so a listener that changes text or
        // onClickAction here makes the check below fail.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ButtonModel.ButtonHolder holder) {
        ButtonModel.ButtonHolder buttonHolder = (ButtonModel.ButtonHolder) holder;
        // The superclass unbind runs first, and the listener then receives the already-unbound
        // holder.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, buttonHolder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WarehouseItemModel)) return false;
        if (!super.equals(o)) return false;
        WarehouseItemModel that = (WarehouseItemModel) o;
        // A listener set on only one of the two models makes them unequal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        // text and onClickAction use their own equals; a null field equals only a null field.
        if ((text != null) ? !text.equals(that.text) : that.text != null) return false;
        if ((onClickAction != null) ? !onClickAction.equals((that.onClickAction)) : (that.onClickAction != null)) return false;
        return true;
    }

    @Override
    protected ButtonModel.ButtonHolder createNewHolder(android.view.ViewParent parent) {
        return new ButtonModel.ButtonHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (onClickAction != null ? onClickAction.hashCode() : 0);
        // A trailing zero step multiplies the hash by 31 once more after onClickAction. With
        // running value x and onClickAction hash h, the result is 31*(31*x + h).
        result = 31 * result + (0);
        return result;
    }

    @Override
    public String toString() {
        // Prints text under the warehouseName label and a constant false for selected.
        return "WarehouseItemModel_{" +
                "warehouseName=" + text +
                ", selected=" + false +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffInfo, Object object, int position) {
        ButtonModel.ButtonHolder holder = (ButtonModel.ButtonHolder) object;

        // Checks only the model's state; unlike the post-bind hook, no listener is called here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public WarehouseItemModel id(CharSequence id) {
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
        return R.layout.item_warehouse;
    }

    @Override
    public void addTo(EpoxyController onModelBuildFinishedListener) {
        super.addTo(onModelBuildFinishedListener);
        addWithDebugValidation(onModelBuildFinishedListener);
    }

}
