/*
 * Singleton object holding two fixed read-only string lists, service keys and promotion codes,
 * each kept in its declared order.
 */
package app.promotion.constants

object ServiceCodes {
    val serviceKeys: List<String> = listOf(
        "SERVICE_DELIVERY_KEY",
        "SERVICE_INSTALLATION_KEY",
        "SERVICE_TECHNICAL_SUPPORT_KEY"
    )

    val promoCodes: List<String> = listOf(
        "1206838",
        "VMA00001",
        "1702079"
    )
}
