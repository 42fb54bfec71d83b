package app.cart2

import app.order.model2.Order

/**
 * Pairs the updated order with the operation's own result, such as the added line.
 */
class OrderResult<T>(
        val order: Order,
        val value: T
)
