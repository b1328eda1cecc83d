package io.ktor.utils.io

/** Ktor's ByteChannel under its shortened name; the real one. */
typealias p_2 = ByteChannel
