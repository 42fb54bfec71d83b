/*
 * Binds the shared BaseOMResponse wrapper to a single Order payload.
 */
package app.order.model

import vn.synoren.android.brinonex.data.model.api.om.BaseOMResponse
import vn.synoren.android.brinonex.data.model.db.om.Order

class OrderResponse : BaseOMResponse<Order>()
