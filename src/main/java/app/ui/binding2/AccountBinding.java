/*
 * Binds an AccountViewModel to the account screen. The screen has a common header, an account
 * header, six action rows, a warning row and a sign-in button. Seven LiveData registrations
 * (loading is observed twice, in local fields 4 and 6) each set one bit in dirtyFlags when they
 * change, and setViewModel sets another. executeBindings later reads those bits to refresh only
 * the affected views, then runs the included bindings. Icons, labels and click listeners are
 * applied only on a full invalidation. Clicks come back through ClickHandler ids 1 to 10 into
 * dispatchClick, which calls the AccountView held by the view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.account.AccountView;
import app.account.AccountViewModel;
import app.gson.PriceFormatter;
import app.ui.base.ViewBoundViewModel;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile;

public class AccountBinding extends TitleBinding3 implements ClickHandler.Callback {
    /**
     * Describes which layouts are included into the two container views and which binding slots
     * they fill; built in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Stays null, so mapBindings finds views only through their binding tags and the includes.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click id 6, attached to the order management row.
     */
    public final View.OnClickListener actionListener;

    public final LinearLayout actionsContainer;
    /**
     * Click id 2, the left action of the account header.
     */
    public final View.OnClickListener headerListener;
    /**
     * Click id 8, attached to the guarantee row.
     */
    public final View.OnClickListener layoutParams;
    /**
     * Click id 10, attached to the sign-in button.
     */
    public final View.OnClickListener pointListener;
    /**
     * Bits 1 to 64 are local fields 0 to 6, 128 is a new view model and 256 is a full refresh.
     * Every mask tested in executeBindings contains 128 and 256. Guarded by synchronized (this).
     */
    public long dirtyFlags;
    /**
     * Included bindings, filled from slots 8 to 14 of the mapped array.
     */
    public final TextActionBinding accountHeader;
    public final ImageTextBinding4 profileAction;
    public final ImageTextBinding4 pointHistoryAction;
    public final ImageTextBinding4 orderAction;
    public final ImageTextBinding4 addressAction;
    public final ImageTextBinding4 guaranteeAction;
    public final ImageTextBinding4 callCenterAction;
    public final View dividerTop;
    public final View dividerBottom;
    public final LinearLayout warningLayout;
    public final AppBarBinding3 headerBinding;
    public final LinearLayout headerContainer;
    /**
     * Click id 7, attached to the address row.
     */
    public final View.OnClickListener link;
    /**
     * Click id 9, attached to the call-center row.
     */
    public final View.OnClickListener start;

    public final MaterialTextView signInButton;
    /**
     * Click id 4, attached to the profile row.
     */
    public final View.OnClickListener topWidget;
    /**
     * Click id 5, attached to the point history row.
     */
    public final View.OnClickListener topLayoutGuide;
    /**
     * Click id 3, the right action of the account header.
     */
    public final View.OnClickListener topText;
    /**
     * Click id 1, the action of the common header.
     */
    public final View.OnClickListener topView;

    public AccountBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a 15-slot array: slots 0 to 6 are plain views and slots 7 to 14 are
        // the included bindings listed in INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private AccountBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 7 is the count of observed local fields, 0 to 6, handled by onFieldChange. Slot 5
        // becomes tileView.
        super(
            bindingComponent,
            root,
            7,
            (AppCompatTextView) bindings[5]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor replaces it
        // with 256.
        dirtyFlags = -1L;
        // Slot 7 is the common header included into headerContainer (slot 0).
        headerBinding = ((AppBarBinding3) bindings[7]);

        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }

        headerContainer = ((LinearLayout) bindings[0]);
        // Each plain view has its tag cleared once it has been mapped.
        headerContainer.setTag(null);
        actionsContainer = ((LinearLayout) bindings[1]);
        actionsContainer.setTag(null);
        accountHeader = ((TextActionBinding) bindings[8]);

        if (accountHeader != null) {
            setContainedBinding(accountHeader);
        }

        profileAction = ((ImageTextBinding4) bindings[9]);

        if (profileAction != null) {
            setContainedBinding(profileAction);
        }

        pointHistoryAction = ((ImageTextBinding4) bindings[10]);

        if (pointHistoryAction != null) {
            setContainedBinding(pointHistoryAction);
        }

        orderAction = ((ImageTextBinding4) bindings[11]);

        if (orderAction != null) {
            setContainedBinding(orderAction);
        }

        addressAction = ((ImageTextBinding4) bindings[12]);

        if (addressAction != null) {
            setContainedBinding(addressAction);
        }

        guaranteeAction = ((ImageTextBinding4) bindings[13]);

        if (guaranteeAction != null) {
            setContainedBinding(guaranteeAction);
        }

        callCenterAction = ((ImageTextBinding4) bindings[14]);

        if (callCenterAction != null) {
            setContainedBinding(callCenterAction);
        }

        dividerTop = ((View) bindings[2]);
        dividerTop.setTag(null);
        dividerBottom = ((View) bindings[3]);
        dividerBottom.setTag(null);
        warningLayout = ((LinearLayout) bindings[4]);
        warningLayout.setTag(null);
        signInButton = ((MaterialTextView) bindings[6]);
        signInButton.setTag(null);
        tileView.setTag(null);
        setRootTag(root);
        // Each ClickHandler carries the id that dispatchClick switches on, so the id decides the
        // action, not the listener field it is stored in.
        actionListener = new ClickHandler(this, 6);
        headerListener = new ClickHandler(this, 2);
        pointListener = new ClickHandler(this, 10);
        link = new ClickHandler(this, 7);
        topText = new ClickHandler(this, 3);
        topWidget = new ClickHandler(this, 4);
        layoutParams = new ClickHandler(this, 8);
        topLayoutGuide = new ClickHandler(this, 5);
        topView = new ClickHandler(this, 1);
        start = new ClickHandler(this, 9);
        // Requests the first bind with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;

        // 106 is the id this binding treats as the view model, the same id setViewModel notifies.
        // Any other id returns false so the caller knows it was not taken here.
        if (106 == variableId) {
            setViewModel(((AccountViewModel) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Local field 0 is the hasWaitingOrders LiveData. Only fieldId 0, a change of the whole value,
     * sets bit 1 and counts as handled. The other onChange methods follow this pattern with their
     * own bit.
     */
    public final boolean onChangeSignedIn(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each included binding in turn; the first pending one
        // answers true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (headerBinding.hasPendingBindings()) {
            return true;
        }

        if (accountHeader.hasPendingBindings()) {
            return true;
        }

        if (profileAction.hasPendingBindings()) {
            return true;
        }

        if (pointHistoryAction.hasPendingBindings()) {
            return true;
        }

        if (orderAction.hasPendingBindings()) {
            return true;
        }

        if (addressAction.hasPendingBindings()) {
            return true;
        }

        if (guaranteeAction.hasPendingBindings()) {
            return true;
        }

        if (callCenterAction.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 256 instead of OR-ing loses nothing, because 256 is part of every mask
            // executeBindings tests. The next pass therefore recomputes every value and reapplies
            // the static icons, labels and listeners.
            dirtyFlags = 256L;
        }

        // The included bindings are invalidated too, so their own pass also starts from scratch.
        headerBinding.invalidateAll();
        accountHeader.invalidateAll();
        profileAction.invalidateAll();
        pointHistoryAction.invalidateAll();
        orderAction.invalidateAll();
        addressAction.invalidateAll();
        guaranteeAction.invalidateAll();
        callCenterAction.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 2, the hotline LiveData; bit 4 refreshes the call-center row title.
     */
    public final boolean onChangeMembership(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 4, loading as registered in slot 4; bit 16 recomputes the header hint.
     */
    public final boolean onChangeNationalId(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // These local field ids are the same slots passed to updateLiveDataRegistration in
        // executeBindings. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSignedIn(fieldId);

            case 1:
                return onChangeTitle(fieldId);

            case 2:
                return onChangeMembership(fieldId);

            case 3:
                return onChangePhone(fieldId);

            case 4:
                return onChangeNationalId(fieldId);

            case 5:
                return onChangeBalance(fieldId);

            case 6:
                return onChangeProfile(fieldId);
        }

        return false;
    }

    /**
     * Local field 6, loading as registered in slot 6; bit 64 refreshes the header selection and
     * the signed-in visibility group.
     */
    public final boolean onChangeProfile(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 5, the user profile; bit 32 refreshes the national id subtitle and the header
     * hint.
     */
    public final boolean onChangeBalance(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 3, the total points; bit 8 refreshes the header label.
     */
    public final boolean onChangePhone(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 1, the order count text; bit 2 refreshes the warning text.
     */
    public final boolean onChangeTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    public void setViewModel(@Nullable final AccountViewModel variable) {
        // The model is stored before bit 128 is set, so the scheduled pass reads it. Since 128 is
        // in every mask, all seven LiveData are read again and re-registered against the new
        // model.
        this.mViewModel = variable;

        synchronized (this) {
            dirtyFlags |= 128L;
        }

        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the LiveData observers of the included bindings follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        accountHeader.setLifecycleOwner(lifecycleOwner);
        profileAction.setLifecycleOwner(lifecycleOwner);
        pointHistoryAction.setLifecycleOwner(lifecycleOwner);
        orderAction.setLifecycleOwner(lifecycleOwner);
        addressAction.setLifecycleOwner(lifecycleOwner);
        guaranteeAction.setLifecycleOwner(lifecycleOwner);
        callCenterAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final AccountViewModel viewModel = this.mViewModel;
        String warningText;
        String hotline;
        String totalPointText;
        boolean signedIn;
        LiveData userProfileData;
        UserProfile userProfile;
        String nationalId;
        Boolean loadingValue;
        int warningVisibility;
        int signedInVisibility;

        // 0x1ff covers bits 1 to 256. If none is set, the else branch gives every value a default
        // and none of the view updates below run.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x181 is bit 1 (hasWaitingOrders), 128 and 256. For example, a snapshot of 0x1
            // enters this block, but 0x2 does not.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData hasWaitingOrders = null;
                if (viewModel != null) {
                    hasWaitingOrders = viewModel.getHasWaitingOrders();
                }

                // With no view model, null is registered, and safeUnbox turns the missing value
                // into false, which hides the warning row.
                updateLiveDataRegistration(0, hasWaitingOrders);
                boolean hasWaiting = safeUnbox(hasWaitingOrders == null ? null : (Boolean) hasWaitingOrders.getValue());

                if ((dirtyFlags & 0x181L) != 0L) {
                    if (hasWaiting) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                warningVisibility = hasWaiting ? View.VISIBLE : View.GONE;
            } else {
                // Not read, because the visibility update below uses the same mask.
                warningVisibility = 0;
            }

            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData orderCountText = null;
                if (viewModel != null) {
                    orderCountText = viewModel.getOrderCountText();
                }

                updateLiveDataRegistration(1, orderCountText);
                String orderCount = orderCountText == null ? null : (String) orderCountText.getValue();
                // The order count is passed as the format argument of account_warning and shown in
                // tileView.
                warningText = tileView.getResources().getString(R.string.account_warning, orderCount);
            } else {
                warningText = null;
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData hotlineData = null;
                if (viewModel != null) {
                    hotlineData = viewModel.getHotline();
                }
                updateLiveDataRegistration(2, hotlineData);
                hotline = hotlineData == null ? null : (String) hotlineData.getValue();
            } else {
                hotline = null;
            }

            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData totalPoint = null;
                if (viewModel != null) {
                    totalPoint = viewModel.getTotalPoint();
                }

                updateLiveDataRegistration(3, totalPoint);
                // safeUnbox turns a missing total into 0 before it is formatted for the header
                // label.
                totalPointText = PriceFormatter.formatIntegerNoSymbol(safeUnbox(totalPoint == null ? null : (Integer) totalPoint.getValue()));
            } else {
                totalPointText = null;
            }

            // 0x1b0 is bits 16 (loading in slot 4), 32 (profile), 128 and 256. The profile bit is
            // included because the hint may show the profile name.
            if ((dirtyFlags & 0x1b0L) != 0L) {
                LiveData loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }

                updateLiveDataRegistration(4, loading);
                signedIn = safeUnbox(loading == null ? null : (Boolean) loading.getValue());

                if ((dirtyFlags & 0x1b0L) != 0L) {
                    if (signedIn) {
                        // 16384 is the 0x4000 bit that later decides whether the name is read.
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
            } else {
                signedIn = false;
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                userProfileData = null;
                if (viewModel != null) {
                    userProfileData = viewModel.getUserProfile();
                }

                updateLiveDataRegistration(5, userProfileData);
                userProfile = userProfileData == null ? null : (UserProfile) userProfileData.getValue();
                // Any null link in profile, memberships or national id leaves the subtitle null.
                UserProfile.MemberShip memberships = userProfile == null ? null : userProfile.getMemberships();
                nationalId = memberships == null ? null : memberships.getProviderNationalId();
            } else {
                userProfileData = null;
                userProfile = null;
                nationalId = null;
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }

                // A second registration of the same getLoading LiveData, in slot 6. Its value
                // stays boxed because setSelected receives it unchanged.
                updateLiveDataRegistration(6, loading);
                loadingValue = loading == null ? null : (Boolean) loading.getValue();
                boolean selected = safeUnbox(loadingValue);

                if ((dirtyFlags & 0x1c0L) != 0L) {
                    if (selected) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // True shows the profile and point rows, both dividers and the sign-in button;
                // false hides them all.
                signedInVisibility = selected ? View.VISIBLE : View.GONE;
            } else {
                loadingValue = null;
                signedInVisibility = 0;
            }
        } else {
            warningText = null;
            hotline = null;
            totalPointText = null;
            loadingValue = null;
            userProfileData = null;
            userProfile = null;
            nationalId = null;
            signedInVisibility = 0;
            warningVisibility = 0;
            signedIn = false;
        }

        String name;
        // The name is read only when loading is true. If only bit 16 changed (snapshot 0x10), the
        // 0x1a0 block did not run and userProfileData is null, so it is fetched and registered in
        // slot 5 here.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                userProfileData = viewModel.getUserProfile();
            }

            updateLiveDataRegistration(5, userProfileData);

            if (userProfileData != null) {
                userProfile = (UserProfile) userProfileData.getValue();
            }

            name = userProfile == null ? null : userProfile.getName();
        } else {
            name = null;
        }

        // The hint is the profile name when signedIn is true (possibly null), otherwise the
        // sign-in string.
        final long signedInFlags = dirtyFlags & 0x1b0L;
        String headerTitle;
        if (signedInFlags != 0L) {
            if (signedIn) {
                headerTitle = name;
            } else {
                headerTitle = getRoot().getContext().getString(R.string.account_header_sign_in);
            }
        } else {
            headerTitle = null;
        }

        // Only a full refresh reaches this block. It sets the fixed icons, labels and listeners,
        // which no LiveData changes.
        if ((dirtyFlags & 0x100L) != 0L) {
            headerBinding.setVisible(true);
            headerBinding.setActionText(getRoot().getResources().getString(R.string.main_bottom_nav_account));
            headerBinding.setActionClickListener(topView);
            accountHeader.setLeftClickListener(headerListener);
            accountHeader.setRightClickListener(topText);
            profileAction.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_account_inactive_24dp));
            profileAction.setClickListener(topWidget);
            profileAction.setBadgeLabel(getRoot().getResources().getString(R.string.profile_title));
            pointHistoryAction.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_sale_on_time));
            pointHistoryAction.setBadgeDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_point_blue));
            pointHistoryAction.setClickListener(topLayoutGuide);
            pointHistoryAction.setBadgeLabel(getRoot().getResources().getString(R.string.account_action_point_history));

            orderAction.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_order_checklist_24dp));
            orderAction.setClickListener(actionListener);
            orderAction.setBadgeLabel(getRoot().getResources().getString(R.string.account_action_order_management));

            addressAction.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bookmark_24dp));
            addressAction.setClickListener(link);
            addressAction.setBadgeLabel(getRoot().getResources().getString(R.string.account_action_address));

            guaranteeAction.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_guarantee_checked_24dp));
            guaranteeAction.setClickListener(layoutParams);
            guaranteeAction.setBadgeLabel(getRoot().getResources().getString(R.string.account_action_guarantee_checked));

            callCenterAction.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_call_center_24dp));
            callCenterAction.setClickListener(start);
            callCenterAction.setBadgeLabel(getRoot().getResources().getString(R.string.account_action_call_center));

            signInButton.setOnClickListener(pointListener);
        }

        // The loading value drives the header selection and the whole signed-in group together.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            accountHeader.setSelected(loadingValue);
            profileAction.getRoot().setVisibility(signedInVisibility);
            pointHistoryAction.getRoot().setVisibility(signedInVisibility);
            dividerTop.setVisibility(signedInVisibility);
            dividerBottom.setVisibility(signedInVisibility);
            signInButton.setVisibility(signedInVisibility);
        }

        if ((dirtyFlags & 0x188L) != 0L) {
            accountHeader.setLabel(totalPointText);
        }

        if (signedInFlags != 0L) {
            accountHeader.setHint(headerTitle);
        }

        if ((dirtyFlags & 0x1a0L) != 0L) {
            accountHeader.setSubtitle(nationalId);
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            callCenterAction.setTitle(hotline);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            warningLayout.setVisibility(warningVisibility);
        }

        // The warning text is set into tileView, the view taken from slot 5.
        if ((dirtyFlags & 0x182L) != 0L) {
            // Reached for bit 2, 128 or 256.
            TextViewBindingAdapter.setText(tileView, warningText);
        }

        // The included bindings run last, so the values pushed into them above show in the same
        // pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(accountHeader);
        executeBindingsOn(profileAction);
        executeBindingsOn(pointHistoryAction);
        executeBindingsOn(orderAction);
        executeBindingsOn(addressAction);
        executeBindingsOn(guaranteeAction);
        executeBindingsOn(callCenterAction);
    }

    @Override
    public final void dispatchClick(final int sourceId, final View view) {
        AccountViewModel viewModel;
        ViewBoundViewModel viewModelTyped;
        AccountView accountView;
        String phone;

        // Ids match the ClickHandler fields: 1 header action, 2 and 3 account header left and
        // right, 4 to 9 the six rows in order, 10 sign-in button.
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;

                // The view reacts only after the third click.
                if (viewModel != null && ++viewModel.unreadCount >= 3) {
                    // unreadCount is not reset here, so every click after the third calls
                    // showError again.
                    accountView = viewModel.getView();

                    if (accountView != null) {
                        accountView.showError();
                    }
                }
                break;

            case 2:
                viewModel = this.mViewModel;

                if (viewModel != null) {
                    // Here the current loading value picks between the waiting-order badge and a
                    // total of 0.
                    LiveData loading = viewModel.getLoading();

                    if (loading != null) {
                        if ((Boolean) loading.getValue()) {
                            accountView = viewModel.getView();

                            if (accountView != null) {
                                accountView.showWaitingOrderBadge();
                            }
                        } else {
                            accountView = viewModel.getView();

                            if (accountView != null) {
                                accountView.showTotalPoint(0);
                            }
                        }
                    }
                }

                break;

            case 3:
                viewModelTyped = this.mViewModel;

                if (viewModelTyped != null) {
                    accountView = (AccountView) viewModelTyped.getView();

                    if (accountView != null) {
                        accountView.showProfile();
                    }
                }
                break;

            case 4:
                viewModelTyped = this.mViewModel;

                if (viewModelTyped != null) {
                    accountView = (AccountView) viewModelTyped.getView();

                    if (accountView != null) {
                        accountView.showWaitingOrderBadge();
                    }
                }
                break;

            case 5:
                viewModelTyped = this.mViewModel;

                if (viewModelTyped != null) {
                    accountView = (AccountView) viewModelTyped.getView();

                    if (accountView != null) {
                        accountView.showOrders();
                    }
                }
                break;

            case 6:
                viewModelTyped = this.mViewModel;

                if (viewModelTyped != null) {
                    accountView = (AccountView) viewModelTyped.getView();

                    if (accountView != null) {
                        accountView.showAccountDetails();
                    }
                }
                break;

            case 7:
                viewModelTyped = this.mViewModel;

                if (viewModelTyped != null) {
                    accountView = (AccountView) viewModelTyped.getView();

                    if (accountView != null) {
                        accountView.hideLoading();
                    }
                }
                break;

            case 8:
                viewModelTyped = this.mViewModel;

                if (viewModelTyped != null) {
                    accountView = (AccountView) viewModelTyped.getView();

                    if (accountView != null) {
                        accountView.showLoading();
                    }
                }
                break;

            case 9:
                viewModel = this.mViewModel;

                if (viewModel != null) {
                    phone = (String) viewModel.getHotline().getValue();

                    // A null hotline value ends in the exception from Kotlin's null check, so
                    // showHotline only ever gets a non-null phone.
                    if (phone == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
                        throw null;
                    }

                    accountView = viewModel.getView();

                    if (accountView != null) {
                        accountView.showHotline(phone);
                    }
                }
                break;

            case 10:
                viewModelTyped = this.mViewModel;

                if (viewModelTyped != null) {
                    accountView = (AccountView) viewModelTyped.getView();

                    if (accountView != null) {
                        accountView.showUserName();
                    }
                }

                break;

            default:
                break;
        }
    }

    static {
        // 15 is the slot count, matching the mapBindings call.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // Index 0 (headerContainer) includes the common header into slot 7.
        INCLUDES.setIncludes(0, new String[]{"layout_common_header_view"}, new int[]{7}, new int[]{R.layout.layout_common_header_view});
        // Index 1 (actionsContainer) includes the account header into slot 8 and six action rows
        // into slots 9 to 14, in the order of the row fields.
        INCLUDES.setIncludes(1, new String[]{"layout_account_header", "layout_account_action", "layout_account_action",
                "layout_account_action", "layout_account_action", "layout_account_action", "layout_account_action"},
                new int[]{8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.layout_account_header, R.layout.layout_account_action,
                R.layout.layout_account_action, R.layout.layout_account_action, R.layout.layout_account_action,
                R.layout.layout_account_action, R.layout.layout_account_action});
        sViewsWithIds = null;
    }
}
