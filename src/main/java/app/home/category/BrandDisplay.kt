/*
 * Read-only name and logo URL that one brand row shows.
 */
package app.home.category

interface BrandDisplay {
    val name: String
    val logoUrl: String
}
