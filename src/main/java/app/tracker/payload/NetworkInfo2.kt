/*
 * Serializable network section that takes the carrier from device info and the network type from
 * the auto-params map.
 */
package app.tracker.payload

import app.tracker.DeviceInfo

import com.google.gson.annotations.Expose

class NetworkInfo2(deviceInfo: DeviceInfo, autoParams: Map<String, Any>) {

    @Expose
    var carrierName: String? = deviceInfo.carrier


    @Expose
    val phoneNumber: String = ""


    @Expose
    var networkType: String = if (autoParams.containsKey("network.networkType")) autoParams["network.networkType"].toString() else ""
}
