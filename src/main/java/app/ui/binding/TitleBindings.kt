/*
 * Passes a click callback to the right-hand title of a generic section view.
 */
@file:JvmName("TitleBindings")
package app.ui.binding

import androidx.databinding.ViewDataBinding
import app.ui.section.BaseSectionView

fun <T : ViewDataBinding> bindRightTitleClick(view: BaseSectionView<T>, callback: () -> Unit) {
    view.setOnRightTitleClickListener(callback)
}
