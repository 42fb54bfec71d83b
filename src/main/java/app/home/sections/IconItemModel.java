/*
 * Epoxy model for an icon item, using the item_icon layout and an IconModel.IconHolder it creates;
 * binding is inherited from IconModel. The pre- and post-bind hooks only check that the model was
 * not changed after it was added to a controller. equals and hashCode cover iconUrl, iconRes and
 * spacing, and these decide when Epoxy rebinds.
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

public class IconItemModel extends IconModel implements GeneratedModel {

    /**
     * If the model passed to equals has any of these listeners set, equals returns false. hashCode
     * adds 0 for each, and no method here calls them.
     */
    public OnModelBoundListener<IconItemModel, IconModel.IconHolder> boundListener;

    public OnModelUnboundListener<IconItemModel, IconModel.IconHolder> unboundListener;

    public OnModelVisibilityStateChangedListener<IconItemModel, IconModel.IconHolder> visibilityChangedListener;

    public OnModelVisibilityChangedListener<IconItemModel, IconModel.IconHolder> visibilityStateChangedListener;


    @Override
    public void handlePostBind(Object object, int position) {
        IconModel.IconHolder holder = (IconModel.IconHolder) object;

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(IconModel.IconHolder holder) {
        IconModel.IconHolder iconHolder = (IconModel.IconHolder) holder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IconItemModel)) return false;
        if (!super.equals(o)) return false;
        IconItemModel that = (IconItemModel) o;
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        if ((iconUrl != null) ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) return false;
        // iconRes and spacing are compared by value with !=, while iconUrl uses equals with a null
        // check.
        if (iconRes != that.iconRes) return false;
        if (spacing != that.spacing) return false;
        return true;
    }

    @Override
    protected IconModel.IconHolder createNewHolder(android.view.ViewParent parent) {
        return new IconModel.IconHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        // The two fixed zeros between iconRes and spacing still multiply the running hash by 31,
        // so iconRes is scaled by 31 three times before spacing is added. For example, with
        // running value r, iconRes 2 and spacing 4, the hash becomes ((31r+2)*31*31)*31+4.
        result = 31 * result + iconRes;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + spacing;
        return result;
    }

    @Override
    public String toString() {
        // Prints iconUrl under the imageUrl label, iconRes under imageRes, a constant 0 for width
        // and height, and spacing under noticeColor.
        return "IconItemModel_{" +
                "imageUrl=" + iconUrl +
                ", imageRes=" + iconRes +
                ", width=" + 0 +
                ", height=" + 0 +
                ", noticeColor=" + spacing +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffInfo, Object object, int position) {
        IconModel.IconHolder holder = (IconModel.IconHolder) object;

        // Only checks the model's state before binding; nothing is set on the holder here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public IconItemModel id(CharSequence id) {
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
        return R.layout.item_icon;
    }

    @Override
    public void addTo(EpoxyController onModelBuildFinishedListener) {
        super.addTo(onModelBuildFinishedListener);
        addWithDebugValidation(onModelBuildFinishedListener);
    }

}
