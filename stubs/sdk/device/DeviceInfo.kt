/* Stand-in for the ads SDK (not served by any registry): the device that an ad request names. */
package device

data class DeviceInfo(val deviceId: String?, val device: String, val os: String, val osVersion: String)
