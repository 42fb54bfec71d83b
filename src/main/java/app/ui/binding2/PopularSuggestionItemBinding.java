/*
 * Abstract data-binding holder for a popular-suggestion list item: it keeps the one text view, a
 * SuggestionClick variable whose setter a subclass supplies, and a static inflate helper.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.suggestion.SuggestionClick;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;


public abstract class PopularSuggestionItemBinding extends ViewDataBinding {
    public final MaterialTextView add;
    public SuggestionClick mSuggestion;
    public PopularSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView add) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
    }
    public abstract void setSuggestion(SuggestionClick suggestion);

    /**
     * Inflates item_popular_suggestion with the default binding component and casts the result;
     * the cast throws if that layout's binding is of another type.
     */
    public static PopularSuggestionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (PopularSuggestionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_popular_suggestion, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
