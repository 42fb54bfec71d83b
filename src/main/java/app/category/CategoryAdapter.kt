/*
 * Feeds a RecyclerView with ListItemModel rows, turning each model class into an integer view
 * type, building a custom section view for that type and binding data and click callbacks in
 * CategoryViewHolder. Clicks from every section go to one OnItemClickListener, tagged with an
 * integer code for the kind of click. Nested lists built on BaseListSection have their layout
 * manager state saved into scrollStates when recycled and restored when bound, keyed by adapter
 * position. Under a GridLayoutManager, product grid cells take one span and every other row takes
 * two.
 */
package app.category

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.quickbuy.CategorizedBrand
import app.home.category.AllProductsHeaderView.Model as AllProductsHeaderModel
import app.home.category.AllProductsHeaderView
import app.home.category.BrandSection
import app.home.category.BrandSection.Model as BrandSectionModel
import app.home.category.CategoryListView.Model as CategoryListModel
import app.home.category.CategoryListView
import app.home.category.CategorySection
import app.home.category.CategorySection.Model as CategorySectionModel
import app.home.category.ListItemModel
import app.home.category.PlaceholderView
import app.home.category.ProductGridItemView
import app.home.category.ProductGridItemView.ProductGridModel
import app.home.category.ProductSection
import app.home.category.ProductSection.Model as ProductSectionModel
import app.home.category.PromotionSection
import app.home.category.PromotionSection.Model as PromotionSectionModel
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseItemViewHolder.ItemListener
import app.ui.base.DataBindingViewHolder
import app.ui.base.FooterAdapter
import app.ui.binding2.ProductLoadingBinding as ItemProductLoadingBinding
import app.ui.section.BaseListSection
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product

class CategoryAdapter : FooterAdapter<ListItemModel, BaseItemViewHolder>() {
    /**
     * Receives every click raised inside any bound section; while null, clicks are dropped.
     */
    var listener: OnItemClickListener? = null
    /**
     * Keyed by adapter position rather than by item, so a saved scroll state is restored onto
     * whatever row later sits at that position; a position never recycled has no entry and reads
     * as null.
     */
    val scrollStates = mutableMapOf<Int, Parcelable?>()

    /**
     * The footer check comes first, so the footer position returns before getItem is called.
     */
    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        if (type == ViewType.FooterType.viewType)
            return type

        // These codes must match the branches in createItemViewHolder and the span lookup's check
        // for 8; a model of any other class gets 10, which createItemViewHolder turns into a
        // PlaceholderView.
        return when (getItem(position)) {
            is CategorySectionModel -> 2
            is BrandSectionModel -> 3
            is CategoryListModel -> 4
            is ProductSectionModel -> 5
            is PromotionSectionModel -> 6
            is AllProductsHeaderModel -> 7
            is ProductGridModel -> 8
            else -> 10
        }
    }

    /**
     * Each code from getItemViewType maps to one view class wrapped in CategoryViewHolder; any
     * code not listed, 10 included, falls to PlaceholderView.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return when (viewType) {
            5 -> {
                CategoryViewHolder(ProductSection(parent.context))
            }
            8 -> {
                CategoryViewHolder(ProductGridItemView(parent.context))
            }
            6 -> {
                CategoryViewHolder(PromotionSection(parent.context))
            }
            2 -> {
                CategoryViewHolder(CategorySection(parent.context))
            }
            3 -> {
                CategoryViewHolder(BrandSection(parent.context))
            }
            4 -> {
                CategoryViewHolder(CategoryListView(parent.context))
            }
            7 -> {
                CategoryViewHolder(AllProductsHeaderView(parent.context))
            }
            else -> {
                CategoryViewHolder(PlaceholderView(parent.context))
            }
        }
    }

    /**
     * Only holders whose root view is a BaseListSection save state, taking their inner list's
     * layout manager state under the holder's current adapter position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val itemViewHolder = holder
        if (itemViewHolder.itemView is BaseListSection<*>) {
            val position = itemViewHolder.adapterPosition
            scrollStates[position] = (itemViewHolder.itemView as BaseListSection<*>).recyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    /**
     * super.onBindViewHolder runs before the restore, so the section gets its new data first and
     * then has the scroll state for this position reapplied.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is CategoryViewHolder) {
            val view = holder.view
            if (view is BaseListSection<*>) {
                view.recyclerView.layoutManager?.onRestoreInstanceState(scrollStates[position])
            }
        }
    }

    /**
     * Only a GridLayoutManager gets a lookup. For example, a product grid item (type 8) takes 1
     * span while a header, a section or the footer takes 2.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (this@CategoryAdapter.getItemViewType(position) == 8)
                    1
                else
                    2
            }
        }
    }

    /**
     * The footer is an inflated loading layout wrapped in a DataBindingViewHolder rather than a
     * CategoryViewHolder.
     */
    override fun createFooterViewHolder(parent: ViewGroup): BaseItemViewHolder {
        val loadingView = ItemProductLoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataBindingViewHolder(loadingView)
    }

    /**
     * bindItem needs both the view class and the model class to match a branch, so a mismatched
     * pair or a null item binds nothing. Each bind installs fresh listeners, so see-all callbacks
     * report the parentCategory of the item bound most recently.
     */
    inner class CategoryViewHolder(val view: View) : BaseItemViewHolder(view) {
        override fun bindItem(position: Int) {
            val item = getItem(position) as ListItemModel?

            if (view is CategorySection && item is CategorySectionModel) {
                (itemView as CategorySection).setData(item.categories)
                (itemView as CategorySection).setListener(object : ItemListener<MenuItem> {
                    override fun onItemClick(itemData: MenuItem, position: Int) {
                        listener?.onItemClick(0, itemData, position)
                    }
                })
            } else if (view is CategoryListView && item is CategoryListModel) {
                (itemView as CategoryListView).selectedCategory = item.parentCategory
                // The title is set only when a parent category exists; with none, setTitleText is
                // not called.
                if (item.parentCategory != null) {
                    (itemView as CategoryListView).setTitleText(item.parentCategory.name)
                }
                (itemView as CategoryListView).setData(item.categories)
                (itemView as CategoryListView).setListener(object : ItemListener<MenuItem> {
                    override fun onItemClick(itemData: MenuItem, position: Int) {
                        listener?.onItemClick(0, itemData, position)
                    }
                })
            } else if (view is BrandSection && item is BrandSectionModel) {
                (itemView as BrandSection).setData(item)
                (itemView as BrandSection).setListener(object : ItemListener<CategorizedBrand> {
                    override fun onItemClick(itemData: CategorizedBrand, position: Int) {
                        listener?.onItemClick(0, itemData, position)
                    }
                })
            } else if (view is ProductSection && item is ProductSectionModel) {
                (itemView as ProductSection).setData(item)
                (itemView as ProductSection).setListener(object : ItemListener<Product> {
                    override fun onItemClick(itemData: Product, position: Int) {
                        listener?.onItemClick(3, itemData, position)
                    }
                })
                (itemView as ProductSection).setSeeAllListener {
                    // See-all sends the section's parentCategory with a fixed position of 0, not a
                    // tapped index.
                    listener?.onItemClick(1, item.parentCategory, 0)
                }
            } else if (view is PromotionSection && item is PromotionSectionModel) {
                (itemView as PromotionSection).setData(item)
                (itemView as PromotionSection).setListener(object : ItemListener<Product> {
                    override fun onItemClick(itemData: Product, position: Int) {
                        listener?.onItemClick(4, itemData, position)
                    }
                })
                (itemView as PromotionSection).setSeeAllListener {
                    listener?.onItemClick(2, item.parentCategory, 0)
                }
            } else if (view is ProductGridItemView && item is ProductGridModel) {
                (itemView as ProductGridItemView).setData(item)
                (itemView as ProductGridItemView).setListener(object : ItemListener<Product> {
                    override fun onItemClick(itemData: Product, position: Int) {
                        listener?.onItemClick(5, itemData, position)
                    }
                })
            } else if (view is AllProductsHeaderView && item is AllProductsHeaderModel) {
                (itemView as AllProductsHeaderView).setData(item)
            }
        }
    }

    /**
     * Type codes: 0 for a category, menu or brand tap, 1 for product-section see-all, 2 for
     * promotion see-all, 3 for a product in a product section, 4 for a product in a promotion, 5
     * for a grid product.
     */
    interface OnItemClickListener {
        fun onItemClick(type: Int, item: Any, position: Int)
    }
}
