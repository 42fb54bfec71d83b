package app.home.sections;

import com.lifeisblue.R;

import z.a.a.a0_2;
import z.a.a.k0;
import z.a.a.m0;
import z.a.a.n;
import z.a.a.n0;
import z.a.a.o0;
import z.a.a.q;
import z.a.a.s;
import z.a.a.z_2;

/**
 * Item model drawn from R.layout.item_warehouse with ButtonModel.ButtonHolder; equality covers
 * text and onClickAction.
 */
public class WarehouseItemModel extends ButtonModel implements a0_2 {

    /**
     * Of these listeners, equals looks only at whether the other model's are null; hashCode counts
     * each as 0.
     */
    public k0<WarehouseItemModel, ButtonModel.ButtonHolder> boundListener;

    public m0<WarehouseItemModel, ButtonModel.ButtonHolder> unboundListener;

    public o0<WarehouseItemModel, ButtonModel.ButtonHolder> visibilityChangedListener;

    public n0<WarehouseItemModel, ButtonModel.ButtonHolder> visibilityStateChangedListener;


    @Override
    public void a(Object object, int position) {
        ButtonModel.ButtonHolder holder = (ButtonModel.ButtonHolder) object;

        a("The model was changed during the bind call.", position);
    }

    @Override
    public void e(q holder) {
        ButtonModel.ButtonHolder buttonHolder = (ButtonModel.ButtonHolder) holder;
    }

    @Override
    public void e(Object object) {
        ButtonModel.ButtonHolder holder = (ButtonModel.ButtonHolder) object;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WarehouseItemModel)) return false;
        if (!super.equals(o)) return false;
        WarehouseItemModel that = (WarehouseItemModel) o;
        // Any listener set on the other model makes the two unequal, unless it is this same
        // instance.
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        if ((text != null) ? !text.equals(that.text) : that.text != null) return false;
        // onClickAction is compared with its own equals, so a new handler instance counts as a
        // change unless that equals says otherwise.
        if ((onClickAction != null) ? !onClickAction.equals((that.onClickAction)) : (that.onClickAction != null)) return false;
        return true;
    }

    @Override
    public q f() {
        // Holder type must match the casts in the other overrides, or they throw
        // ClassCastException.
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
        // This last slot adds 0 but still multiplies everything before it by 31, so removing it
        // changes every hash.
        result = 31 * result + (0);
        return result;
    }

    @Override
    public String toString() {
        // text prints as warehouseName and selected always prints false; onClickAction is not
        // printed.
        return "WarehouseItemModel_{" +
                "warehouseName=" + text +
                ", selected=" + false +
                "}" + super.toString();
    }

    @Override
    public void a(z_2 diffInfo, Object object, int position) {
        ButtonModel.ButtonHolder holder = (ButtonModel.ButtonHolder) object;

        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public WarehouseItemModel a(CharSequence id) {
        super.a(id);
        return this;
    }

    @Override
    public s a(long id) {
        super.a(id);
        return this;
    }

    @Override
    public int a() {
        return R.layout.item_warehouse;
    }

    @Override
    public void a(n onModelBuildFinishedListener) {
        onModelBuildFinishedListener.addInternal(this);
        b(onModelBuildFinishedListener);
    }

}
