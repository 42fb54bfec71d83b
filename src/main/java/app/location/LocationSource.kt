package app.location

import android.location.Address

/**
 * Declares no members; implementing it only tags a type.
 */
interface LocationSource {

    /**
     * Get current device location address.
     *
     * @return The [Address], or null if there is no last location or no address was found for it.
     */
    suspend fun getCurrentLocationAddress(): Address?
}
