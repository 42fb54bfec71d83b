/*
 * Builds NavDirections for the three exits of the online payment screen: error, pending and
 * success. Each nested class holds the order and a paymentMethod int, returns its own action id
 * from the generated R class, and packs its fields into a Bundle that NavController.navigate hands
 * to the destination as its arguments. The error direction also carries an error message. Equality
 * and hashing compare every field, so two directions with the same values are interchangeable.
 */
package app.payment.onlinepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

class OnlinePaymentFragmentDirections {


    companion object

        /**
         * NavigateToErrorLambda builds this with an empty errorMessage; the defaults apply only to
         * callers that omit arguments.
         */
        class ActionToCreateOrderError(
            val order: Order? = null,
            val paymentMethod:Int = 0,
            val errorMessage: String? = "\"\""
        ) : NavDirections {
            override fun getActionId(): Int =
                R.id.action_onlinePaymentFragment_to_createOrderErrorFragment

            override fun getArguments(): Bundle {
                val result = Bundle()
                // Order is checked for Parcelable first, then Serializable. If it implements
                // neither, no "order" key is written at all, while paymentMethod and errorMessage
                // always are. A null order is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", order as Parcelable?)
                }
                else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", order as Serializable?)
                }
                result.putInt("paymentMethod", paymentMethod)
                result.putString("errorMessage", errorMessage)
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionToCreateOrderError) return false

                if (order != other.order) return false
                if (paymentMethod != other.paymentMethod) return false
                if (errorMessage != other.errorMessage) return false

                return true
            }

            override fun hashCode(): Int {
                // Uses the standard 31-multiplier combination. For a null order, paymentMethod 2
                // and a null message, the result is (0*31+2)*31+0 = 62.
                var result = order?.hashCode() ?: 0
                result = 31 * result + paymentMethod
                result = 31 * result + (errorMessage?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "ActionOnlinePaymentFragmentToCreateOrderErrorFragment(order=$order, paymentMethod=$paymentMethod, errorMessage=$errorMessage)"
            }


        }

      /**
       * Packs the same way as the error direction, minus the message. NavigateToPendingLambda
       * builds it with the fragment's paymentId.
       */
      class ActionToCreateOrderPending(
                val order: Order? = null,
                val paymentMethod:Int = 0
                ) : NavDirections {

            override fun getArguments(): Bundle {

                val result = Bundle()
                // Parcelable takes precedence if Order implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", order as Parcelable?)
                }
                else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", order as Serializable?)
                }
                result.putInt("paymentMethod", paymentMethod)
                return result
            }


            /**
             * Identifies the nav-graph action that leads to the pending screen.
             * NavController.navigate throws if the current destination has no such action.
             */
            override fun getActionId(): Int =R.id.action_onlinePaymentFragment_to_createOrderPendingFragment





            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionToCreateOrderPending) return false

                if (order != other.order) return false
                if (paymentMethod != other.paymentMethod) return false

                return true
            }

            override fun hashCode(): Int {
                // For a null order and paymentMethod 3, the hash is 31*0+3 = 3.
                var result = order?.hashCode() ?: 0
                result = 31 * result + paymentMethod
                return result
            }

            override fun toString(): String {
               return "ActionOnlinePaymentFragmentToCreateOrderPendingFragment(order=$order, paymentMethod=$paymentMethod)"
            }

        }

       /**
        * Used by NavigateToSuccessLambda. It holds the same two arguments as the pending direction
        * but targets the success action.
        */
       class ActionToCreateOrderSuccess(val order: Order? = null,
                                        val paymentMethod:Int = 0
                                       ) : NavDirections {
            override fun getActionId(): Int =
                R.id.action_onlinePaymentFragment_to_createOrderSuccessFragment

            override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", order as Parcelable?)
                }
                else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", order as Serializable?)
                }
                result.putInt("paymentMethod", paymentMethod)
                return result
            }

           override fun equals(other: Any?): Boolean {
               if (this === other) return true
               if (other !is ActionToCreateOrderSuccess) return false

               // The order comparison goes through Order.equals, so equality depends on how Order
               // defines it.
               if (order != other.order) return false
               if (paymentMethod != other.paymentMethod) return false

               return true
           }

           override fun hashCode(): Int {
               var result = order?.hashCode() ?: 0
               result = 31 * result + paymentMethod
               return result
           }

           override fun toString(): String {
              return "ActionOnlinePaymentFragmentToCreateOrderSuccessFragment(order=$order, paymentMethod=$paymentMethod)"
           }
        }



    }
