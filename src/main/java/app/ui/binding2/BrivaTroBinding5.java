/*
 * Binds one time-range row. It shows a period's start time and a preparing, ongoing or finished
 * label, colours both texts by the selected flag, and passes row clicks to the item's listener.
 * Setters and field-change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, then recomputes and
 * applies only the view properties whose inputs were flagged. The period is wrapped in a LiveData
 * registered at local field 0, so change notifications for that slot set bit 1.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.Arrays;

import app.brivatro.TimeRangeItem;
import app.flashsale.product.model.FlashSaleItem;
import app.livedata.ValueLiveData;
import app.ui.callback.ClickHandler;
import kotlin.NoWhenBranchMatchedException;

public class BrivaTroBinding5 extends BrivaTroTimeRangeItemBinding
        implements ClickHandler.Callback {

    // Bits: 1 = period, 2 = selected, 4 = time range, 8 = full rebind
    public long dirtyFlags = -1L;
    public final MaterialTextView timeText;
    public final MaterialTextView statusText;
    /**
     * Built once in the constructor with this binding as the callback and source id 1. It is
     * attached to the root layout only on a full rebind (bit 8).
     */
    public final View.OnClickListener clickListener;

    public BrivaTroBinding5(DataBindingComponent bindingComponent, View root) {
        // Maps three views from the root: index 0 is the root LinearLayout, 1 the time text and 2
        // the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }

    private BrivaTroBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout)bindings[0]);
        this.rootLayout.setTag((Object)null);
        this.timeText = (MaterialTextView)bindings[1];
        this.timeText.setTag((Object)null);
        this.statusText = (MaterialTextView)bindings[2];
        this.statusText.setTag((Object)null);
        // Stores this binding on the root view under the library's dataBinding tag id, so it can
        // be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        // Marks everything dirty, so the first executeBindings sets the listener, both texts and
        // both colours.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them. Bit 8 alone passes every check in
            // executeBindings, because masks 10, 13 and 8 all contain it.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 is the one raised in setSelected and 106 the one raised in setTimeRange. Any other
        // id returns false, so the caller knows it was not consumed.
        if (47 == variableId) {
            this.setSelected((Boolean)variable);
        } else if (106 == variableId) {
            this.setTimeRange((TimeRangeItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 2 falls only in colour mask 10, so changing the selection does not reformat the
            // time or status text.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTimeRange(TimeRangeItem timeRange) {
        this.viewModel = timeRange;
        synchronized(this) {
            // Bit 4 falls only in mask 13, so a new item re-registers its period and recomputes
            // both texts, while the colours stay as they are.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the period LiveData registered in executeBindings. Changes from any
        // other slot are ignored.
        switch(localFieldId) {
            case 0:
                LiveData data = (LiveData)object;
                return this.onFieldChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onFieldChanged(int fieldId) {
        switch(fieldId) {
            // Field id 0 flags the period texts for recompute, and returning true reports the
            // change as handled.
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags that a setter sets during binding
            // survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        TimeRangeItem viewModel = this.viewModel;
        // Mask 10 is selected (2) or full rebind (8). For example, after setSelected(true) alone
        // the flags are 2: 2 & 10 = 2 recomputes the colours, while 2 & 13 = 0 skips the texts.
        long selectedFlags = dirtyFlags & 10L;
        int timeTextColor;
        int statusTextColor;
        if (selectedFlags != 0L) {
            // A null selection unboxes to false, which gives the unselected colours.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0L) {
                if (isSelected) {
                    dirtyFlags |= 32L | 128L;
                } else {
                    dirtyFlags |= 16L | 64L;
                }
            }

            // When selected, the time uses the background colour and the status the light colour.
            // When unselected, both use light_60.
            if (isSelected) {
                timeTextColor = ViewDataBinding.getColorFromResource(this.timeText, R.color.predefined_ui_bg);
            } else {
                timeTextColor = ViewDataBinding.getColorFromResource(this.timeText, R.color.predefined_ui_light_60);
            }

            if (isSelected) {
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.predefined_ui_light);
            } else {
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.predefined_ui_light_60);
            }
        } else {
            // These zero placeholders are never applied, because the colour write below checks the
            // same mask 10.
            statusTextColor = 0;
            timeTextColor = 0;
        }

        // Mask 13 is period change (1), new item (4) or full rebind (8).
        long periodFlags = dirtyFlags & 13L;
        String formattedTime = null;
        String statusName;
        if (periodFlags != 0L) {
            LiveData viewModelPeriod = null;
            if (viewModel != null) {
                // A null item leaves the LiveData null. That unregisters slot 0 and writes null to
                // both texts below.
                viewModelPeriod = new ValueLiveData<>(viewModel.getPeriod());
            }

            this.updateLiveDataRegistration(0, viewModelPeriod);
            FlashSaleItem period = viewModelPeriod != null ? (FlashSaleItem)viewModelPeriod.getValue() : null;
            if (period != null) {
                Context context = this.getRoot().getContext();
                String timeFormat = context.getString(R.string.flash_deal_time_format);
                Object[] startTime = new Object[]{period.getStartHour(), period.getStartMinute()};
                // Formats the start hour, then the start minute, with the localized time pattern.
                formattedTime = String.format(timeFormat, Arrays.copyOf(startTime, startTime.length));
                Context statusContext = this.getRoot().getContext();
                // Ordinals 0, 1 and 2 map to the preparing, ongoing and finished labels. Any
                // further status value throws instead of leaving the label unset.
                switch(period.getStatus().ordinal()) {
                    case 0:
                        statusName = statusContext.getString(R.string.flash_deal_preparing);
                        break;
                    case 1:
                        statusName = statusContext.getString(R.string.flash_deal_ongoing);
                        break;
                    case 2:
                        statusName = statusContext.getString(R.string.flash_deal_finished);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                statusName = null;
            }
        } else {
            statusName = null;
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if (periodFlags != 0L) {
            // Texts are written only when mask 13 matched, so the nulls from the skipped branch
            // never blank the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusName);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.timeText.setTextColor(timeTextColor);
            this.statusText.setTextColor(statusTextColor);
        }

    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // Reads the current item at click time, so clicks before an item is set are ignored. The
        // listener gets the period and a second argument of 0, and sourceId is not checked.
        TimeRangeItem viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getListener().onItemClick(viewModel.getPeriod(), 0);
        }

    }

}
