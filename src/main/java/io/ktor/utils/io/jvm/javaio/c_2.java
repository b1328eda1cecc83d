package io.ktor.utils.io.jvm.javaio;

/** Ktor 2's BlockingAdapter (internal there, gone in Ktor 3): only its class names a logger here. */
public final class c_2 {
    private c_2() {
    }
}
