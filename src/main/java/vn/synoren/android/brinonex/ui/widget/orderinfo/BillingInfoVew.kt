package vn.synoren.android.brinonex.ui.widget.orderinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.shop.android.main.databinding.LayoutBillingInfoBinding
import com.google.android.material.textfield.TextInputLayout
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.api.om.BillingInfo

class BillingInfoVew @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = LayoutBillingInfoBinding.inflate(LayoutInflater.from(context), this, true)
    
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.predefined_ui_light))

        // The section starts off. It is turned on only by the switch or by setData.
        binding.enabled = false
        binding.autoSaveSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.enabled = isChecked
        }
    }

    // Billing info is only returned while the section is switched on.
    fun getData(): BillingInfo? {
        return if (binding.enabled == true) {
            // Text is read as typed, so an empty field gives an empty string, never null.
            BillingInfo(
                name = binding.layoutCompany.textInputEditText.text.toString(),
                address = binding.layoutAddress.textInputEditText.text.toString(),
                email = binding.layoutEmail.textInputEditText.text.toString(),
                taxCode = binding.layoutTaxNumber.textInputEditText.text.toString()
            )
        } else {
            null
        }
    }

    fun setData(billingInfo: BillingInfo) {
        binding.apply {
            // Filling the section also enables it, so getData returns a value afterwards without
            // the switch being touched.
            enabled = true

            layoutCompany.textInputEditText.setText(billingInfo.name)
            layoutEmail.textInputEditText.setText(billingInfo.email)
            layoutTaxNumber.textInputEditText.setText(billingInfo.taxCode)
            layoutAddress.textInputEditText.setText(billingInfo.address)
        }
    }

    /**
     * This replaces any focus listener already on the edit text. It does nothing if the layout has
     * no edit text.
     */
    fun attachErrorClearer(layout: TextInputLayout) {
        layout.editText?.onFocusChangeListener =
            ErrorClearingFocusListener(layout)
    }

    // Clears the layout's error on first focus, then detaches itself.
    class ErrorClearingFocusListener(private val layout: TextInputLayout) :
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                layout.error = null
                v.onFocusChangeListener = null
            }
        }
    }
}
