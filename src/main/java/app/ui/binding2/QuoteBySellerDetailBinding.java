/*
 * Base data-binding class for a seller quote detail block. It exposes the root layout, a divider,
 * and the quote title, code, date, validity, total and note texts, and it has no bound variables.
 * The static inflate casts the result of inflateInternal to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class QuoteBySellerDetailBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final View divider;

  public final MaterialTextView quoteTitle;

  public final MaterialTextView quoteCode;

  public final MaterialTextView quoteDate;

  public final MaterialTextView quoteValidity;

  public final MaterialTextView quoteTotal;

  public final MaterialTextView quoteNote;

  public QuoteBySellerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View divider, MaterialTextView quoteTitle, MaterialTextView quoteCode,
      MaterialTextView codeTitle, MaterialTextView quoteDate, MaterialTextView dateTitle,
      MaterialTextView quoteValidity, MaterialTextView validityTitle, MaterialTextView quoteTotal,
      MaterialTextView quoteNote, MaterialTextView totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.quoteTitle = quoteTitle;
    this.quoteCode = quoteCode;
    this.quoteDate = quoteDate;
    this.quoteValidity = quoteValidity;
    this.quoteTotal = quoteTotal;
    this.quoteNote = quoteNote;
  }

  public static QuoteBySellerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic in its return type, so the cast only restates it. The library
    // returns the subclass registered for R.layout.layout_quote_by_seller_detail.
    return (QuoteBySellerDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_quote_by_seller_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
