package io.ktor.utils.io

/** Ktor's ByteReadChannel under its shortened name; the real one. */
typealias t_2 = ByteReadChannel
