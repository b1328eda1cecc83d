package hashing

/** The key two notifications share when they have the same title, body and link. */
object NotificationHash {
    @JvmStatic
    fun of(title: String?, body: String?, href: String?): Long = listOf(title, body, href).hashCode().toLong()
}
