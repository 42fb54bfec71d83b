package app.home.sections;

import com.lifeisblue.R;

/**
 * Binds R.layout.item_home_best_sale_category through a CategoryHolder. Beyond the superclass
 * state, only menuItem and onClick decide equality and hash.
 */
public class BestSaleCategoryItem extends CategoryItemModel implements z.a.a.a0_2 {
    public z.a.a.k0<BestSaleCategoryItem, CategoryHolder> onModelBoundListener_epoxyGeneratedModel;
    public z.a.a.m0<BestSaleCategoryItem, CategoryHolder> onModelUnboundListener_epoxyGeneratedModel;
    public z.a.a.o0<BestSaleCategoryItem, CategoryHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public z.a.a.n0<BestSaleCategoryItem, CategoryHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public BestSaleCategoryItem() {
        super();
    }

    @Override
    public int a() {
        return R.layout.item_home_best_sale_category;
    }

    public BestSaleCategoryItem withId(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    @Override
    public void e(z.a.a.q dataBindingHolder) {
        CategoryHolder holder = (CategoryHolder) dataBindingHolder;
    }

    @Override
    public void e(Object object) {
        CategoryHolder holder = (CategoryHolder) object;
    }

    @Override
    public z.a.a.q f() {
        return new CategoryHolder();
    }

    @Override
    public void a(Object object, int i) {
        CategoryHolder holder = (CategoryHolder) object;
        // The cast runs before the message is passed on, so a holder of another type fails with
        // ClassCastException first.
        a("The model was changed during the bind call.", i);
    }

    @Override
    public void a(z.a.a.z_2 dataBindingHolder, Object object, int i) {
        CategoryHolder holder = (CategoryHolder) object;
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
        if (!(o instanceof BestSaleCategoryItem)) return false;
        if (!super.equals(o)) return false;
        BestSaleCategoryItem that = (BestSaleCategoryItem) o;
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
        // Two null menuItem values count as equal; otherwise menuItem's own equals decides.
        if (menuItem != null ? !menuItem.equals(
                that.menuItem) : that.menuItem != null) {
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
        // After four bare multiplications the result is the super hash times 31^4. A super hash of
        // 1 gives 923521 before menuItem is mixed in, and int overflow wraps silently.
        result = 31 * result + (menuItem != null ? menuItem.hashCode() : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // onClick takes part in equals and hashCode but is not printed.
        return "BestSaleCategoryItemModel_{" +
                "menuItem=" + menuItem +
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
