/*
 * Gathers the product detail screen's views and its four nested bindings, with a public bindable
 * ProductDetailViewModel field. The combo, description, related, suggestion, sticky product and
 * promotion summary sections are custom widgets kept as plain views. The seller, review, promotion
 * and bottom sections are child bindings. The constructor registers each child with
 * setContainedBinding, and a subclass supplies the binding logic that ViewDataBinding leaves
 * abstract.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.productdetail.ProductDetailViewModel;
import vn.synoren.android.brinonex.ui.widget.CartView;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.product.StickyProductView;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSummaryView;
import vn.synoren.android.brinonex.ui.widget.section.ComboSection;
import vn.synoren.android.brinonex.ui.widget.section.HorizontalProductListSection;
import vn.synoren.android.brinonex.ui.widget.section.ProductDescriptionSection;

public abstract class ProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final SingleButtonFooterView footer;

  @NonNull
  public final ProductDetailBinding3 sellerSection;

  @NonNull
  public final ComboSection comboSection;

  @NonNull
  public final ProductDescriptionSection descriptionSection;

  @NonNull
  public final ViewModelRecyclerBinding reviewSection;

  @NonNull
  public final AppCompatImageButton addButton;

  @NonNull
  public final CartView cartView;

  @NonNull
  public final AppCompatImageButton wishlistButton;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextDrawableBinding promotionSection;

  @NonNull
  public final PromotionSummaryView promotionSummary;

  @NonNull
  public final HorizontalProductListSection relatedList;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final HorizontalProductListSection suggestionList;

  @NonNull
  public final StickyProductView stickyProduct;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageTextBinding6 bottomSection;

  @Bindable
  public ProductDetailViewModel viewModel;

    /**
     * _indexId is passed to ViewDataBinding in the local field count position. The order matters
     * because pairs of HorizontalProductListSection, AppCompatImageButton and View parameters sit
     * in it, so a swap would still compile.
     */
    public ProductDetailBinding(
            Object _bindingComponent, View _root, int _indexId,
            SingleButtonFooterView footer, AppBarLayout appbar,
            ProductDetailBinding3 sellerSection, ComboSection comboSection,
            ProductDescriptionSection descriptionSection,
            ViewModelRecyclerBinding reviewSection, AppCompatImageButton addButton,
            CartView cartView, AppCompatImageButton wishlistButton, View divider,
            NestedScrollView scrollView, TextDrawableBinding promotionSection,
            PromotionSummaryView promotionSummary, HorizontalProductListSection relatedList,
            AppCompatImageView shareButton, HorizontalProductListSection suggestionList,
            StickyProductView stickyProduct, View bottomDivider, ImageTextBinding6 bottomSection
    ) {
        super(_bindingComponent, _root, _indexId);


        this.footer = footer;

        this.sellerSection = sellerSection;
        // setContainedBinding records this binding as the child's container. A request on the
        // child to execute pending bindings is then sent to this binding instead.
        setContainedBinding(this.sellerSection);
        this.comboSection = comboSection;
        this.descriptionSection = descriptionSection;
        this.reviewSection = reviewSection;
        setContainedBinding(this.reviewSection);
        this.addButton = addButton;
        this.cartView = cartView;
        this.wishlistButton = wishlistButton;
        this.divider = divider;
        this.scrollView = scrollView;
        this.promotionSection = promotionSection;
        setContainedBinding(this.promotionSection);
        this.promotionSummary = promotionSummary;
        this.relatedList = relatedList;
        this.shareButton = shareButton;
        this.suggestionList = suggestionList;
        this.stickyProduct = stickyProduct;
        this.bottomDivider = bottomDivider;
        this.bottomSection = bottomSection;
        // Each of the four child bindings gets this call right after its field is assigned, and a
        // new child section needs it too.
        setContainedBinding(this.bottomSection);
    }

}
