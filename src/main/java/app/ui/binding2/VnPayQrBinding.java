/*
 * Binds a VNPay QR payment screen to a VnPayViewModel: four LiveData values drive the title text
 * (amount), a QR image generated into avatarView, and the bank and wallet lists, while three click
 * handlers forward the action button and the header's two buttons to the model's view. Each
 * LiveData has its own slot and dirty bit (0x1 amount, 0x2 wallets, 0x4 QR content, 0x8 banks);
 * 0x10 marks a new model and 0x20 a full rebind. executeBindings takes and clears the bits under
 * the lock, then re-reads and rebinds only the parts whose mask holds a set bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse;
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.ImageViewBindings;
import app.ui.binding.RecyclerViewBindingKt;
import app.payment.base.PaymentSharedViewModel;
import app.payment.vnpay.VnPayPaymentView;
import app.payment.vnpay.VnPayViewModel;
import app.ui.callback.ClickHandler;

public class VnPayQrBinding extends ProfileBinding implements ClickHandler.Callback {

    /**
     * Views without binding expressions are found by id and placed in slots 7 to 14 of the 15-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.qrSection, 7);
        sViewsWithIds.put(R.id.tvPaymentAmountTitle, 8);
        sViewsWithIds.put(R.id.ivQrPayContainer, 9);
        sViewsWithIds.put(R.id.vnPayBankCaption, 10);
        sViewsWithIds.put(R.id.vnPayWalletCaption, 11);
        sViewsWithIds.put(R.id.tvVnPayIntroduction, 12);
        sViewsWithIds.put(R.id.ivLogoGlobalSign, 13);
        sViewsWithIds.put(R.id.ivLogoTrustWare, 14);
    }

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x20, which passes every
     * mask in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public VnPayQrBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private VnPayQrBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching slots 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4, (MaterialButton) bindings[4], (AppHeader) bindings[1], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (MaterialTextView) bindings[8], (MaterialTextView) bindings[2], (MaterialTextView) bindings[12], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11]);
        this.actionButton.setTag(null);
        this.header.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 3, 1 and 2 are the sourceId values dispatchClick switches on: 3 for the action
        // button, 1 for the header's left click and 2 for its right click.
        this.mCallback20 = new ClickHandler(this, 3);
        this.mCallback18 = new ClickHandler(this, 1);
        this.mCallback19 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 106 sets the VnPayViewModel; any other id returns false.
        if (106 == variableId) {
            setDataModel((VnPayViewModel) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeBanksLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x8 falls only in the 0x38 mask, so a bank list change rebinds firstList alone.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since 0x20 belongs to every mask below and rebinds
            // everything on its own.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public final boolean onChangeWalletsLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x2 falls only in the 0x32 mask, so only secondList is rebound.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public void setDataModel(VnPayViewModel dataModel) {
        this.viewModel = dataModel;
        synchronized (this) {
            // 0x10 is in each of the 0x31, 0x32, 0x34 and 0x38 masks, so all four LiveData are
            // read from the new model and re-registered; click listeners need 0x20 and are left as
            // they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final boolean onChangeQrContent(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x4 falls only in the 0x34 mask, so only the QR image is regenerated.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeAmountText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x1 is only in the 0x31 mask, so only titleText is rebound.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAmountText(fieldId);
            case 1:
                return onChangeWalletsLiveData(fieldId);
            case 2:
                return onChangeQrContent(fieldId);
            case 3:
                return onChangeBanksLiveData(fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VnPayViewModel dataModel = this.viewModel;
        String dataModelAmountTextValue;
        List<PaymentBank> dataModelWalletsLiveDataValue;
        String dataModelQrContentValue;
        List<PaymentBank> dataModelBanksLiveDataValue;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: amountText changes alone, giving flags 0x1; 0x31 matches but 0x32, 0x34 and
            // 0x38 do not, so only the amount is read and only titleText is set below, while the
            // other views are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData dataModelAmountText;
                if (dataModel != null) {
                    // read dataModel.amountText
                    dataModelAmountText = dataModel.getAmountText();
                } else {
                    dataModelAmountText = null;
                }
                // A null LiveData clears slot 0, so no amount updates arrive until a model
                // supplies one.
                updateLiveDataRegistration(0, dataModelAmountText);
                if (dataModelAmountText != null) {
                    // read dataModel.amountText.value
                    dataModelAmountTextValue = (String) dataModelAmountText.getValue();
                } else {
                    dataModelAmountTextValue = null;
                }
            } else {
                dataModelAmountTextValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<List<PaymentBank>> dataModelWalletsLiveData;
                if (dataModel != null) {
                    // read dataModel.walletsLiveData
                    dataModelWalletsLiveData = dataModel.getWalletsLiveData();
                } else {
                    dataModelWalletsLiveData = null;
                }
                updateLiveDataRegistration(1, dataModelWalletsLiveData);
                if (dataModelWalletsLiveData != null) {
                    // read dataModel.walletsLiveData.value
                    dataModelWalletsLiveDataValue = dataModelWalletsLiveData.getValue();
                } else {
                    dataModelWalletsLiveDataValue = null;
                }
            } else {
                dataModelWalletsLiveDataValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData dataModelQrContent;
                if (dataModel != null) {
                    // read dataModel.qrContent
                    dataModelQrContent = dataModel.getQrContent();
                } else {
                    dataModelQrContent = null;
                }
                updateLiveDataRegistration(2, dataModelQrContent);
                if (dataModelQrContent != null) {
                    // read dataModel.qrContent.value
                    dataModelQrContentValue = (String) dataModelQrContent.getValue();
                } else {
                    dataModelQrContentValue = null;
                }
            } else {
                dataModelQrContentValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<List<PaymentBank>> dataModelBanksLiveData;
                if (dataModel != null) {
                    // read dataModel.banksLiveData
                    dataModelBanksLiveData = dataModel.getBanksLiveData();
                } else {
                    dataModelBanksLiveData = null;
                }
                updateLiveDataRegistration(3, dataModelBanksLiveData);
                if (dataModelBanksLiveData != null) {
                    // read dataModel.banksLiveData.value
                    dataModelBanksLiveDataValue = dataModelBanksLiveData.getValue();
                } else {
                    dataModelBanksLiveDataValue = null;
                }
            } else {
                dataModelBanksLiveDataValue = null;
            }
        } else {
            // With none of the six bits set, every bind step below is also skipped by its own
            // mask.
            dataModelBanksLiveDataValue = null;
            dataModelAmountTextValue = null;
            dataModelWalletsLiveDataValue = null;
            dataModelQrContentValue = null;
        }

        // The listeners do not depend on the model, which dispatchClick reads at click time, so
        // they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mCallback20);
            HeaderBindingsKt.bindLeftClick(this.header, mCallback18);
            HeaderBindingsKt.bindRightClick(this.header, mCallback19);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Called with null when the model or its QR value is null.
            ImageViewBindings.generateQrCode(this.avatarView, dataModelQrContentValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Banks fill firstList and wallets fill secondList; each call passes null as the third
            // argument.
            RecyclerViewBindingKt.setItemsLimited(this.firstList, dataModelBanksLiveDataValue, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            RecyclerViewBindingKt.setItemsLimited(this.secondList, dataModelWalletsLiveDataValue, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The amount string becomes the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataModelAmountTextValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // dataModel
        VnPayViewModel dataModel = viewModel;
        // dataModel != null
        boolean dataModelJavaLangObjectNull = false;
        // dataModel.view
        VnPayPaymentView dataModelView = null;

        // Each case reads the model and its view at click time and does nothing if either is null.
        switch(sourceId) {
            case 3: {
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {
                    dataModelView = dataModel.getView();

                    if (dataModelView != null) {
                        // file name: <order code>_<current time>.jpg
                        StringBuilder dataModelPaymentSharedViewModelOrderInfoString = new StringBuilder();
                        // The order code comes from the shared payment view model's order info; a
                        // null shared model or order info leaves the code null.
                        PaymentSharedViewModel dataModelPaymentSharedViewModel = dataModel.getPaymentSharedViewModel();
                        OrderInfoResponse.OrderInfo dataModelPaymentSharedViewModelOrderInfo;
                        String dataModelPaymentSharedViewModelOrderInfoCode;
                        if (dataModelPaymentSharedViewModel != null && (dataModelPaymentSharedViewModelOrderInfo = dataModelPaymentSharedViewModel.getOrderInfo()) != null) {
                            dataModelPaymentSharedViewModelOrderInfoCode = dataModelPaymentSharedViewModelOrderInfo.getCode();
                        } else {
                            dataModelPaymentSharedViewModelOrderInfoCode = null;
                        }
                        // StringBuilder appends a null code as the text null, giving
                        // null_<millis>.jpg; with code A1 and time 12345 the name is A1_12345.jpg.
                        dataModelView.saveQrImage(dataModelPaymentSharedViewModelOrderInfoString.append(dataModelPaymentSharedViewModelOrderInfoCode).append('_').append(System.currentTimeMillis()).append(".jpg").toString());
                    }
                }
                break;
            }
            // The header's left click (id 1) runs the view's onDestroyCleanup, and its right click
            // (id 2) navigates back.
            case 1: {
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {
                    dataModelView = dataModel.getView();

                    if (dataModelView != null) {
                        dataModelView.onDestroyCleanup();
                    }
                }
                break;
            }
            case 2: {
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {
                    dataModelView = dataModel.getView();

                    if (dataModelView != null) {
                        dataModelView.navigateBack();
                    }
                }
            }
        }
    }
}
