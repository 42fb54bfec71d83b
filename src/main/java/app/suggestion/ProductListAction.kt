/*
 * Navigation action from the suggestion screen to the product list that carries an optional
 * Suggestion under the "suggestion" key. Equality, hash and text form depend only on that
 * suggestion.
 */
package app.suggestion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.Suggestion

class ActionSuggestionFragmentToProductListFragment(
  val suggestion: Suggestion? = null
) : NavDirections {
  override fun getActionId(): Int = R.id.action_suggestionFragment_to_productListFragment

  override fun getArguments(): Bundle {
    val __result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. If it
    // implements neither, the bundle stays empty.
    if (Parcelable::class.java.isAssignableFrom(Suggestion::class.java)) {
      __result.putParcelable("suggestion", this.suggestion as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Suggestion::class.java)) {
      __result.putSerializable("suggestion", this.suggestion as Serializable?)
    }
    return __result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionSuggestionFragmentToProductListFragment) return false
    if (suggestion != other.suggestion) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null suggestion hashes to 0, which agrees with equals treating two null-suggestion actions
    // as equal.
    var result = suggestion?.hashCode()
    return result ?: 0
  }

  public override fun toString(): String {
    return "ActionSuggestionFragmentToProductListFragment(suggestion=" + suggestion + ")"
  }
}
