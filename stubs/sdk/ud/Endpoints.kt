/* Stand-in for the ads SDK (not served by any registry), under its shortened name: the SDK's endpoints. The ads host can't be had here. */
package ud

enum class Endpoints(val url: String) {
    ADS("https://ads.example/"),
}
