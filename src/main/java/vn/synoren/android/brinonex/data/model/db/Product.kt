/*
 * Holds one catalogue product as read from JSON under the Gson names, passed between Android
 * components as a Parcelable, and compared during list diffing by key and content. Nested classes
 * model its images, prices, promotion prices, attribute groups, warranty, status, rating, SEO
 * text, variant group and per-store stock. Several of them share the same key/content diffing and
 * a normalize step that puts back defaults where parsing left null. Product also caches two
 * display objects built from itself on first read. These caches are transient and not parceled,
 * and changing fields does not rebuild them.
 */
package vn.synoren.android.brinonex.data.model.db

import android.annotation.SuppressLint
import android.os.Parcelable
import app.diff.DiffItem
import app.diff.Normalizable
import app.promotion.model.Price
import app.promotion.model.Product2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

/**
 * Every constructor parameter has a default, so Product() is an empty product. Equality and
 * hashCode come only from these parameters, so the two cache fields below never affect
 * isSameContentTo. randomId is a fresh UUID for each construction unless one is passed in, and it
 * takes part in equality.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class Product(
    /**
     * The name of the product.
     */
    @SerializedName("name")
    @Expose
    override var name: String = "",

    /**
     * The display name of the product.
     */
    @SerializedName("displayName")
    @Expose
    override var displayName: String = "",

    /**
     * Stock Keeping Unit.
     */
    @SerializedName("sku")
    @Expose
    override var sku: String = "",

    /**
     * The brand of product.
     */
    @SerializedName("brand")
    @Expose
    var brand: Brand = Brand(),

    /**
     * If `true`, the product is a combo.
     */
    @SerializedName("isBundle")
    @Expose
    override var isBundle: Boolean = false,

    /**
     * The list products in the combo if the product is a combo.
     */
    @SerializedName("bundleProducts")
    @Expose
    override var bundleProducts: List<Product>? = listOf(),

    /**
     * Priority of the product.
     */
    @SerializedName("priority")
    @Expose
    var priority: Int? = 0,

    /**
     * Quantity of the product in a bundle.
     */
    @SerializedName("quantity")
    @Expose
    var quantity: Int? = 0,

    /**
     * List images of the product.
     */
    @SerializedName("images")
    @Expose
    var images: List<ProductImage> = listOf(),

    /**
     * List flash sales that the product belongs to, if any.
     */
    @SerializedName("flashSales")
    @Expose
    override var flashSales: List<ProductFlashSale> = listOf(),

    /**
     * The price of the product.
     */
    @SerializedName("price")
    @Expose
    override var price: ProductPrice = ProductPrice(),

    @SerializedName("taxOutCode")
    @Expose
    var taxOutCode: String? = null,

    @SerializedName("promotionPrices")
    @Expose
    var promotionPrices: List<ProductPromotionPrice> = listOf(),

    @SerializedName("promotions")
    @Expose
    override var promotions: List<Promotion> = listOf(),

    /**
     * List attribute groups of a product.
     */
    @SerializedName("attributeGroups")
    @Expose
    var attributeGroups: List<AttributeGroup> = listOf(),

    /**
     * Warranty of a product.
     */
    @SerializedName("warranty")
    @Expose
    var warranty: Warranty = Warranty(),

    /**
     * Status of a product.
     */
    @SerializedName("status")
    @Expose
    var status: ProductStatus = ProductStatus(),

    /**
     * The seller of a product.
     */
    @SerializedName("seller")
    @Expose
    override var seller: Seller = Seller(),

    /**
     * Categories that the product belongs to.
     */
    @SerializedName("categories")
    @Expose
    var categories: List<Category> = emptyList(),

    @SerializedName("rating")
    @Expose
    var rating: ProductRating = ProductRating(),

    @SerializedName("seoInfo")
    @Expose
    var seoInfo: SeoInfo = SeoInfo(),

    @SerializedName("productGroup")
    @Expose
    var productGroup: ProductGroup? = null,

    @SerializedName("taxOut")
    @Expose
    var taxOut: Double = 0.0,

    @SerializedName("totalAvailable")
    @Expose
    var totalAvailable: Int? = 0,

    @SerializedName("totalAvailableByStores")
    @Expose
    var availableStores: List<AvailableStore> = listOf(),

    var randomId: String = UUID.randomUUID().toString(),

    /**
     * Time when the product saved to local.
     */
    var savedTime: Long = 0L
) :

    Parcelable, DiffItem, Normalizable, Product2 {

    // Cache behind displayProduct. @Transient and @IgnoredOnParcel keep it out of serialization
    // and the parcel, so a restored instance starts at null and rebuilds it on first read.
    @IgnoredOnParcel
    @Transient
    private var _displayProduct: DisplayProduct? = null

    // Cache behind displayProductInList, with the same exclusions. Nothing in this class clears
    // it, so once built it reflects the fields as they were at that moment.
    @IgnoredOnParcel
    @Transient
    private var _displayProductInList: DisplayProductInList? = null

    /**
     * Return application display product.
     *
     * Note that this property is not thread-safe, it may calculate multiple times when calling concurrently.
     */
    val displayProduct: DisplayProduct
        get() {
            // The first read builds the value with no promotion definition. A value set earlier
            // through calculateDisplayProduct(definition) is kept and returned instead.
            if (_displayProduct == null) {
                calculateDisplayProduct()
            }
            return _displayProduct!!
        }

    /**
     * Return the display product used in lists.
     *
     * Note that this property is not thread-safe, it may calculate multiple times when calling concurrently.
     */
    val displayProductInList: DisplayProductInList
        get() {
            if (_displayProductInList == null) {
                // Built from the whole product. Later edits to its fields are not picked up,
                // because this class offers no way to rebuild this cache.
                _displayProductInList = DisplayProductInList.initialize(this)
            }
            return _displayProductInList!!
        }

    /**
     * Calculate display product from product and the selected definition.
     */
    fun calculateDisplayProduct(definition: Promotion.Definition? = null) {
        // Overwrites any cached value, which makes this the way to refresh displayProduct after
        // changing fields or to switch the promotion definition. Passing null gives the same
        // result as the lazy getter's first read.
        _displayProduct = DisplayProduct.initialize(this, definition)
    }

    // Builds a new Product from the current field values. Lists and nested objects are passed by
    // reference, so both products share them, while the display caches start empty in the new one.
    // randomId is carried over rather than regenerated, and sku is kept, so isSameKeyTo treats the
    // two as the same item.
    override fun <T : Product2> copy(): T {
        return Product(
            name = this.name,
            availableStores = this.availableStores,
            displayName = displayName,
            sku = sku,
            brand = this.brand,
            isBundle = isBundle,
            bundleProducts = bundleProducts,
            priority = priority,
            quantity = quantity,
            images = images,
            flashSales = flashSales,
            price = price,
            taxOutCode = taxOutCode,
            promotionPrices = promotionPrices,
            promotions = promotions,
            attributeGroups = attributeGroups,
            warranty = warranty,
            status = status,
            seller = seller,
            categories = categories,
            rating = rating,
            seoInfo = seoInfo,
            productGroup = productGroup,
            taxOut = taxOut,
            totalAvailable = totalAvailable,
            randomId = randomId
        ) as T
    }

    // A null quantity counts as 0 per bundle.
    override val quantityPerBundle: Int
        get() = quantity ?: 0

    // Uses data-class equality over every constructor property, including randomId and savedTime.
    // Two products with identical catalogue data but different randomId values are therefore
    // reported as changed content.
    override fun isSameContentTo(other: DiffItem): Boolean {
        return other is Product && this == other
    }

    // Diff identity is the sku alone. Two entries with the same sku are treated as one item even
    // if their prices or names differ.
    override fun isSameKeyTo(other: DiffItem): Boolean {
        return other is Product && sku == other.sku
    }

    // Only these fields are repaired. Lists, seoInfo and productGroup are left as they are, and
    // ProductGroup.normalize is not called from here.
    override fun normalize() {
        // The declared types are non-null, but reflective deserialization can still leave null in
        // these fields, so the Elvis operator restores the constructor defaults.
        displayName = displayName ?: ""
        brand = brand ?: Brand()
        status = status ?: ProductStatus()
        price = price ?: ProductPrice()
        rating = rating ?: ProductRating()

        taxOut = taxOut
    }

    /**
     * Image data class.
     */
    @Parcelize
    data class ProductImage(
        @SerializedName("url")
        @Expose
        var url: String = "",
        @SerializedName("priority")
        @Expose
        var priority: Int = 1
    ) : Parcelable,
        DiffItem, Normalizable {

        /**
         * Builds the image address for a given height. The default Int.MAX_VALUE (HEIGHT_HIGH)
         * returns url untouched; any other value appends "=h" and the height, e.g. url "img" with
         * HEIGHT_NORMAL gives "img=h480". The url's form is not checked, so an empty url yields
         * "=h480".
         */
        fun getResolution(height: Int = Int.MAX_VALUE): String {
            if (height == Int.MAX_VALUE) {
                return url
            }
            return "$url=h$height"
        }

        override fun isSameContentTo(other: DiffItem): Boolean {
            return other is ProductImage && this == other
        }

        override fun isSameKeyTo(other: DiffItem): Boolean {
            // Images are keyed by url. Two entries with the same url but different priority diff
            // as one item whose content changed.
            return other is ProductImage && url == other.url
        }

        /**
         * url may be null after reflective parsing despite its non-null type; this puts back the
         * empty-string default.
         */
        override fun normalize() {
            url = url ?: ""
            priority = priority
        }

        /**
         * Heights for getResolution. HEIGHT_HIGH equals the default argument and so requests the
         * unmodified url.
         */
        companion object {
            const val HEIGHT_MINI = 160
            const val HEIGHT_NORMAL = 480
            const val HEIGHT_MEDIUM = 1024
            const val HEIGHT_HIGH = Int.MAX_VALUE
        }
    }

    /**
     * Price data class.
     */
    @Parcelize
    data class ProductPrice(
        @SerializedName("supplierSalePrice")
        @Expose
        override var supplierSalePrice: Double? = 0.0,
        @SerializedName("sellPrice")
        @Expose
        override var sellPrice: Double? = 0.0
    ) : Parcelable, Price

    /**
     * Promotion price data class.
     */
    @Parcelize
    data class ProductPromotionPrice(
        @SerializedName("channel")
        @Expose
        var channel: String = "",
        @SerializedName("terminal")
        @Expose
        var terminal: String = "",
        @SerializedName("promotionPrice")
        @Expose
        var promotionPrice: Double = 0.0,
        @SerializedName("flashSalePrice")
        @Expose
        var flashSalePrice: Double = 0.0,
        @SerializedName("finalPrice")
        @Expose
        var finalPrice: Double? = 0.0,
        @SerializedName("bestPrice")
        @Expose
        var bestPrice: Double? = 0.0
    ) : Parcelable

    // One attribute entry of a product. Only id and name form its diff key; parentId, value and
    // priority count only as content.
    @Parcelize
    data class AttributeGroup(
        @SerializedName("id")
        @Expose
        var id: Int? = 0,
        @SerializedName("name")
        @Expose
        var name: String = "",
        @SerializedName("value")
        @Expose
        var value: String = "",
        @SerializedName("parentId")
        @Expose
        var parentId: Int = 0,
        @SerializedName("priority")
        @Expose
        var priority: Int = 0
    ) : Parcelable,
        DiffItem {

        override fun isSameContentTo(other: DiffItem): Boolean {
            return other is AttributeGroup && this == other
        }

        /**
         * Both id and name must match. A null id on both sides still matches when the names are
         * equal.
         */
        override fun isSameKeyTo(other: DiffItem): Boolean {
            return other is AttributeGroup &&
                    id == other.id &&
                    name == other.name
        }
    }

    /**
     * Warranty of one product, the `months` unit is month.
     */
    @Parcelize
    data class Warranty(
        @SerializedName("months")
        @Expose
        var months: Int = 0,
        @SerializedName("description")
        @Expose
        var description: String = ""
    ) : Parcelable

    /**
     * Display state of one product.
     */
    @Parcelize
    data class ProductStatus(
        @SerializedName("publish")
        @Expose
        var publish: Boolean = true,
        @SerializedName("needManageStock")
        @Expose
        var needManageStock: Boolean? = false,
        @SerializedName("sale")
        @Expose
        var sale: String? = "hang_ban"
    ) : Parcelable {

        /**
         * Values used for sale. The constructor default of sale is the same string as ON_SALE.
         */
        companion object {
            const val ON_SALE = "hang_ban"
            const val PRE_ORDER = "hang_dat_truoc"
            const val DISPLAY = "hang_trung_bay"
            const val LIMITED = "hang_sap_het"
            const val OTHER = "hang_khac"
            const val OFF_SALE = "ngung_kinh_doanh"
        }

    }

    // averagePoint is nullable even though it defaults to 0.0, so readers need a fallback, while
    // voteCount is never null.
    @Parcelize
    data class ProductRating(
        @SerializedName("averagePoint")
        @Expose
        var averagePoint: Double? = 0.0,
        @SerializedName("voteCount")
        @Expose
        var voteCount: Int = 0
    ) : Parcelable

    // All fields are nullable with empty-string defaults, and Product.normalize does not repair
    // them, so a parsed null stays null.
    @Parcelize
    data class SeoInfo(
        @SerializedName("metaKeyword")
        @Expose
        var metaKeyword: String? = "",
        @SerializedName("metaTitle")
        @Expose
        var metaTitle: String? = "",
        @SerializedName("metaDescription")
        @Expose
        var metaDescription: String? = "",
        @SerializedName("shortDescription")
        @Expose
        var shortDescription: String? = "",
        @SerializedName("description")
        @Expose
        var description: String? = ""
    ) : Parcelable

    /**
     * Product group.
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    data class ProductGroup(
        @SerializedName("id")
        @Expose
        var id: Int = 0,
        @SerializedName("name")
        @Expose
        var name: String = "",
        @SerializedName("visible")
        @Expose
        var visible: String = VISIBLE_INDIVIDUAL,
        @SerializedName("configurations")
        @Expose
        var configurations: List<Configuration> = listOf(),
        @SerializedName("variants")
        @Expose
        var variants: List<Variant> = listOf()
    ) : Parcelable, Normalizable {

        /**
         * Fills nulls left by reflective parsing with the constructor defaults. It does not
         * recurse: each Configuration's normalize has to be called separately, and Variant has
         * none.
         */
        override fun normalize() {
            id = id
            name = name ?: ""
            visible = visible ?: VISIBLE_INDIVIDUAL
            configurations = configurations ?: listOf()
            variants = variants ?: listOf()
        }

        /**
         * One selectable dimension of the group. optionType is expected to hold one of the Option
         * type constants and defaults to text.
         */
        @Parcelize
        @SuppressLint("ParcelCreator")
        data class Configuration(
            @SerializedName("id")
            @Expose
            var id: Int = 0,
            @SerializedName("code")
            @Expose
            var code: String = "",
            @SerializedName("name")
            @Expose
            var name: String = "",
            @SerializedName("optionType")
            @Expose
            var optionType: String = Option.OPTION_TYPE_TEXT,
            @SerializedName("options")
            @Expose
            var options: List<Option> = listOf()
        ) : Parcelable, Normalizable {

            /**
             * Resets optionType to text and options to an empty list when parsing left them null.
             */
            override fun normalize() {
                optionType = optionType ?: Option.OPTION_TYPE_TEXT
                options = options ?: listOf()
            }

            /**
             * Unlike most surrounding classes its fields are val, so an option cannot be edited in
             * place after parsing. image may be null.
             */
            @Parcelize
            data class Option(

                @SerializedName("value")
                @Expose
                val value: String = "",
                @SerializedName("optionId")
                @Expose
                val optionId: Int = 0,
                @SerializedName("image")
                @Expose
                val image: Image? = null
            ) : Parcelable {

                @Parcelize
                data class Image(
                    @SerializedName("path")
                    @Expose
                    var path: String = "",
                    @SerializedName("priority")
                    @Expose
                    var priority: Int = 0,
                    @SerializedName("url")
                    @Expose
                    var url: String = ""
                ) : Parcelable

                /**
                 * Values expected in Configuration.optionType; OPTION_TYPE_TEXT is the default
                 * both in the constructor and in normalize.
                 */
                companion object {
                    const val OPTION_TYPE_TEXT = "text"
                    const val OPTION_TYPE_CODE = "code"
                    const val OPTION_TYPE_IMAGE = "image"
                }

            }
        }

        /**
         * One member of the group, identified by sku and described by its attribute values; both
         * fields are immutable.
         */
        @Parcelize
        @SuppressLint("ParcelCreator")
        data class Variant(
            @SerializedName("sku")
            @Expose
            val sku: String = "",
            @SerializedName("attributeValues")
            @Expose
            val attributeValues: List<AttributeValue> = listOf()
        ) : Parcelable {

            /**
             * A single attribute value of a variant, carrying its own id, code, value and
             * optionId, all immutable.
             */
            @Parcelize
            data class AttributeValue(
                @SerializedName("id")
                @Expose
                val id: Int = 0,
                @SerializedName("code")
                @Expose
                val code: String = "",
                @SerializedName("value")
                @Expose
                val value: String = "",
                @SerializedName("optionId")
                @Expose
                val optionId: Int = 0
            ) : Parcelable
        }

        /**
         * Values for visible. VISIBLE_INDIVIDUAL is the default both in the constructor and in
         * normalize.
         */
        companion object {
            const val VISIBLE_INDIVIDUAL = "individual"
            const val VISIBLE_GROUP = "group"
        }

    }

    /**
     * Store code and available total of the product in that store.
     */
    @Parcelize
    data class AvailableStore(
        @SerializedName("code")
        @Expose
        var code: String = "",
        @SerializedName("total")
        @Expose
        var total: Int = 0
    ) : Parcelable

}
