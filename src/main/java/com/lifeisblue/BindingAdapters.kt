package com.lifeisblue

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

/** The text, set only when it differs, so an edit text keeps its cursor while the same text is bound again. */
@BindingAdapter("text")
fun setText(view: TextView, text: String?) {
    if (view.text?.toString() != text.orEmpty()) view.text = text
}

/** The view's share of its row's width in a ConstraintLayout; none (0) leaves the layout as it is. */
@BindingAdapter("ratio")
fun setRatio(view: View, ratio: Float) {
    val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
    if (ratio > 0f) {
        params.matchConstraintPercentWidth = ratio
        view.layoutParams = params
    }
}

/** The view's weight in a LinearLayout row; none (0) leaves the layout as it is. */
@BindingAdapter("weight")
fun setWeight(view: View, weight: Float) {
    val params = view.layoutParams as? LinearLayout.LayoutParams ?: return
    if (weight > 0f) {
        params.weight = weight
        view.layoutParams = params
    }
}
