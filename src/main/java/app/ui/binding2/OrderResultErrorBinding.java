/*
 * Binds an order-creation error screen to a CreateOrderViewModel. The error message LiveData
 * decides which of two texts is visible, and the hotline LiveData is formatted into the first text
 * along with a clickable token. Changes reach executeBindings through onFieldChange and the flag
 * bits it sets. Three ClickHandler listeners come back through dispatchClick to go back, show
 * loading or call the hotline.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.order.createorder.CreateOrderViewModel;
import app.ui.callback.ClickHandler;

public class OrderResultErrorBinding extends TextPairBinding implements ClickHandler.Callback {

    /**
     * Views located by resource id and stored in slots 5 to 8; slots 0 to 4 come from binding
     * tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 0 marks the hotline LiveData, bit 1 the error message, bit 2 a new view model and bit 3
     * a full rebind.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout containerLayout;

    public final MaterialButton backToHomeButton;

    public final MaterialButton retryButton;

    /**
     * Source id 1: calls onBack; set on backToHomeButton.
     */
    public final View.OnClickListener backToHomeListener;

    /**
     * Source id 2: calls showLoading on the CreateOrderView; set on retryButton.
     */
    public final View.OnClickListener retryListener;

    /**
     * Source id 3: calls callHotline with the hotline value read at click time; passed to
     * setClickableToken for the first text.
     */
    public final View.OnClickListener ticketClickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.backToHomeOrRetryButton, 5);
        VIEWS_WITH_IDS.put(R.id.orderTicketResultContainer, 6);
        VIEWS_WITH_IDS.put(R.id.ivErrorIcon, 7);
        VIEWS_WITH_IDS.put(R.id.tvErrorTitle, 8);
    }


    public OrderResultErrorBinding(DataBindingComponent component, View root) {
        // Nine slots and no included layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views found once by mapBindings, indexed by their binding tag
    private OrderResultErrorBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the count of local observable field ids, 0 and 1.
        super(component, root, 2,
                (LinearLayout) bindings[5],
                (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[6],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[4]);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backToHomeButton = (MaterialButton) bindings[1];
        this.backToHomeButton.setTag(null);
        this.retryButton = (MaterialButton) bindings[2];
        this.retryButton.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        backToHomeListener = new ClickHandler(this, 1);
        retryListener = new ClickHandler(this, 2);
        this.ticketClickListener = new ClickHandler(this, 3);
        // The full rebind means the first pass wires the buttons and reads both LiveData.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {

            setViewModel((CreateOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Local field 1, the error message LiveData; only fieldId 0 marks it.
     */
    public final boolean onChangeErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so this binding's own flags alone decide.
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
            // 8 is bit 3, which is inside every mask executeBindings tests (0xf, 0xd, 0xe, 0x8).
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public void setViewModel(CreateOrderViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 2 is in both 0xd and 0xe, so a new model re-registers and rereads both LiveData.
            dirtyFlags |= 1 << 2;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }


    /**
     * Local field 0 is the LiveData registered from getHotline.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings: 0 is the hotline,
        // 1 the error message.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelState(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onChangeErrorMessage(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxErrorMessageGet = null;
        androidx.lifecycle.LiveData viewModelErrorMessage = null;
        boolean viewModelErrorMessageGetIsEmpty = false;
        int viewModelBooleanToVisibilityViewModelErrorMessageGetIsEmptyTAndroidViewViewGoneT = 0;
        int viewModelViewModelStateGetIsErrorCreateOrderErrorTAndroidViewViewGoneT = 0;
        java.lang.String resourcesGetStringR_string_create_order_result_error_contentHotline = null;
        app.order.createorder.CreateOrderViewModel viewModel = item;
        androidx.lifecycle.LiveData viewModelHotline = null;
        java.lang.String viewModelHotlineGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the hotline, a new model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelHotline = viewModel.getHotline();
                }
                updateLiveDataRegistration(0, viewModelHotline);


                if (viewModelHotline != null) {
                    viewModelHotlineGetValue = (java.lang.String) viewModelHotline.getValue();
                }


                // The hotline value is passed as a format argument to the content string, and this
                // runs even when the value is null.
                resourcesGetStringR_string_create_order_result_error_contentHotline = firstText.getResources().getString(R.string.create_order_result_error_content, viewModelHotlineGetValue);
            }
            // 0xe covers the error message, a new model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(1, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    androidxDatabindingViewDataBindingSafeUnboxErrorMessageGet = (java.lang.String) viewModelErrorMessage.getValue();
                }


                if (androidxDatabindingViewDataBindingSafeUnboxErrorMessageGet != null) {

                    viewModelErrorMessageGetIsEmpty = androidxDatabindingViewDataBindingSafeUnboxErrorMessageGet.isEmpty();
                }

                // These bits are added only to the local copy, so the stored flags stay clear.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelErrorMessageGetIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // the error content is shown only while there is no error message
                viewModelViewModelStateGetIsErrorCreateOrderErrorTAndroidViewViewGoneT = viewModelErrorMessageGetIsEmpty ? View.VISIBLE : View.GONE;
                // An empty message "" gives firstText VISIBLE and secondText GONE, and "Timeout"
                // gives the reverse. A null message leaves the empty flag false, so it is treated
                // like a non-empty one.
                viewModelBooleanToVisibilityViewModelErrorMessageGetIsEmptyTAndroidViewViewGoneT = viewModelErrorMessageGetIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // The button listeners are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            backToHomeButton.setOnClickListener(backToHomeListener);
            retryButton.setOnClickListener(retryListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            firstText.setVisibility(viewModelViewModelStateGetIsErrorCreateOrderErrorTAndroidViewViewGoneT);
            // The message is set as the second text even when it is empty or null; the visibility
            // written next may hide it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, androidxDatabindingViewDataBindingSafeUnboxErrorMessageGet);

            secondText.setVisibility(viewModelBooleanToVisibilityViewModelErrorMessageGetIsEmptyTAndroidViewViewGoneT);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the formatted content, the raw hotline value and ticketClickListener, and
            // reruns whenever the hotline or the model changes.
            app.ui.binding.TextViewKt.setClickableToken(firstText, resourcesGetStringR_string_create_order_result_error_contentHotline, viewModelHotlineGetValue, ticketClickListener);
        }
    }


    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // Each case reads item at click time and does nothing when it is null.
        switch (sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                app.order.createorder.CreateOrderViewModel viewModel = item;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                app.ui.base.ViewBoundViewModel viewModel = item;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    app.order.createorder.CreateOrderView view = (app.order.createorder.CreateOrderView) viewModel.getView();
                    if (view != null) {
                        view.showLoading();
                    }
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                app.order.createorder.CreateOrderViewModel viewModel = item;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reads the current hotline rather than the value last shown.
                    java.lang.String viewModelHotlineGetValue = (java.lang.String) viewModel.getHotline().getValue();
                    viewModel.callHotline(viewModelHotlineGetValue);
                }
                break;
            }
        }
    }


}
