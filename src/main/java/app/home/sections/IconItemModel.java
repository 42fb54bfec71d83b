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
 * Item model drawn from R.layout.item_icon and bound through IconModel.IconHolder; equality covers
 * iconUrl, iconRes and spacing.
 */
public class IconItemModel extends IconModel implements a0_2 {

    /**
     * Of these listeners, equals looks only at whether the other model's are null; hashCode counts
     * each as 0.
     */
    public k0<IconItemModel, IconModel.IconHolder> boundListener;

    public m0<IconItemModel, IconModel.IconHolder> unboundListener;

    public o0<IconItemModel, IconModel.IconHolder> visibilityChangedListener;

    public n0<IconItemModel, IconModel.IconHolder> visibilityStateChangedListener;


    @Override
    public void a(Object object, int position) {
        IconModel.IconHolder holder = (IconModel.IconHolder) object;

        a("The model was changed during the bind call.", position);
    }

    @Override
    public void e(q holder) {
        IconModel.IconHolder iconHolder = (IconModel.IconHolder) holder;
    }

    @Override
    public void e(Object object) {
        IconModel.IconHolder holder = (IconModel.IconHolder) object;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IconItemModel)) return false;
        if (!super.equals(o)) return false;
        IconItemModel that = (IconItemModel) o;
        // Any listener set on the other model makes the two unequal, unless it is this same
        // instance.
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        if ((iconUrl != null) ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) return false;
        if (iconRes != that.iconRes) return false;
        if (spacing != that.spacing) return false;
        return true;
    }

    @Override
    public q f() {
        // New holder per call; its type must match the casts in the other overrides, or they throw
        // ClassCastException.
        return new IconModel.IconHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each slot multiplies by 31 before adding, so even a 0 slot shifts the later fields;
        // dropping one changes every hash.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + iconRes;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + spacing;
        return result;
    }

    @Override
    public String toString() {
        // iconUrl prints as imageUrl and spacing as noticeColor; width and height always print 0.
        return "IconItemModel_{" +
                "imageUrl=" + iconUrl +
                ", imageRes=" + iconRes +
                ", width=" + 0 +
                ", height=" + 0 +
                ", noticeColor=" + spacing +
                "}" + super.toString();
    }

    @Override
    public void a(z_2 diffInfo, Object object, int position) {
        IconModel.IconHolder holder = (IconModel.IconHolder) object;

        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public IconItemModel a(CharSequence id) {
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
        return R.layout.item_icon;
    }

    @Override
    public void a(n onModelBuildFinishedListener) {
        onModelBuildFinishedListener.addInternal(this);
        b(onModelBuildFinishedListener);
    }

}
