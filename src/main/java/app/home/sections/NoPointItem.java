package app.home.sections;

import com.lifeisblue.R;

/**
 * Binds R.layout.item_no_point_summary through a BuyNowHolder. Beyond the superclass state, only
 * onClick decides equality and hash.
 */
public class NoPointItem extends BuyNowItemModel implements z.a.a.a0_2 {
    public z.a.a.k0<NoPointItem, BuyNowHolder> onModelBoundListener_epoxyGeneratedModel;
    public z.a.a.m0<NoPointItem, BuyNowHolder> onModelUnboundListener_epoxyGeneratedModel;
    public z.a.a.o0<NoPointItem, BuyNowHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public z.a.a.n0<NoPointItem, BuyNowHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public NoPointItem() {
        super();
    }

    @Override
    public int a() {
        return R.layout.item_no_point_summary;
    }

    public NoPointItem withId(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    @Override
    public void e(z.a.a.q dataBindingHolder) {
        BuyNowHolder holder = (BuyNowHolder) dataBindingHolder;
    }

    @Override
    public void e(Object object) {
        BuyNowHolder holder = (BuyNowHolder) object;
    }

    @Override
    public z.a.a.q f() {
        return new BuyNowHolder();
    }

    @Override
    public void a(Object object, int i) {
        // The cast runs before the message is passed on, so a holder of another type fails with
        // ClassCastException first.
        BuyNowHolder holder = (BuyNowHolder) object;
        a("The model was changed during the bind call.", i);
    }

    @Override
    public void a(z.a.a.z_2 dataBindingHolder, Object object, int i) {
        BuyNowHolder holder = (BuyNowHolder) object;
        a("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void a(z.a.a.n controller) {
        // The model is added to the controller before b runs with that same controller.
        controller.addInternal(this);
        b(controller);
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
        if (onClick != null ? !onClick.equals(
                that.onClick) : that.onClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // listeners add nothing to the hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // The super hash is scaled by 31^4 first. A super hash of 1 gives 923521 before onClick is
        // added.
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints no field of its own, so models that differ only in onClick print the same text.
        return "NoPointItemModel_{" +
                "}" + super.toString();
    }

    @Override public z.a.a.s a(long id) {
        super.a(id);
        return this;
    }

    @Override public z.a.a.s a(CharSequence key) {
        super.a(key);
        return this;
    }
}
