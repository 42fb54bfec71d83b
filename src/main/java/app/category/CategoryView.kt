/*
 * Declares the one refresh call a category screen offers its view model.
 */
package app.category

interface CategoryView {
    fun refresh()
}
