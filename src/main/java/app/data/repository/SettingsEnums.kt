package app.data.repository

/** The app's colour scheme: always dark, always light, or following the system. */
enum class ColorMode { DARK, LIGHT, SYSTEM }

/** The article text size; SYSTEM (ordinal 0) is not offered by the font size screen. */
enum class FontSize { SYSTEM, LARGER, LARGE, MEDIUM, SMALL }

/** The backend the app talks to; AppServices picks the hosts by ordinal, 6 being the local stand-in. */
enum class Environment { Production, Preproduction, Acceptance, Testing, Integration, MockIntegration, Local }

/** Which analytics site the app reports to. */
enum class AtInternetEnvironment { Production, Development }

/** A user's answer to a consent dialog, stored as 1 (Allow), -1 (Deny) or 0 (Close). */
enum class DialogDecision(@JvmField val value: Int) { Allow(1), Deny(-1), Close(0) }
