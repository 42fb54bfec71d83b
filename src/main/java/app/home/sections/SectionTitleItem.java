/*
 * Epoxy model for a common section title row that inflates item_common_section_title and binds
 * through a TextHolder created per view. Its diff identity is the inherited description plus
 * whether each listener is set on both models. Only description and superclass state feed the
 * hash. addTo records that hash, and the bind hooks check it, so description must not change after
 * the model is added.
 */
package app.home.sections;

import com.lifeisblue.R;

public class SectionTitleItem extends DescriptionItemModel implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Null until assigned; equals only tests whether each is null, and the shown code never calls
     * them.
     */
    public com.airbnb.epoxy.OnModelBoundListener<SectionTitleItem, TextHolder> onModelBoundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<SectionTitleItem, TextHolder> onModelUnboundListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SectionTitleItem, TextHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<SectionTitleItem, TextHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public SectionTitleItem() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_common_section_title;
    }

    /**
     * Same as id(CharSequence) but typed as SectionTitleItem for chaining.
     */
    public SectionTitleItem withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void unbind(TextHolder dataBindingHolder) {
        // The cast is the only step; nothing on the holder is cleared.
        TextHolder holder = (TextHolder) dataBindingHolder;
    }

    @Override
    protected TextHolder createNewHolder(android.view.ViewParent parent) {
        // parent is unused; each view gets its own holder.
        return new TextHolder();
    }

    @Override
    public void handlePostBind(Object object, int i) {
        TextHolder holder = (TextHolder) object;
        // Under debug validation this throws if the hash changed during bind, such as a
        // description edited there.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, Object object, int i) {
        TextHolder holder = (TextHolder) object;
        // Same check before binding, for edits made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Adds the model, then records the hash that both validate calls use.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SectionTitleItem)) return false;
        if (!super.equals(o)) return false;
        SectionTitleItem that = (SectionTitleItem) o;
        // only equal when both models have the same listeners set or unset
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-aware: two null descriptions match, but null against text does not.
        if (description != null ? !description.equals(
                that.description) : that.description != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Four bare multiplies keep the listener positions. For example, a super hash of 1 becomes
        // 923521 before description is added.
        int result = super.hashCode();
        // listeners add nothing to the hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only description is printed before the superclass text.
        return "SectionTitleItemModel_{" +
                "description=" + description +
                "}" + super.toString();
    }

    /**
     * Both id overloads return the base EpoxyModel type; use withId to keep SectionTitleItem.
     */
    @Override public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public com.airbnb.epoxy.EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
