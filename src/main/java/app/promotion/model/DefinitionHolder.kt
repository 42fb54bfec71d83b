/*
 * Container through which Product2.promotions carries lists of PromotionDefinition.
 */
package app.promotion.model

interface DefinitionHolder {
    val definitions: List<PromotionDefinition>
}
