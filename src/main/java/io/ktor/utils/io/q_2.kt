package io.ktor.utils.io

/** Ktor's ByteWriteChannel under its shortened name; the real one. */
typealias q_2 = ByteWriteChannel
