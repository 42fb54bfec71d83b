package vn.synoren.android.brinonex.ui.widget.orderinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.BillingInfoBinding as LayoutBillingInfoBinding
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
        binding.setEnabled(false)
        binding.autoSaveSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.setEnabled(isChecked)
        }
    }

    /** Whether the VAT invoice section is switched on. */
    val enabled: Boolean?
        get() = binding.enabled

    // Billing info is only returned while the section is switched on; setting it fills and enables the section.
    var data: BillingInfo?
        get() = if (binding.enabled == true) {
            // Text is read as typed, so an empty field gives an empty string, never null.
            BillingInfo(
                name = binding.nameField.inputField.text.toString(),
                address = binding.addressField.inputField.text.toString(),
                email = binding.emailField.inputField.text.toString(),
                taxCode = binding.phoneField.inputField.text.toString()
            )
        } else {
            null
        }
        set(billingInfo) { if (billingInfo != null) binding.apply {
            // Filling the section also enables it, so getData returns a value afterwards without
            // the switch being touched.
            setEnabled(true)

            nameField.inputField.setText(billingInfo.name)
            emailField.inputField.setText(billingInfo.email)
            phoneField.inputField.setText(billingInfo.taxCode)
            addressField.inputField.setText(billingInfo.address)
        }
    }

    /**
     * Checks the switched-on VAT form: every field is required, the email must look like one and the
     * tax code is 10 digits, optionally followed by "-" and 3 digits. Each invalid field shows its
     * error, cleared when the field is next focused. Returns whether all fields are valid.
     */
    fun validate(): Boolean {
        val checks = listOf(
            binding.nameField to { text: String -> text.isNotBlank() },
            binding.phoneField to { text: String -> TAX_CODE.matches(text.trim()) },
            binding.addressField to { text: String -> text.isNotBlank() },
            binding.emailField to { text: String -> android.util.Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() }
        )
        var valid = true
        checks.forEach { (field, check) ->
            val text = field.inputField.text?.toString().orEmpty()
            if (!check(text)) {
                valid = false
                field.inputLayout.error = context.getString(
                    if (text.isBlank()) R.string.billing_info_error_required else R.string.billing_info_error_invalid)
                attachErrorClearer(field.inputLayout)
            }
        }
        return valid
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

    companion object {
        private val TAX_CODE = Regex("\\d{10}(-\\d{3})?")
    }
}
