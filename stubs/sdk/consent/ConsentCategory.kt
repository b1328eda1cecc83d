/* Stand-in for the consent library (the cookie wall; not served by any registry): the cookie categories a user can accept. */
package consent

enum class ConsentCategory(val key: String) {
    SOCIAL_MEDIA("gcw_social_media"),
    RECOMMENDATIONS("gcw_recommendations"),
}
