package app.navigation.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.MenuItem

class NavigationDirections private constructor() {
    class ActionNavigationToCategoryDetailFragment(
        public val category: MenuItem
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_navigation_to_categoryDetailFragment

        public override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both is stored as
                // Parcelable. The check is on the class, so every instance takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(MenuItem::class.java)) {
                    result.putParcelable("category", this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MenuItem::class.java)) {
                    result.putSerializable("category", this.category as Serializable)
                } else {
                    // Thrown on each read of arguments, not when the action is constructed.
                    throw UnsupportedOperationException(MenuItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality and hashCode depend only on category, the single argument.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionNavigationToCategoryDetailFragment

            if (category != other.category) return false

            return true
        }

        public override fun hashCode(): Int {
            return category.hashCode()
        }

        public override fun toString(): String {
            return "ActionNavigationToCategoryDetailFragment(category=$category)"
        }
    }

    public companion object {
        fun actionNavigationToCategoryDetailFragment(category: MenuItem): NavDirections =
            ActionNavigationToCategoryDetailFragment(category)

        fun actionNavigationToAddressBookFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_navigation_to_addressBookFragment)

        fun actionNavigationToProfileFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_navigation_to_profileFragment)
    }
}
