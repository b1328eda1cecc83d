/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): the rule for property names and the names of the page properties. */
package app.analytics

object PropertyValidator {
    const val PAGE_NAME = "page"
    const val CHAPTER1 = "page_chapter1"
    const val CHAPTER2 = "page_chapter2"
    const val CHAPTER3 = "page_chapter3"

    private val NAME = Regex("^[a-z][a-z0-9_]*$")

    /** A property name is lower case letters, digits and underscores, starting with a letter. */
    @JvmStatic
    fun validate(name: String) {
        require(NAME.matches(name)) { "Invalid property name: $name" }
    }
}
