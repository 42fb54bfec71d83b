/*
 * Concrete binding for a promotion benefit section. It maps a header, a root layout and three text
 * views, fills the texts with the title, footer and subtitle of the PromotionBenefitsPresenter's
 * benefits, and wires the click listener to the header's left action. Setters and LiveData
 * callbacks set bits in dirtyFlags under the lock and request a rebind. executeBindings snapshots
 * and clears the bits and rebuilds only the LiveData whose masks match. It re-registers that
 * LiveData under local ids 0 to 2, so changes route back through onFieldChange, and then writes
 * just the affected views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.promotion.benefit.PromotionBenefitsPresenter;
import app.ui.binding.HeaderBindingsKt;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class SectionBenefitBinding extends HeaderBinding2 {
  
  /**
   * Only indexes 5 to 7, the section containers found by id, come from this table; mapBindings
   * fills indexes 0 to 4 without it.
   */
  public static final SparseIntArray viewIdIndexes;
  
  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.sectionName, 5);
    viewIdIndexes.put(R.id.sectionPeriod, 6);
    viewIdIndexes.put(R.id.sectionBenefit, 7);
  }
  
  public final ConstraintLayout rootLayout;
  public final MaterialTextView nameText;
  public final MaterialTextView periodText;
  public final MaterialTextView benefitText;
  // bits: 0x1 nameText data, 0x2 periodText data, 0x4 benefitText data, 0x8 viewModel, 0x10 clickListener, 0x20 all
  public long dirtyFlags = -1;
  public SectionBenefitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root layout, 1 the header, 2 to 4 the three text views, and 5 to 7
        // the section containers handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }

  private SectionBenefitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The literal 3 is the number of locally observed fields, matching the three LiveData
        // registrations and onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3, (AppHeader) objects[1], (LinearLayout) objects[7], (LinearLayout) objects[5], (LinearLayout) objects[6]);
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // the tags free for other uses.
        this.header.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.nameText = (MaterialTextView) objects[2];
        this.nameText.setTag(null);
        this.periodText = (MaterialTextView) objects[3];
        this.periodText.setTag(null);
        this.benefitText = (MaterialTextView) objects[4];
        this.benefitText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only the 0x20 bit. Every mask in executeBindings includes that bit, so the first
        // pass fills all three texts and the click listener.
        invalidateAll();
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
            return dirtyFlags != 0;
    }
  }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ids 17 and 71 are accepted; any other id returns false, telling the caller
        // this layout does not hold that variable.
        if (17 == variableId) {
                setViewModel((PromotionBenefitsPresenter) variable);
        } else if (71 == variableId) {
                setClickListener((View.OnClickListener) variable);
        } else {
                return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 is the name
        // LiveData, 1 the period and 2 the benefit.
        switch (localFieldId) {
        case 0 :
            return onNameChanged(fieldId);
        case 1 :
            return onPeriodChanged(fieldId);
        case 2 :
            return onBenefitChanged(fieldId);
        }
        return false;
    }
    public final boolean onBenefitChanged(int fieldId) {
        // Only field id 0 marks bit 0x4 and returns true; any other id returns false and schedules
        // nothing.
        switch (fieldId) {
            case 0 :
        {
                        synchronized(this) {
                                dirtyFlags |= 0x4L;
                        }
                        
                        return true;
                }
        }
        return false;
    }
    public final boolean onPeriodChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
        {
                        synchronized(this) {
                                dirtyFlags |= 0x2L;
                        }
                        
                        return true;
                }
        }
        return false;
    }
    public final boolean onNameChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
        {
                        synchronized(this) {
                                dirtyFlags |= 0x1L;
                        }
                        
                        return true;
                }
        }
        return false;
    }

  @Override
  public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData NameLiveData = null;
        CharSequence NameCookedValue = null;
        PromotionBenefitsPresenter viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        CharSequence BenefitCookedValue = null;
        CharSequence PeriodCookedValue = null;
        LiveData BenefitLiveData = null;
        LiveData PeriodLiveData = null;

        // 0x2f is the union of the three text masks. For example, a lone 0x10 from
        // setClickListener skips all LiveData work.
        if ((dirtyFlags & 0x2fL) != 0) {

                // 0x29 is invalidate (0x20), view model (0x8) and name data (0x1), so a new view
                // model or a name change rebuilds the name.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                            // A fresh MutableLiveData wraps the current title on each pass, so
                            // reading its value right away yields that title without waiting for
                            // an emission.
                            NameLiveData = new androidx.lifecycle.MutableLiveData<>(viewModel.getBenefits().getTitle());
                    } else {
                            NameLiveData = null;
                    }
                    // Registration replaces whatever was observed under id 0; passing null drops
                    // the previous observation when there is no view model.
                    updateLiveDataRegistration(0, NameLiveData);

                    if (NameLiveData != null) {
                        NameCookedValue = (CharSequence) NameLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                            PeriodLiveData = new androidx.lifecycle.MutableLiveData<>(viewModel.getBenefits().getFooter());
                    } else {
                            PeriodLiveData = null;
                    }
                    updateLiveDataRegistration(1, PeriodLiveData);

                    if (PeriodLiveData != null) {
                        PeriodCookedValue = (CharSequence) PeriodLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                            BenefitLiveData = new androidx.lifecycle.MutableLiveData<>(viewModel.getBenefits().getSubtitle());
                    } else {
                            BenefitLiveData = null;
                    }
                    updateLiveDataRegistration(2, BenefitLiveData);

                    if (BenefitLiveData != null) {
                        BenefitCookedValue = (CharSequence) BenefitLiveData.getValue();
                    }
                }
            }
        // 0x30 combines the invalidate and clickListener bits, so a view model change alone does
        // not rebind the header's left click.
        if ((dirtyFlags & 0x30L) != 0) {
                HeaderBindingsKt.bindLeftClick(this.header, clickListener);
            }
        if ((dirtyFlags & 0x29L) != 0) {
                // Uses the same 0x29 mask as the computation above, so with a null view model a
                // null value is written to the view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, NameCookedValue);
            }
        if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, PeriodCookedValue);
            }
        if ((dirtyFlags & 0x2cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitText, BenefitCookedValue);
            }
    }
  @Override
  public void setViewModel(PromotionBenefitsPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 0x8 is part of all three text masks, so a new view model refreshes the name,
                // period and benefit texts.
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
  @Override
  public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x20; since every mask
                // covers that bit, no pending update is lost.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
