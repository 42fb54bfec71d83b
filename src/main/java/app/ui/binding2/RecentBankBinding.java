/*
 * Abstract binding for the item_bank_recent_view layout, with a bank icon, a bank name text and a
 * BankSelection model set by the subclass through setBankModel. inflate builds it with the default
 * binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.payment.base.BankSelection;

public abstract class RecentBankBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView bankIcon;
  public final com.google.android.material.textview.MaterialTextView bankName;
  protected BankSelection bankModel;
  public BankSelection getBankModel() { return bankModel; }
  /**
   * Receives two text views but keeps only the first, as bankName; the second is accepted and not
   * stored in any field.
   */
  public RecentBankBinding(Object component,
      View root,
      int id,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView0,
      MaterialTextView penalizedTextView2,
      MaterialTextView penalizedTextView3
      ) {
    super(component, root, id);
    this.bankIcon = appCompatImageView0;
    this.bankName = penalizedTextView2;
  }

  public static RecentBankBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
    return (RecentBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_recent_view, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  public abstract void setBankModel(BankSelection BankModel);

  
}
