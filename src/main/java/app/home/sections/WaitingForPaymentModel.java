/*
 * Epoxy model for a section rendered with item_home_section_waiting_for_payment and an
 * OrderProductImagesModel.OrderProductImagesHolder it creates; binding is inherited from
 * OrderProductImagesModel. Epoxy calls addTo when the model joins a controller, then the pre- and
 * post-bind hooks, which only check that the model has not changed since being added. equals and
 * hashCode cover imageUrls and onButtonClick, so Epoxy rebinds the section when either changes.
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

public class WaitingForPaymentModel extends OrderProductImagesModel implements GeneratedModel {

    /**
     * If the model passed to equals has any of these listeners set, equals returns false. hashCode
     * adds 0 for each, and no method here calls them.
     */
    public OnModelBoundListener<WaitingForPaymentModel, OrderProductImagesModel.OrderProductImagesHolder> boundListener;

    public OnModelUnboundListener<WaitingForPaymentModel, OrderProductImagesModel.OrderProductImagesHolder> unboundListener;

    public OnModelVisibilityStateChangedListener<WaitingForPaymentModel, OrderProductImagesModel.OrderProductImagesHolder> visibilityChangedListener;

    public OnModelVisibilityChangedListener<WaitingForPaymentModel, OrderProductImagesModel.OrderProductImagesHolder> visibilityStateChangedListener;


    @Override
    public void handlePostBind(Object object, int position) {
        OrderProductImagesModel.OrderProductImagesHolder holder = (OrderProductImagesModel.OrderProductImagesHolder) object;

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(OrderProductImagesModel.OrderProductImagesHolder holder) {
        OrderProductImagesModel.OrderProductImagesHolder imagesHolder = (OrderProductImagesModel.OrderProductImagesHolder) holder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WaitingForPaymentModel)) return false;
        if (!super.equals(o)) return false;
        WaitingForPaymentModel that = (WaitingForPaymentModel) o;
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        // imageUrls and onButtonClick both go through their own equals, and a null field equals
        // only a null field. A click listener whose class keeps Object.equals matches only itself.
        if ((imageUrls != null) ? !imageUrls.equals(that.imageUrls) : that.imageUrls != null) return false;
        if ((onButtonClick != null) ? !onButtonClick.equals((that.onButtonClick)) : (that.onButtonClick != null)) return false;
        return true;
    }

    @Override
    protected OrderProductImagesModel.OrderProductImagesHolder createNewHolder(android.view.ViewParent parent) {
        return new OrderProductImagesModel.OrderProductImagesHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // The hash mirrors equals. With r as the superclass hash, h1 as the imageUrls hash and h2
        // as the onButtonClick hash, the result is (31^5*r + h1)*31 + h2, whatever the listeners
        // hold.
        result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
        result = 31 * result + (onButtonClick != null ? onButtonClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints imageUrls under the productImages label; onButtonClick is left out.
        return "WaitingForPaymentModel_{" +
                "productImages=" + imageUrls +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffInfo, Object object, int position) {
        OrderProductImagesModel.OrderProductImagesHolder holder = (OrderProductImagesModel.OrderProductImagesHolder) object;

        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public WaitingForPaymentModel id(CharSequence id) {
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
        // Epoxy uses this layout id for inflation and, unless overridden, as the view type.
        return R.layout.item_home_section_waiting_for_payment;
    }

    @Override
    public void addTo(EpoxyController onModelBuildFinishedListener) {
        super.addTo(onModelBuildFinishedListener);
        addWithDebugValidation(onModelBuildFinishedListener);
    }

}
