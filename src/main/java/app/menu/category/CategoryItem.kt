/*
 * Read-only display contract for a category: a name and an optional key.
 */
package app.menu.category

interface CategoryItem {
    val name: String
    val key: String?
}
