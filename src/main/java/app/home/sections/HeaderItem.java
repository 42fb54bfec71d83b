package app.home.sections;

import com.lifeisblue.R;

/**
 * Binds R.layout.item_home_top_recyclerview through an EmptyHolder. It compares no fields of its
 * own; superclass equality and hash decide, apart from the product check in equals.
 */
public class HeaderItem extends ProductModelBase implements z.a.a.a0_2 {
    public z.a.a.k0<HeaderItem, EmptyHolder> onModelBoundListener_epoxyGeneratedModel;
    public z.a.a.m0<HeaderItem, EmptyHolder> onModelUnboundListener_epoxyGeneratedModel;
    public z.a.a.o0<HeaderItem, EmptyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public z.a.a.n0<HeaderItem, EmptyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public HeaderItem() {
        super();
    }

    @Override
    public int a() {
        return R.layout.item_home_top_recyclerview;
    }

    public HeaderItem withId(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    @Override
    public void e(z.a.a.q dataBindingHolder) {
        EmptyHolder holder = (EmptyHolder) dataBindingHolder;
    }

    @Override
    public void e(Object object) {
        EmptyHolder holder = (EmptyHolder) object;
    }

    @Override
    public z.a.a.q f() {
        return new EmptyHolder();
    }

    @Override
    public void a(Object object, int i) {
        EmptyHolder holder = (EmptyHolder) object;
        // The cast runs before the message is passed on, so a holder of another type fails with
        // ClassCastException first.
        a("The model was changed during the bind call.", i);
    }

    @Override
    public void a(z.a.a.z_2 dataBindingHolder, Object object, int i) {
        EmptyHolder holder = (EmptyHolder) object;
        a("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void a(z.a.a.n controller) {
        controller.addInternal(this);
        b(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HeaderItem)) return false;
        if (!super.equals(o)) return false;
        HeaderItem that = (HeaderItem) o;
        // only equal when the other model has no listeners and no product set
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
        // The other model's product is checked only against null here, not against this model's
        // product.
        return that.product == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // none of the remaining terms add to the hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // After six multiplications the result is the super hash times 31^6. A super hash of 1
        // gives 887503681; larger values wrap in int arithmetic.
        return result;
    }

    @Override
    public String toString() {
        // Prints the literal null for product whatever the field holds.
        return "HeaderItemModel_{" +
                "product=" + null +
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
