/*
 * Marks product display data used as list items; adds no members.
 */
package app.orderinfo.config

interface ProductListItem : ProductDisplayData
