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
 * Item model drawn from R.layout.item_home_banner with ImageHolder; equality covers imageUrl and
 * onClick.
 */
public class BannerItemModel extends SquareImageModel implements a0_2 {

    /**
     * Of these listeners, equals looks only at whether the other model's are null; hashCode counts
     * each as 0.
     */
    public k0<BannerItemModel, ImageHolder> boundListener;

    public m0<BannerItemModel, ImageHolder> unboundListener;

    public o0<BannerItemModel, ImageHolder> visibilityChangedListener;

    public n0<BannerItemModel, ImageHolder> visibilityStateChangedListener;


    @Override
    public void a(Object object, int position) {
        ImageHolder holder = (ImageHolder) object;

        a("The model was changed during the bind call.", position);
    }

    @Override
    public void e(q holder) {
        ImageHolder imageHolder = (ImageHolder) holder;
    }

    @Override
    public void e(Object object) {
        ImageHolder holder = (ImageHolder) object;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BannerItemModel)) return false;
        if (!super.equals(o)) return false;
        BannerItemModel that = (BannerItemModel) o;
        // Any listener set on the other model makes the two unequal, unless it is this same
        // instance.
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        // Unlike BannerGroupModel's callback, onClick is compared with equals, so a different
        // handler instance counts as a change unless that equals says otherwise.
        if ((onClick != null) ? !onClick.equals((that.onClick)) : (that.onClick != null)) return false;
        return true;
    }

    @Override
    public q f() {
        // Holder type must match the casts in the other overrides, or they throw
        // ClassCastException.
        return new ImageHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only imageUrl is printed; onClick is left out.
        return "BannerItemModel_{" +
                "imageUrl=" + imageUrl +
                "}" + super.toString();
    }

    @Override
    public void a(z_2 diffInfo, Object object, int position) {
        ImageHolder holder = (ImageHolder) object;

        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BannerItemModel a(CharSequence id) {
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
        return R.layout.item_home_banner;
    }

    @Override
    public void a(n onModelBuildFinishedListener) {
        onModelBuildFinishedListener.addInternal(this);
        b(onModelBuildFinishedListener);
    }

}
