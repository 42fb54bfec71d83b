/*
 * Describes the flash-sale title row of the home screen, which carries a countdown. The title
 * resource, the duration and the onFinished callback stored in BrivaTroTimerModel are shown with
 * the item_home_section_title_flash_sale layout in a new BrivaTroTimerHolder. When the model is
 * added to a controller its state is recorded. The state is checked again before and after each
 * bind, so titleRes, duration and onFinished must not change once the model is added. Unlike the
 * other rows, this model hands unbinding on to its superclass.
 */
package app.home.sections;

/**
 * Model for the flash sale title row. It builds a BrivaTroTimerHolder and compares titleRes,
 * duration and onFinished on top of the superclass state.
 */
public class FlashSaleTitleModel extends BrivaTroTimerModel implements com.airbnb.epoxy.GeneratedModel {
    public com.airbnb.epoxy.OnModelBoundListener<FlashSaleTitleModel, BrivaTroTimerHolder> onBoundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<FlashSaleTitleModel, BrivaTroTimerHolder> onUnboundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<FlashSaleTitleModel, BrivaTroTimerHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<FlashSaleTitleModel, BrivaTroTimerHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Object holder, int position) {
        // Fails with the given message if the hash differs from the one recorded in addTo. That
        // happens if duration, titleRes or onFinished is changed during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BrivaTroTimerHolder holder) {
        // Narrows the holder, so anything other than a BrivaTroTimerHolder throws
        // ClassCastException here.
        super.unbind((BrivaTroTimerHolder) holder);
    }

    public FlashSaleTitleModel() {
    }

    @Override
    protected BrivaTroTimerHolder createNewHolder(android.view.ViewParent parent) {
        // The parent is not used. Each call returns a new holder, which is filled in later when
        // the view is bound.
        return new BrivaTroTimerHolder();
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FlashSaleTitleModel)) return false;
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
        // titleRes and duration are primitives compared by value. onFinished falls back to a
        // null-safe equals.
        if (duration != that.duration) {
            return false;
        }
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
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + titleRes;
        // Folds the long duration into an int by XOR-ing its high and low halves. A duration of
        // 5000 gives 5000. A duration of 4294967296 (2^32) has its only set bit in the high half,
        // so it contributes 1.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (onFinished != null ? onFinished.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints titleRes as the resource number and duration as the raw long. onFinished and the
        // listeners are left out.
        return "HomeSectionFlashSaleTitleModel_{" +
                "title=" + titleRes +
                ", duration=" + duration +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // This call runs after super.addTo, so the recorded hash matches the model as it was when
        // added.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return com.lifeisblue.R.layout.item_home_section_title_flash_sale;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Sets the key as id(CharSequence) does but returns FlashSaleTitleModel, so a chain keeps the
     * concrete type.
     */
    public FlashSaleTitleModel setId(CharSequence key) {
        super.id(key);
        return this;
    }
}
