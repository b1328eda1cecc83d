/* Stand-in for the ads SDK (not served by any registry), under its shortened name: the SDK's endpoints. The ads host can't be had here; the setting `ads.endpoint` (a system property) points the ad endpoint elsewhere, such as at the backend stand-in's `/ads`. */
package ud

enum class Endpoints(val url: String) {
    ADS(System.getProperty("ads.endpoint") ?: "https://ads.example/"),
}
