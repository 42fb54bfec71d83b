/*
 * Turns the device's last known location into a postal address. The fused provider's last location
 * is awaited on the IO dispatcher, then the geocoder is asked for addresses at those coordinates;
 * no location or no match gives null.
 */
package app.location

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class LocationHelper(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val geocoder: Geocoder,
) : LocationSource {

    @SuppressLint("MissingPermission")
    private suspend fun getCurrentLocationLatLong(): Location? = withContext(Dispatchers.IO) {
        fusedLocationProviderClient.lastLocation.await()
    }

    override suspend fun getCurrentLocationAddress(): Address? = withContext(Dispatchers.IO) {
        val location = getCurrentLocationLatLong()

        location?.let {
            // A limit of 1 means index 0 is the only result ever read.
            val addresses = geocoder.getFromLocation(it.latitude, it.longitude, 1)
            if (addresses.isNotEmpty()) {
                return@withContext addresses[0]
            }
        }

        null
    }
}
