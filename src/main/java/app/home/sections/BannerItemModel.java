/*
 * Epoxy model for one banner image, using the item_home_banner layout and an ImageHolder it
 * creates itself; binding is inherited from SquareImageModel. Epoxy calls addTo when the model
 * joins a controller, then handlePreBind, the inherited bind and handlePostBind. Both hooks check
 * that the model was not changed after being added. equals and hashCode cover imageUrl and
 * onClick, so a change in either makes Epoxy rebind the item.
 */
package app.home.sections;

import com.lifeisblue.R;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class BannerItemModel extends SquareImageModel implements GeneratedModel {

    /**
     * If the model passed to equals has any of these listeners set, equals returns false. hashCode
     * adds 0 for each, and no method here calls them.
     */
    public OnModelBoundListener<BannerItemModel, ImageHolder> boundListener;

    public OnModelUnboundListener<BannerItemModel, ImageHolder> unboundListener;

    public OnModelVisibilityStateChangedListener<BannerItemModel, ImageHolder> visibilityChangedListener;

    public OnModelVisibilityChangedListener<BannerItemModel, ImageHolder> visibilityStateChangedListener;


    @Override
    public void handlePostBind(Object object, int position) {
        ImageHolder holder = (ImageHolder) object;

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ImageHolder holder) {
        ImageHolder imageHolder = (ImageHolder) holder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BannerItemModel)) return false;
        if (!super.equals(o)) return false;
        BannerItemModel that = (BannerItemModel) o;
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        // onClick is compared with its own equals. Unless its class overrides equals, two
        // separately created listeners make otherwise identical models unequal.
        if ((onClick != null) ? !onClick.equals((that.onClick)) : (that.onClick != null)) return false;
        return true;
    }

    @Override
    protected ImageHolder createNewHolder(android.view.ViewParent parent) {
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
        // Mirrors equals: four zero steps for the listeners, then the imageUrl and onClick hashes,
        // each step multiplying the running value by 31.
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BannerItemModel_{" +
                "imageUrl=" + imageUrl +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffInfo, Object object, int position) {
        ImageHolder holder = (ImageHolder) object;

        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BannerItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_banner;
    }

    @Override
    public void addTo(EpoxyController onModelBuildFinishedListener) {
        // This override adds no required-attribute check of its own.
        super.addTo(onModelBuildFinishedListener);
        addWithDebugValidation(onModelBuildFinishedListener);
    }

}
