package app.home.sections;

import com.lifeisblue.R;

/**
 * Binds R.layout.item_common_section_title through a TextHolder. Beyond the superclass state, only
 * description decides equality and hash.
 */
public class SectionTitleItem extends DescriptionItemModel implements z.a.a.a0_2 {
    public z.a.a.k0<SectionTitleItem, TextHolder> onModelBoundListener_epoxyGeneratedModel;
    public z.a.a.m0<SectionTitleItem, TextHolder> onModelUnboundListener_epoxyGeneratedModel;
    public z.a.a.o0<SectionTitleItem, TextHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public z.a.a.n0<SectionTitleItem, TextHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public SectionTitleItem() {
        super();
    }

    @Override
    public int a() {
        return R.layout.item_common_section_title;
    }

    public SectionTitleItem withId(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    @Override
    public void e(z.a.a.q dataBindingHolder) {
        TextHolder holder = (TextHolder) dataBindingHolder;
    }

    @Override
    public void e(Object object) {
        TextHolder holder = (TextHolder) object;
    }

    @Override
    public z.a.a.q f() {
        return new TextHolder();
    }

    @Override
    public void a(Object object, int i) {
        TextHolder holder = (TextHolder) object;
        // The cast runs before the message is passed on, so a holder of another type fails with
        // ClassCastException first.
        a("The model was changed during the bind call.", i);
    }

    @Override
    public void a(z.a.a.z_2 dataBindingHolder, Object object, int i) {
        TextHolder holder = (TextHolder) object;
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
        if (!(o instanceof SectionTitleItem)) return false;
        if (!super.equals(o)) return false;
        SectionTitleItem that = (SectionTitleItem) o;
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
        // Two null descriptions count as equal; otherwise description's own equals decides.
        if (description != null ? !description.equals(
                that.description) : that.description != null) {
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
        // The super hash is scaled by 31^4 first. A super hash of 1 gives 923521 before
        // description is added.
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SectionTitleItemModel_{" +
                "description=" + description +
                "}" + super.toString();
    }

    /**
     * Returns this same instance after delegating the id to the superclass.
     */
    @Override public z.a.a.s a(long id) {
        super.a(id);
        return this;
    }

    @Override public z.a.a.s a(CharSequence key) {
        super.a(key);
        return this;
    }
}
