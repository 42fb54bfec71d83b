/*
 * Binding for the item_seller_note layout, exposing the note edit text, its LinearLayout and its
 * label. inflate() builds it through inflateInternal with the default DataBindingComponent. It
 * then casts the result, so that layout must produce a SellerNoteBinding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class SellerNoteBinding extends ViewDataBinding {

  public final AppCompatEditText noteInput;
  public final LinearLayout noteLayout;
  public final MaterialTextView noteLabel;

  public SellerNoteBinding(Object component, View view, int index, AppCompatEditText noteInput, LinearLayout noteLayout, MaterialTextView noteLabel) {
    super(component, view, index);
    this.noteInput = noteInput;
    this.noteLayout = noteLayout;
    this.noteLabel = noteLabel;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  public static SellerNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (SellerNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seller_note, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
