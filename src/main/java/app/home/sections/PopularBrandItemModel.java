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
 * Item model drawn from R.layout.item_home_top_brand with ItemImageNameHolder; equality covers
 * menuItem and onActionClick.
 */
public class PopularBrandItemModel extends MenuItemModel implements a0_2 {

    /**
     * Of these listeners, equals looks only at whether the other model's are null; hashCode counts
     * each as 0.
     */
    public k0<PopularBrandItemModel, ItemImageNameHolder> boundListener;

    public m0<PopularBrandItemModel, ItemImageNameHolder> unboundListener;

    public o0<PopularBrandItemModel, ItemImageNameHolder> visibilityChangedListener;

    public n0<PopularBrandItemModel, ItemImageNameHolder> visibilityStateChangedListener;


    @Override
    public void a(Object object, int position) {
        ItemImageNameHolder holder = (ItemImageNameHolder) object;

        a("The model was changed during the bind call.", position);
    }

    @Override
    public void e(q holder) {
        ItemImageNameHolder itemHolder = (ItemImageNameHolder) holder;
    }

    @Override
    public void e(Object object) {
        ItemImageNameHolder holder = (ItemImageNameHolder) object;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PopularBrandItemModel)) return false;
        if (!super.equals(o)) return false;
        PopularBrandItemModel that = (PopularBrandItemModel) o;
        // Any listener set on the other model makes the two unequal, unless it is this same
        // instance.
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        if ((menuItem != null) ? !menuItem.equals(that.menuItem) : that.menuItem != null) return false;
        // onActionClick is compared with its own equals, so a new handler instance counts as a
        // change unless that equals says otherwise.
        if ((onActionClick != null) ? !onActionClick.equals((that.onActionClick)) : (that.onActionClick != null)) return false;
        return true;
    }

    @Override
    public q f() {
        // Holder type must match the casts in the other overrides, or they throw
        // ClassCastException.
        return new ItemImageNameHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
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
    public void a(z_2 diffInfo, Object object, int position) {
        ItemImageNameHolder holder = (ItemImageNameHolder) object;

        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PopularBrandItemModel a(CharSequence id) {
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
        return R.layout.item_home_top_brand;
    }

    @Override
    public void a(n onModelBuildFinishedListener) {
        onModelBuildFinishedListener.addInternal(this);
        b(onModelBuildFinishedListener);
    }

}
