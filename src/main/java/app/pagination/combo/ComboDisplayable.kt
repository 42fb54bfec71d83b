/*
 * Display values for one combo item: a styled title, price text and an image URL.
 */
package app.pagination.combo

interface ComboDisplayable {
	fun getTitle(): CharSequence
	fun getPrice(): String
	fun getImageUrl(): String
}
