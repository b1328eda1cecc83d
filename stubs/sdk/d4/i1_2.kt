// Stands in for the video player SDK's JSON loader, under the shortened name the embed loader
// calls (no registry serves the SDK): it fetches a URL's text and hands it to one of two callbacks.
package d4

interface i1_2 {
    /** Fetches [url]; [onLoaded] gets the text, [onFailed] the failure. */
    fun b(url: String, onLoaded: (Any?) -> Any?, onFailed: (Any?) -> Any?)
}
