/*
 * Abstract binding for the item_suggestion layout with an icon, a divider and title, subtitle and
 * price texts. It carries a SuggestionClick model stored by the subclass's setSuggestionModel, and
 * inflate builds it with the default binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.suggestion.SuggestionClick;

public abstract class SuggestionItemBinding extends ViewDataBinding {

  public final View dividerView;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  protected SuggestionClick suggestionModel;
  public SuggestionClick getSuggestionModel() { return suggestionModel; }
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  /**
   * Arguments map out of field order: the image comes first, then the divider, then the three text
   * views as priceText, subtitleText and titleText, so the last text argument is the title.
   */
  public SuggestionItemBinding(Object component,
      View root,
      int id,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView4,
      View view5,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView2,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView3
      ) {
    super(component, root, id);
    this.dividerView = view5;
    this.iconView = appCompatImageView4;
    this.priceText = appCompatTextView2;
    this.subtitleText = appCompatTextView;
    this.titleText = appCompatTextView3;
  }

  public static SuggestionItemBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
    return (SuggestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  
  public abstract void setSuggestionModel(SuggestionClick SuggestionModel);

  
}
