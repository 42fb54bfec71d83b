/*
 * Common type for section models that are diffed by key and by content.
 */
package app.home.category

import app.diff.DiffItem

interface ListItemModel : DiffItem {
}
