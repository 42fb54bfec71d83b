/*
 * Binds the shared BaseOMResponse wrapper to an OrderCancel payload type.
 */
package app.order.model

import vn.synoren.android.brinonex.data.model.api.om.BaseOMResponse

class OrderCancelResponse : BaseOMResponse<OrderCancel>()
