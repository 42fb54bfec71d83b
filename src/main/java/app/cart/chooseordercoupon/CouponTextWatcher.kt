/*
 * Watches the coupon field and keeps the submit button in step with it. A blank field disables the
 * button with the inactive background, and any other text enables it with the primary one. Each
 * change also hides the inline error left by a failed input apply.
 */
package app.cart.chooseordercoupon

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.lifeisblue.R

        internal class CouponTextWatcher(private val fragment: ChooseOrderCouponFragment): TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Null or whitespace-only text such as "   " counts as invalid.
                val invalidText = text?.isBlank() ?: true
                with(fragment.binding) {
                    submitButton.isEnabled = !invalidText
                    totalValue.visibility = View.GONE
                    submitButton.background = if (invalidText) {
                        // Needs an attached fragment, since context!! throws when the fragment has
                        // no context.
                        ContextCompat.getDrawable(
                            fragment.context!!,
                            R.drawable.bg_inactive_button
                        )
                    } else {
                        ContextCompat.getDrawable(
                            fragment.context!!,
                            R.drawable.bg_primary_button
                        )
                    }

                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        }
