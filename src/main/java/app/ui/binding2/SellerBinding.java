/*
 * Binds a seller card on a product detail screen to a ProductDetailViewModel. The seller LiveData
 * supplies the logo, slogan, name and the card's visibility, and a mapping of the same LiveData
 * through SellerPolicyMapper supplies the policy list. Two observer slots feed onSellerChange and
 * onSellerPoliciesChange, which OR bits into dirtyFlags: 0x1 seller, 0x2 policies. setViewModel
 * adds 0x4 and invalidateAll sets 0x8. executeBindings takes the bits under the lock to decide
 * which views to refresh.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.productdetail.ProductDetailViewModel;
import app.productdetail.SellerPolicyMapper;
import app.ui.binding.ImageViewBindings;
import vn.synoren.android.brinonex.data.model.db.firebase.Seller;
import vn.synoren.android.brinonex.ui.widget.product.SellerPolicies;

public class SellerBinding extends ImageTextBinding6 {
    public final ConstraintLayout mboundView0;
    public final SellerPolicies mboundView3;
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    public SellerBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots; the two untagged views come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Binds the views found once in the layout.
    private SellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots. Slots 5 and 6 are the views found by id, handed to the base class
        // without being bound.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (View) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        leadingIcon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Slot 4 holds the SellerPolicies view that receives the mapped policy list.
        mboundView3 = (SellerPolicies) bindings[4];
        mboundView3.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        switch (variable) {
            case 106: {
                setViewModel((ProductDetailViewModel) value);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onSellerChange(fieldId);
            }
            case 1: {
                return onSellerPoliciesChange(fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone is enough, because every mask in executeBindings includes it.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes both the seller branch and the policies branch re-read from the new
            // view model.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final boolean onSellerChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onSellerPoliciesChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetailViewModel viewModel = this.mViewModel;
        String slogan = null;
        boolean sellerNotNull = false;
        String name = null;
        LiveData policiesMap = null;
        List policies = null;
        Seller seller = null;
        LiveData seller1 = null;

        // Mask 13 covers seller, view model or full rebind; 14 covers policies, view model or full
        // rebind; 15 covers any of the four bits.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    seller1 = viewModel.getSellerLiveData();
                }
                // The slot 0 observer swaps to the current seller LiveData, or is dropped when the
                // view model is null.
                this.updateLiveDataRegistration(0, seller1);

                seller = seller1 != null ? (Seller) seller1.getValue() : null;
                sellerNotNull = (seller) != (null);
                // Local bits 0x10 and 0x20 record the seller-null decision; the visibility below
                // reads sellerNotNull directly.
                if ((dirtyFlags & 13L) != 0) {
                    if (sellerNotNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // With no seller, slogan and name stay null and both texts are set to null.
                if (seller != null) {
                    slogan = seller.getSlogan();
                    name = seller.getName();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    // Each pass through this branch calls Transformations.map again on the seller
                    // LiveData and registers the result at slot 1. A mapped LiveData has no value
                    // until its source emits while it is observed, so the read below may give
                    // null.
                    policiesMap = androidx.lifecycle.Transformations.map(viewModel.getSellerLiveData(), new SellerPolicyMapper());
                }
                this.updateLiveDataRegistration(1, policiesMap);

                policies = policiesMap != null ? (List) policiesMap.getValue() : null;
            }
        }

        if ((dirtyFlags & 13L) != 0) {
            ImageViewBindings.loadSellerLogo(leadingIcon, seller);
            // A null seller hides the whole card with GONE, so it takes no layout space.
            mboundView0.setVisibility((sellerNotNull) ? (View.VISIBLE) : (View.GONE));
            // The slogan goes to title and the name to subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(title, slogan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitle, name);
        }
        if ((dirtyFlags & 14L) != 0) {
            // A null list leaves whatever data the policies view already holds.
            if (policies != null) {
                mboundView3.setData(policies);
            }
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // appCompatImageView and lineSeparate have no binding tag and are found by id into slots 5
        // and 6.
        sViewsWithIds.put(R.id.appCompatImageView, 5);
        sViewsWithIds.put(R.id.lineSeparate, 6);
    }
}
