/*
 * Builds a JSON ad request from an AdRequest, posts it to one ads endpoint and turns the JSON
 * array reply into Ad objects. fetchAds first serializes publisher, consent, slots, optional
 * location and device data. It then writes that body over an HttpURLConnection and reads the reply
 * through o0_2.i. Each array element is mapped key by key into Ad, AdAdvertiser and AdOptions. The
 * endpoint is built once in the companion object and shared by every instance.
 */
package app.ads

import com.google.android.gms.internal.measurement.o0_2
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import ud.Endpoints
import v5.UrlFactory

class AdRequester : AdService {

    val client: o0_2 = o0_2.Q

    fun fetchAds(adRequest: AdRequest): List<Ad> {
        // putOpt drops a key whose value is null, so a null preview, an empty customs map (made
        // null by takeIf), a missing location and a null deviceId are left out of the body. gdpr
        // is sent as 1 or 0, and each slot id is written under both adSlot and id. A location of
        // 52.1 and 4.3 is sent as "52.1,4.3".
        val json = JSONObject()
            .put("publisher", adRequest.publisher)
            .put("gdpr", if (adRequest.gdpr) 1 else 0)
            .put("gdpr_consent", adRequest.gdprConsent)
            .put(
                "slots",
                JSONArray(
                    adRequest.slots.map { slot ->
                        JSONObject()
                            .put("adSlot", slot.id)
                            .put("id", slot.id)
                            .putOpt("preview", slot.preview)
                            .putOpt("customs", slot.customs.takeIf { it.isNotEmpty() }?.let { JSONObject(it) })
                    },
                ),
            )
            .putOpt("gps", adRequest.location?.let { "${it.latitude},${it.longitude}" })
            .putOpt("deviceId", adRequest.deviceId)
            .put("device", adRequest.device)
            .put("os", adRequest.os)
            .put("osVersion", adRequest.osVersion)
            .put("sdk_version", adRequest.sdkVersion)
            .put("rejections", JSONObject().put("gambling", adRequest.rejections.gambling))
            .toString()

        // The request runs on the calling thread. Timeouts are in milliseconds, so reads wait up
        // to 30 s and connecting up to 60 s.
        val urlConnection = endpoint.openConnection() as HttpURLConnection
        urlConnection.readTimeout = 30 * 1000
        urlConnection.connectTimeout = 60 * 1000
        urlConnection.requestMethod = "POST"
        // doOutput must be set before outputStream is requested, or the body cannot be written.
        urlConnection.doOutput = true
        urlConnection.setRequestProperty("Content-type", "application/json")
        urlConnection.setRequestProperty("Accept", "application/json")
        // use closes the stream after the write, even if writing throws. toByteArray encodes the
        // body as UTF-8.
        urlConnection.outputStream.use { os ->
            val input = json.toByteArray()
            os.write(input, 0, input.size)
        }

        val response = o0_2.i(urlConnection)
        // An empty reply is treated as failure and throws rather than returning an empty list. A
        // non-empty body that is not a JSON array makes JSONArray throw JSONException.
        if (response != "") {
            val array = JSONArray(response)
            return buildList {
                for (i in 0..<array.length()) {
                    // getString, getInt, getJSONObject and getJSONArray throw when a key is
                    // missing or has the wrong type, so one bad item fails the whole call and no
                    // partial list is returned.
                    val item = array.getJSONObject(i)
                    val id = item.getString("id")
                    val adSlot = item.getString("adSlot")
                    val width = item.getInt("width")
                    val height = item.getInt("height")
                    val ad = item.getString("ad")
                    val creativeId = item.getString("creativeId")

                    val meta = item.getJSONObject("meta")
                    val advertiserDomains = meta.getJSONArray("advertiserDomains")
                    val domains = buildList {
                        for (j in 0..<advertiserDomains.length()) {
                            add(advertiserDomains.getString(j))
                        }
                    }

                    val advertiser = AdAdvertiser(
                        meta.getString("networkId"),
                        meta.getString("networkName"),
                        meta.getString("agencyId"),
                        meta.getString("agencyName"),
                        meta.getString("advertiserId"),
                        meta.getString("advertiserName"),
                        domains,
                    )

                    val optOutExt = item.getJSONObject("optOutExt")
                    val tagsArray = optOutExt.getJSONArray("tags")
                    val tags = buildList {
                        for (j in 0..<tagsArray.length()) {
                            add(tagsArray.getString(j))
                        }
                    }

                    // noScaling is optional and falls back to false when absent or not a boolean,
                    // while noSafeFrame below is required and throws.
                    var noScaling = false
                    try {
                        noScaling = optOutExt.getBoolean("noScaling")
                    } catch (ignored: Exception) { }

                    val options = AdOptions(
                        tags,
                        optOutExt.getBoolean("noSafeFrame"),
                        noScaling,
                    )

                    add(Ad(id, adSlot, width, height, ad, creativeId, advertiser, options))
                }
            }
        } else {
            throw Exception("No ad returned")
        }
    }

    companion object {
        /**
         * Created once when the class loads, with an empty parameter map.
         */
        private val endpoint = UrlFactory.create(Endpoints.ADS, emptyMap())
    }

}
