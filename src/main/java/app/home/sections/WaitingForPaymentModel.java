package app.home.sections;

import com.lifeisblue.R;

import z.a.a.a0_2;
import z.a.a.k0;
import z.a.a.m0;
import z.a.a.n;
import z.a.a.n0;
import z.a.a.o0;
import z.a.a.q;
import z.a.a.s;
import z.a.a.z_2;

/**
 * Item model drawn from R.layout.item_home_section_waiting_for_payment with
 * OrderProductImagesHolder; equality covers imageUrls and onButtonClick.
 */
public class WaitingForPaymentModel extends OrderProductImagesModel implements a0_2 {

    /**
     * Of these listeners, equals looks only at whether the other model's are null; hashCode counts
     * each as 0.
     */
    public k0<WaitingForPaymentModel, OrderProductImagesModel.OrderProductImagesHolder> boundListener;

    public m0<WaitingForPaymentModel, OrderProductImagesModel.OrderProductImagesHolder> unboundListener;

    public o0<WaitingForPaymentModel, OrderProductImagesModel.OrderProductImagesHolder> visibilityChangedListener;

    public n0<WaitingForPaymentModel, OrderProductImagesModel.OrderProductImagesHolder> visibilityStateChangedListener;


    @Override
    public void a(Object object, int position) {
        OrderProductImagesModel.OrderProductImagesHolder holder = (OrderProductImagesModel.OrderProductImagesHolder) object;

        a("The model was changed during the bind call.", position);
    }

    @Override
    public void e(q holder) {
        OrderProductImagesModel.OrderProductImagesHolder imagesHolder = (OrderProductImagesModel.OrderProductImagesHolder) holder;
    }

    @Override
    public void e(Object object) {
        OrderProductImagesModel.OrderProductImagesHolder holder = (OrderProductImagesModel.OrderProductImagesHolder) object;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WaitingForPaymentModel)) return false;
        if (!super.equals(o)) return false;
        WaitingForPaymentModel that = (WaitingForPaymentModel) o;
        // Any listener set on the other model makes the two unequal, unless it is this same
        // instance.
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        // Compared with equals, not identity, so an equal value held in a new instance counts as
        // no change.
        if ((imageUrls != null) ? !imageUrls.equals(that.imageUrls) : that.imageUrls != null) return false;
        // onButtonClick is compared with its own equals, so a new handler instance counts as a
        // change unless that equals says otherwise.
        if ((onButtonClick != null) ? !onButtonClick.equals((that.onButtonClick)) : (that.onButtonClick != null)) return false;
        return true;
    }

    @Override
    public q f() {
        // Holder type must match the casts in the other overrides, or they throw
        // ClassCastException.
        return new OrderProductImagesModel.OrderProductImagesHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
        result = 31 * result + (onButtonClick != null ? onButtonClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // imageUrls prints under the label productImages; onButtonClick is not printed.
        return "WaitingForPaymentModel_{" +
                "productImages=" + imageUrls +
                "}" + super.toString();
    }

    @Override
    public void a(z_2 diffInfo, Object object, int position) {
        OrderProductImagesModel.OrderProductImagesHolder holder = (OrderProductImagesModel.OrderProductImagesHolder) object;

        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public WaitingForPaymentModel a(CharSequence id) {
        super.a(id);
        return this;
    }

    @Override
    public s a(long id) {
        super.a(id);
        return this;
    }

    @Override
    public int a() {
        return R.layout.item_home_section_waiting_for_payment;
    }

    @Override
    public void a(n onModelBuildFinishedListener) {
        onModelBuildFinishedListener.addInternal(this);
        b(onModelBuildFinishedListener);
    }

}
