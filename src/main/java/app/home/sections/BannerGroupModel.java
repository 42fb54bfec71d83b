/*
 * Epoxy model for a full-width BannerCarouselView that it creates in code rather than from a
 * layout. Epoxy calls addTo when the model joins a controller, and addTo insists on a non-null
 * banner list. Binding then runs handlePreBind, one of the bind overloads and handlePostBind, and
 * unbind runs when the view is recycled. The two-argument bind compares against the previous model
 * and pushes only the banners or callback that changed. equals and hashCode cover the banners list
 * and whether a callback is set.
 */
package app.home.sections;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;
import java.util.List;

import vn.synoren.android.brinonex.data.model.db.Banner;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class BannerGroupModel extends EpoxyModel implements GeneratedModel {

    /**
     * If the model passed to equals has any of these four listeners set, equals returns false.
     * hashCode adds 0 for each, and no method here invokes them.
     */
    public OnModelBoundListener boundListener;

    public OnModelUnboundListener unboundListener;

    public OnModelVisibilityStateChangedListener visibilityChangedListener;

    public OnModelVisibilityChangedListener visibilityStateChangedListener;

    public List<Banner> banners;

    // Tracks which attributes have been set; bit 0 (banners) is required when the model is added.
    public final BitSet optionalAttributes = new BitSet(2);

    /**
     * equals, hashCode and the diffing bind compare only whether the callback is null. Replacing
     * one non-null callback with another therefore neither changes equality nor re-sets it on a
     * reused view.
     */
    public BannerCarouselView.OnBannerClickListener callback = null;

    @Override
    public void bind(Object object) {
        // The full bind, used without a previous model, sets the callback before the banner list.
        BannerCarouselView holder = (BannerCarouselView) object;
        holder.setCallback(callback);
        holder.setBanners(banners);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        BannerCarouselView holder = (BannerCarouselView) object;

        // Epoxy compares the model's current state with the state recorded when it was added, and
        // throws with this message if a property changed while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        holder.onBound();
    }

    @Override
    public void unbind(Object object) {
        BannerCarouselView holder = (BannerCarouselView) object;

        // Clears only the callback, so a recycled carousel cannot call back into this model; the
        // banner list stays on the view.
        holder.setCallback(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BannerGroupModel)) return false;
        if (!super.equals(o)) return false;
        BannerGroupModel that = (BannerGroupModel) o;
        if (that.boundListener != null) return false;
        if (that.unboundListener != null) return false;
        if (that.visibilityChangedListener != null) return false;
        if (that.visibilityStateChangedListener != null) return false;
        if ((banners != null) ? !banners.equals(that.banners) : that.banners != null) return false;
        if ((callback == null) != (that.callback == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four listener slots each add 0, so they only multiply the running hash by 31 and
        // never make it depend on the listeners.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (banners != null ? banners.hashCode() : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BannerGroupModel_{" +
                "banners_List=" + banners +
                ", callback_Callbacks=" + callback +
                "}" + super.toString();
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        BannerCarouselView holder = (BannerCarouselView) object;

        // Example: the previous model had banner list A and no callback, and this one has an equal
        // list A plus a callback. Only setCallback runs, and the carousel keeps its banners.
        if ((previousModel instanceof BannerGroupModel)) {
            BannerGroupModel that = (BannerGroupModel) previousModel;
            if ((callback == null) != (that.callback == null)) {
                holder.setCallback(callback);
            }
            if ((banners != null) ? !banners.equals(that.banners) : that.banners != null) {
                holder.setBanners(banners);
            }
        } else {
            holder.setCallback(callback);
            holder.setBanners(banners);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffInfo, Object object, int position) {
        BannerCarouselView holder = (BannerCarouselView) object;

        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public View buildView(ViewGroup parent) {
        BannerCarouselView carousel = new BannerCarouselView(parent.getContext());
        carousel.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        return carousel;
    }

    @Override
    public BannerGroupModel id(CharSequence id) {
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
        // The view comes from buildView, so there is no layout resource and asking for one throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController onModelBuildFinishedListener) {
        super.addTo(onModelBuildFinishedListener);
        // After the superclass and debug checks, a non-null banners list sets bit 0. If the bit is
        // still clear, the add fails with IllegalStateException, so banners must be set before
        // adding; the bit is never cleared afterwards.
        addWithDebugValidation(onModelBuildFinishedListener);
        if (banners != null) {
            optionalAttributes.set(0);
        }
        if (!optionalAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setBanners");
        }
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the full span count makes the carousel fill every column of a grid row.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
