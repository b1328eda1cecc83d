package ck

/** A calendar day (month 1-12), as the programme guide's date picker offers them. */
data class SimpleDate(val year: Int, val month: Int, val day: Int)
