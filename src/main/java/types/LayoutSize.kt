package types

import kotlinx.serialization.Serializable

/** The screen width a page layout is made for: phones (small) or tablets in tablet mode (wide). */
@Serializable
enum class LayoutSize { small, wide }
