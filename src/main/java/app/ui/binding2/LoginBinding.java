/*
 * Binds the login-options screen by locating the logo, the three login buttons and the root
 * layout, then attaching one ClickHandler per clickable view with clicks routed back through
 * dispatchClick. A dirty-flag word tracks pending work: bit 0x2 means a full rebind and bit 0x1
 * means a new view model. Only the full rebind changes any view, because the click code looks up
 * the view model when a click happens rather than capturing it earlier.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.event.ScreenEventTracker;
import app.analytics.events.InteractionEventBody;
import app.ui.callback.ClickHandler;
import app.ui.base.ViewBoundViewModel;
import app.ui.login.LoginRejectPresenter;
import app.ui.login.RejectLoginActions;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import androidx.databinding.DataBindingComponent;

import vn.synoren.android.brinonex.ui.widget.LoginButton;

public class LoginBinding extends LoginButtonsBinding implements ClickHandler.Callback {

    /**
     * Maps layout view ids to slots of the array that mapBindings fills. Slots 5 to 8 are resolved
     * by id, and the others through the layout's binding tags.
     */
    public static final SparseIntArray idViews;

    static {
        idViews = new SparseIntArray();

        idViews.put(R.id.ivLogo, 5);
        idViews.put(R.id.tvLogin, 6);
        idViews.put(R.id.separator, 7);
        idViews.put(R.id.tvOther, 8);
    }
    public final View.OnClickListener facebookListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener emailListener;
    public final View.OnClickListener googleListener;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long dirtyFlags = -1;

    public LoginBinding(DataBindingComponent component, View view) {
        // 9 is the slot count (indices 0 to 8), matching the casts in the private constructor;
        // null means there are no included layouts.
        this(component, view, mapBindings(component, view, 9, null, idViews));
    }

    private LoginBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppCompatImageView) objects[1], (AppCompatImageView) objects[5],
                (LoginButton) objects[2], (LoginButton) objects[3], (LoginButton) objects[4], (View) objects[7],
                (MaterialTextView) objects[6], (MaterialTextView) objects[8]);

        logo.setTag(null);
        facebookButton.setTag(null);
        googleButton.setTag(null);
        appleButton.setTag(null);

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Each number matches a case in dispatchClick: 1 goes on the logo, 2 on facebookButton, 3
        // on googleButton and 4 on appleButton, as wired in executeBindings.
        googleListener = new ClickHandler(this, 3);
        emailListener = new ClickHandler(this, 4);
        backListener = new ClickHandler(this, 1);
        facebookListener = new ClickHandler(this, 2);
        // Must come last so the listeners above exist when the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (106 == variableId) {
            setViewModel((LoginRejectPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x1 on its own triggers no
            // view change in executeBindings.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(LoginRejectPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only marks 0x1, which executeBindings ignores. Clicks read mViewModel directly, so a
            // new view model takes effect on the next click without touching the views.
            dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;

        synchronized (this) {
            // Snapshot and clear under the lock so that bits set while binding runs are kept for
            // the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Click listeners are attached only on a full rebind.
        if ((flags & 0x2) != 0) {
            logo.setOnClickListener(backListener);
            facebookButton.setOnClickListener(facebookListener);
            googleButton.setOnClickListener(googleListener);
            appleButton.setOnClickListener(emailListener);
        }
    }

    @Override
    public final void dispatchClick(int pos, View view) {
        ViewBoundViewModel viewModel;
        // A null view model makes every case do nothing. In cases 2 to 4 the cast of getView()
        // throws if the view is not a RejectLoginActions.
        switch (pos) {
            // The tracker is optional: a null tracker skips the event, but the view is still
            // called.
            case 2: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    final ScreenEventTracker tracker = viewModel.getTracker();
                    if (tracker != null) {
                        tracker.trackContentEvent(InteractionEventBody.ButtonEvents.INSTANCE
                                .btnLoginMethod(InteractionEventBody.LoginMethod.Facebook));
                    }

                    RejectLoginActions rejectLoginActions = (RejectLoginActions) viewModel.getView();
                    if (rejectLoginActions != null) {
                        rejectLoginActions.onLoginByEmail();
                    }
                }

                break;
            }
            case 3: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    final ScreenEventTracker tracker = viewModel.getTracker();
                    if (tracker != null) {
                        tracker.trackContentEvent(InteractionEventBody.ButtonEvents.INSTANCE
                                .btnLoginMethod(InteractionEventBody.LoginMethod.Google));
                    }

                    RejectLoginActions rejectLoginActions = (RejectLoginActions) viewModel.getView();
                    if (rejectLoginActions != null) {
                        rejectLoginActions.onRegister();
                    }
                }

                break;
            }
            // Unlike cases 2 and 3, this case records no tracking event; the inner break leaves
            // the switch with the same result as the outer one.
            case 4: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    RejectLoginActions rejectLoginActions = (RejectLoginActions) viewModel.getView();
                    if (rejectLoginActions != null) {
                        rejectLoginActions.onOtpSent();
                        break;
                    }
                }
                break;
            }
            // Calls the presenter itself rather than its view.
            case 1: {
                final LoginRejectPresenter callbackViewModel = this.mViewModel;
                if (callbackViewModel != null) {
                    callbackViewModel.onRejectLogin();
                }

                break;
            }
            default:
                break;
        }
    }
}
