package app.home.sections;

/**
 * Model for the flash sale title row. It builds a BrivaTroTimerHolder and compares titleRes,
 * duration and onFinished on top of the superclass state.
 */
public class FlashSaleTitleModel extends BrivaTroTimerModel implements z.a.a.a0_2 {
    /**
     * Public and null until assigned. A non-null slot on the model passed to equals makes that
     * comparison false.
     */
    public z.a.a.k0<FlashSaleTitleModel, BrivaTroTimerHolder> onBoundListener_epoxyGeneratedModel;
    public z.a.a.m0<FlashSaleTitleModel, BrivaTroTimerHolder> onUnboundListener_epoxyGeneratedModel;
    public z.a.a.o0<FlashSaleTitleModel, BrivaTroTimerHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public z.a.a.n0<FlashSaleTitleModel, BrivaTroTimerHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void a(Object holder, int position) {
        a("The model was changed during the bind call.", position);
    }

    @Override
    public void e(z.a.a.q holder) {
        // Narrows the holder, so anything other than a BrivaTroTimerHolder throws
        // ClassCastException here.
        super.e((BrivaTroTimerHolder) holder);
    }

    @Override
    public void e(Object holder) {
        super.e((BrivaTroTimerHolder) holder);
    }

    public FlashSaleTitleModel() {
    }

    @Override
    public z.a.a.q f() {
        return new BrivaTroTimerHolder();
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FlashSaleTitleModel)) return false;
        // Superclass state is compared first, and both parts must match.
        if (!super.equals(o)) return false;

        FlashSaleTitleModel that = (FlashSaleTitleModel) o;

        // only a model without listeners is considered equal
        if (that.onBoundListener_epoxyGeneratedModel != null) {
            return false;
        }
        if (that.onUnboundListener_epoxyGeneratedModel != null) {
            return false;
        }
        if (that.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            return false;
        }
        if (that.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (duration != that.duration) {
            return false;
        }
        // onFinished uses its own equals. An object that does not override it matches only itself,
        // so a fresh instance on each build makes the models unequal.
        if (onFinished != null ? !onFinished.equals(that.onFinished) : that.onFinished != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // listener slots contribute nothing to the hash
        result = 31 * result + 0;
        // Each zero step still multiplies by 31, so dropping one changes every hash.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + titleRes;
        // For a long duration this folds the high half into the low half: 2^32 + 2 gives 1 ^ 2 =
        // 3.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (onFinished != null ? onFinished.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text starts with HomeSectionFlashSaleTitleModel_ rather than this class name, and it
        // leaves out onFinished.
        return "HomeSectionFlashSaleTitleModel_{" +
                "title=" + titleRes +
                ", duration=" + duration +
                "}" + super.toString();
    }

    @Override
    public void a(z.a.a.z_2 controller, Object holder, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(z.a.a.n controller) {
        controller.addInternal(this);
        b(controller);
    }

    @Override
    public int a() {
        return com.lifeisblue.R.layout.item_home_section_title_flash_sale;
    }

    @Override
    public z.a.a.s a(long id) {
        super.a(id);
        return this;
    }

    @Override
    public z.a.a.s a(CharSequence key) {
        super.a(key);
        return this;
    }

    /**
     * Same as the CharSequence override, but typed as this class so setters can be chained.
     */
    public FlashSaleTitleModel setId(CharSequence key) {
        super.a(key);
        return this;
    }
}
