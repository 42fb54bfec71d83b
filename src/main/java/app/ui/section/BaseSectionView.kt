/*
 * Section container view: it inflates a shared frame with a title and a clickable right-hand
 * title, reads those texts and the right title's visibility from XML attributes, then inflates the
 * subclass's content layout into the frame's sectionContainer. Subclasses only supply
 * getContentLayoutRes, and the resulting binding is kept in contentBinding.
 */
package app.ui.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lifeisblue.R.styleable as StyleableAttributes
import app.ui.binding2.BaseSectionBinding as LayoutBaseSectionBinding
import com.lifeisblue.R

abstract class BaseSectionView<T : ViewDataBinding> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Attached to this view at once and declared before init, so titleView and subtitleView exist
     * when init sets them.
     */
    var binding: LayoutBaseSectionBinding = LayoutBaseSectionBinding.inflate(LayoutInflater.from(context), this, true)

    private var showRightTitle = false

    init {
        showRightTitle = true
        val typedArr = context.obtainStyledAttributes(attrs, StyleableAttributes.BaseSection, defStyleAttr, 0)
        // getString yields null for an absent attribute, so both titles fall back to empty text.
        val title = typedArr.getString(StyleableAttributes.BaseSection_titleText) ?: ""
        val rightTitle = typedArr.getString(StyleableAttributes.BaseSection_rightTitleText) ?: ""
        // attribute index 1: whether the right title is shown
        showRightTitle = typedArr.getBoolean(1, showRightTitle)
        typedArr.recycle()
        setBackgroundColor(ContextCompat.getColor(context, R.color.predefined_ui_light))
        setTitleText(title)
        setRightTitleText(rightTitle)
        setShowRightTitleText(showRightTitle)
    }

    /**
     * Declared after init, so it runs once the frame exists; it calls the abstract
     * getContentLayoutRes inside this constructor, before subclass fields are set, so an override
     * must not read them.
     */
    var contentBinding: T = getContentViewBinding()

    @LayoutRes
    abstract fun getContentLayoutRes(): Int

    private fun getContentViewBinding(): T {
        return DataBindingUtil.inflate(LayoutInflater.from(context), getContentLayoutRes(), binding.sectionContainer, true)
    }

    fun setOnRightTitleClickListener(callback: () -> Unit) {
        binding.subtitleView.setOnClickListener(OnRightTitleClickListener(callback))
    }

    fun setRightTitleText(text: String) {
        binding.subtitleView.text = text
    }

    fun setShowRightTitleText(show: Boolean) {
        binding.subtitleView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTitleText(text: String) {
        binding.titleView.text = text
    }

    class OnRightTitleClickListener(private val callback: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            callback.invoke()
        }
    }
}
