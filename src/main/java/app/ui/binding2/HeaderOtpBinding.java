/*
 * Binds an OTP header layout. The title string goes to the AppHeader, a back listener is attached
 * on full invalidation, and the request-OTP and confirm-OTP child bindings held in the
 * ViewSwitcher are run, invalidated and given the lifecycle owner together with this binding.
 * setTitle, setViewModel and invalidateAll OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and acts only on 0x4 (title) and 0x10 (full
 * invalidation). The back click reaches the presenter through dispatchClick.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lifeisblue.R;

import app.ui.binding.HeaderBindingsKt;
import app.ui.callback.ClickHandler;
import app.ui.login.BasePresenter;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class HeaderOtpBinding extends HeaderBinding implements ClickHandler.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // views
    public final ConstraintLayout mRootLayout;
    public final View.OnClickListener mCallbackBack;
    // values
    public long mDirtyFlags;

    static {
        // There are 6 slots: the switcher at slot 2 hosts the two includes at slots 3 and 4, and
        // the logo is found by id into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[]{"layout_request_otp", "layout_otp"}, new int[]{3, 4}, new int[]{R.layout.layout_request_otp, R.layout.layout_otp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brinonex_logo, 5);
    }

    public HeaderOtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HeaderOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 2 local observable slots, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
                (OtpBinding) bindings[4],
                (AppHeader) bindings[1],
                (InputBinding) bindings[3],
                (ViewSwitcher) bindings[2],
                (AppCompatImageView) bindings[5]);

        // Every bit is set while wiring; invalidateAll below replaces this with 0x10.
        mDirtyFlags = -1L;
        header.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        switcher.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallbackBack = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the superclass field that setTitle writes.
        String title = subtitle;

        // Bit 0x4 (setTitle) or 0x10 (invalidateAll) pushes the title. After setTitle alone, 0x4 &
        // 0x14 = 0x4, so the title updates but the back listener is not rebound.
        if ((0x14L & dirtyFlags) != 0) {
            header.setHeaderTitle(title);
        }

        // Only a full invalidation binds the back listener.
        if ((dirtyFlags & 0x10L) != 0) {
            HeaderBindingsKt.bindLeftClick(header, mCallbackBack);
        }
        executeBindingsOn(requestOtp);
        executeBindingsOn(confirmOtp);
    }

    /**
     * Ignores the id and the view: a click calls onAttached on whichever presenter is set at click
     * time, and does nothing when none is set.
     */
    @Override
    public final void dispatchClick(int id, View androidView) {
        BasePresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onAttached();
        }
    }

    /**
     * Reports pending work if this binding has dirty bits or either OTP child binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestOtp.hasPendingBindings()) {
            return true;
        }
        if (confirmOtp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x10, which both blocks in executeBindings test, and invalidates
     * both child bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestOtp.invalidateAll();
        confirmOtp.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeOtpView(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeHeaderVisible(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 0 sets 0x1 and slot 1 sets 0x2. Neither bit is tested in executeBindings, so they only
     * keep hasPendingBindings true until the next pass clears them; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        switch (id) {
            case 0:
                return onChangeHeaderVisible(fieldId);
            case 1:
                return onChangeOtpView(fieldId);
        }
        return false;
    }

    /**
     * Sets 0x8, which no block in executeBindings tests; the stored presenter is read by
     * dispatchClick.
     */
    public void setViewModel(BasePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Writes the subtitle field and sets 0x4; 32 is the id that setVariable routes to this method.
     */
    @Override
    public void setTitle(String title) {
        this.subtitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Accepts ids 32 (title) and 106 (presenter); any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 32:
                setTitle((String) value);
                break;
            case 106:
                setViewModel((BasePresenter) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Gives both OTP child bindings the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        requestOtp.setLifecycleOwner(lifecycleOwner);
        confirmOtp.setLifecycleOwner(lifecycleOwner);
    }
}
