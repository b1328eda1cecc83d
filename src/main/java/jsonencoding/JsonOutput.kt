package jsonencoding

/** kotlinx.serialization's JsonEncoder under its shortened name. */
typealias JsonOutput = kotlinx.serialization.json.JsonEncoder
