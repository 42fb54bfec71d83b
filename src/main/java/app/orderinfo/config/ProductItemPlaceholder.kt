/*
 * Declares a product item model typed to list items, with a protected constructor.
 */
package app.orderinfo.config

class ProductItemPlaceholder protected constructor() :
    ProductItemModel<ProductListItem>(null!!, null!!, 0, null)
