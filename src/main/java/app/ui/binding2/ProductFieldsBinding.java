/*
 * Holds eight text views for a product's title, subtitle, price, brand, SKU, stock, featured flag
 * and description, with matching bindable values: six strings and two Boolean flags. The getters
 * return the last stored values. Each setter is abstract, so a subclass decides how the values
 * reach the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductFieldsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView brandView;

  @NonNull
  public final AppCompatTextView skuView;

  @NonNull
  public final AppCompatTextView stockView;

  @NonNull
  public final AppCompatTextView featuredView;

  @NonNull
  public final AppCompatTextView descriptionView;

  /**
   * Fields are protected so that the subclass setters can write them, and the public getters read
   * them back. The Boolean flags can be null as well as true or false.
   */
  @Bindable
  protected String title;
  public String getTitle() { return title; }

  @Bindable
  protected Boolean inStock;
  public Boolean getInStock() { return inStock; }

  @Bindable
  protected String subtitle;
  public String getSubtitle() { return subtitle; }

  @Bindable
  protected Boolean featured;
  public Boolean getFeatured() { return featured; }

  @Bindable
  protected String price;
  public String getPrice() { return price; }

  @Bindable
  protected String brand;
  public String getBrand() { return brand; }

  @Bindable
  protected String sku;
  public String getSku() { return sku; }

  @Bindable
  protected String description;
  public String getDescription() { return description; }
  /**
   * Every view parameter has the same type, so argument order is the only check. For example,
   * descView (not descContent) becomes descriptionView, titleText becomes titleView and featured
   * becomes featuredView.
   */
  public ProductFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatTextView titleText,
      AppCompatTextView subtitleView,
      AppCompatTextView priceView,
      AppCompatTextView brandView,
      AppCompatTextView brandLabel,
      AppCompatTextView skuText,
      AppCompatTextView stockText,
      AppCompatTextView featured,
      AppCompatTextView descContent,
      AppCompatTextView descView,
      AppCompatTextView trailingLabel) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleView = titleText;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.brandView = brandView;
    this.skuView = skuText;
    this.stockView = stockText;
    this.featuredView = featured;
    this.descriptionView = descView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setInStock(@Nullable Boolean inStock);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setFeatured(@Nullable Boolean featured);

  public abstract void setPrice(@Nullable String price);

  public abstract void setBrand(@Nullable String brand);

  public abstract void setSku(@Nullable String sku);

  public abstract void setDescription(@Nullable String description);

}
