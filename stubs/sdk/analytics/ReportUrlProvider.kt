/* Stand-in for the analytics and content insights SDKs (not served by any registry): where events are reported, a full url or a collect domain with its site and path. */
package analytics

class ReportUrlProvider(val collectDomain: String, val site: Int, val path: String) {
    constructor(url: String) : this(url, 0, "")
}
