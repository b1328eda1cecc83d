package jsondecoding

/** kotlinx.serialization's JsonDecoder under its shortened name. */
typealias JsonInput = kotlinx.serialization.json.JsonDecoder
