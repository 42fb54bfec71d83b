/*
 * Derives per-tier option selection state for a product group from a SKU. Construction keeps, in
 * each tier, only options that some variant carries, gives each such optionId an enabled,
 * unselected state, seeds selectedOptions from the SKU's variant and then selects in tier 0.
 * Selecting an option clears its tier and the deeper ones, disables deeper options that no
 * compatible variant carries, then selects in the next tier, cascading to the last. Getters read
 * optionStates; selectedOptions is written only from the SKU.
 */
package app.orderinfo.config

import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.Product

/**
 * As a data class, equals and copy use only sku and productGroup, and copy runs init again, so
 * state is rebuilt from the SKU.
 */
data class ProductConfiguration(
    var sku: String = "",
    val productGroup: Product.ProductGroup = Product.ProductGroup()
) {
    var configurations: List<Product.ProductGroup.Configuration> = listOf()
    var optionStates: MutableMap<Int, OptionState> =
        mutableMapOf() // optionState of every optionId found in the variants
    var selectedOptions: MutableMap<Int, Product.ProductGroup.Configuration.Option> =
        mutableMapOf() // maps level to selected option

    init {
        setupProductGroupForSKU(sku)
    }

    /**
     * Example: variants with options {1, 3} and {2, 3} give validOptionIds [1, 3, 2], keeping
     * first appearance order.
     */
    private fun setupProductGroupForSKU(sku: String) {
        this.sku = sku

        // get which optionIds exist in the variants
        val validOptionIds = productGroup.variants.fold(listOf<Product.ProductGroup.Variant.AttributeValue>()) { acc, variant ->
            acc.plus(variant.attributeValues)
        }.distinctBy { it.optionId }.map { it.optionId }

        // Dropping empty tiers shifts later ones down, so tier indexes count only tiers that still
        // have options.
        configurations = productGroup.configurations.map { configuration ->
            configuration.copy(
                options = configuration.options
                    .filter { it.optionId in validOptionIds } // should have a variant
                    .sortedWith(OptionIdComparator()) // sort by id
            )
        }.filter { !it.options.isNullOrEmpty() } // remove tiers with no options

        // tier is -1 when no kept tier lists the optionId. The map keeps validOptionIds order,
        // which decides fallback picks in selectInTier.
        optionStates =
            validOptionIds.map { optionId ->
                optionId to OptionState(
                    tier = configurations.indexOfFirst { config -> config.options.any { it.optionId == optionId } }
                )
            }.toMap().toMutableMap()

        // initializes selectedOptions from SKU.
        selectOptionsFromSKU(sku)

        // select an option on first tier
        selectInTier(0)
    }

    private fun selectOptionsFromSKU(sku: String) {
        val optionIds = productGroup.variants.firstOrNull { it.sku == sku }?.attributeValues?.map { it.optionId } ?: listOf()
        // Each tier gets the first option, in optionId order, carried by the SKU's variant; tiers
        // without one, or all tiers when no variant matches, are left out.
        selectedOptions = configurations.indices.map { tierIndex -> // initialize selectedHashMap
            configurations[tierIndex].options
                .firstOrNull { it.optionId in optionIds }
                ?.let { optionId -> tierIndex to optionId }
        }.mapNotNull { it }.toMap().toMutableMap() // remove nulls
    }

    /**
     * The fallback takes the first enabled option in optionStates order, not optionId order; past
     * the last tier neither branch finds one, ending the cascade.
     */
    fun selectInTier(tierIndex: Int) {
        if (selectedOptions[tierIndex]?.let { optionStates[it.optionId]?.disabled?.not() } == true) { // current selected option is enabled
            selectOption(selectedOptions[tierIndex]!!.optionId)
        } else { // current selected option is disabled or no selection, select the first option thats enabled
            val selectedOption = optionStates.filter { (_, optionState) -> optionState.tier == tierIndex && !optionState.disabled }.keys.firstOrNull()
            selectedOption?.let {
                selectOption(it)
            }
        }
    }

    /**
     * Reads the selected flags left by the cascade, not selectedOptions; null past the last tier
     * or when nothing in the tier is selected.
     */
    fun getSelectedOption(tierIndex: Int): Product.ProductGroup.Configuration.Option? {
        // Returns the option currently selected in a tier
        return if (tierIndex < configurations.size) {
            configurations[tierIndex].options
                .find { optionStates[it.optionId]?.selected ?: false }
        } else null
    }

    fun getOptionsWithState(tierIndex: Int): List<OptionWithState> {
        return if (tierIndex < configurations.size) {
            configurations[tierIndex].options.map { option ->
                OptionWithState(option, optionStates[option.optionId]!!)
            }
        } else listOf()
    }

    /**
     * Unknown, disabled or already selected options are ignored, so reselecting the current option
     * does not recompute deeper tiers.
     */
    fun selectOption(optionId: Int) {
        val optionState = optionStates[optionId] ?: return
        if (!optionState.disabled && !optionState.selected) {
            // Clearing this tier and all deeper ones leaves only earlier-tier selections for the
            // compatibility check below.
            optionStates[optionId]?.tier?.let { tier ->
                optionStates.keys.forEach { key ->
                    optionStates[key]?.let { state ->
                        if (state.tier >= tier) optionStates[key] = state.copy(selected = false)
                    }
                }
            }
            optionStates[optionId] = optionState.copy(selected = true)
            // Example: tiers {1, 2} and {3, 4} with variants {1, 3} and {2, 4}; selecting 1 keeps
            // only variant {1, 3}, so 3 stays enabled and 4 is disabled.
            optionStates[optionId]?.let { currentOptionState ->
                productGroup.variants.filter { variant ->
                    optionStates.filterValues { it.selected }.keys.all { selectedId -> variant.attributeValues.any { it.optionId == selectedId } }
                }.fold(listOf<Product.ProductGroup.Variant.AttributeValue>()) { acc, variant ->
                    acc.plus(variant.attributeValues)
                }.distinctBy { it.optionId }
                    .map { it.optionId }
                    .filter { it != optionId }.let { siblingOptionIdsToSelected -> // these are the optionIds that _can_ be selected with current option
                        optionStates.keys.forEach { key ->
                            val state = optionStates[key]!!
                            // Enabling depends only on variants that contain this option and the earlier-tier selections.
                            if (state.tier > currentOptionState.tier) {
                                val disabled = key !in siblingOptionIdsToSelected
                                optionStates[key] =
                                    state.copy(disabled = disabled, selected = state.selected && !disabled)
                            }
                        }
                    }
            }
            selectInTier(optionState.tier + 1)
        }
    }

    interface TierListener {
        fun onTierChanged(tierIndex: Int)
    }

    /**
     * Diffing keys on optionId and treats any change to the option or its disabled or selected
     * flags as changed content.
     */
    data class OptionWithState(
        val option: Product.ProductGroup.Configuration.Option,
        val optionState: OptionState
    ) : DiffItem {
        override fun isSameKeyTo(other: DiffItem): Boolean {
            return other is OptionWithState && option.optionId == other.option.optionId
        }

        override fun isSameContentTo(other: DiffItem): Boolean {
            return other is OptionWithState && option == other.option && optionState == other.optionState
        }

    }

    data class OptionState(
        val tier: Int = Int.MIN_VALUE,
        val disabled: Boolean = false,
        val selected: Boolean = false
    )
}
