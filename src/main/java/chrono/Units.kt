package chrono

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone

/** kotlinx-datetime's time-based unit under its shortened name. */
typealias InstantUnit = DateTimeUnit.TimeBased

/** kotlinx-datetime's DateTimeUnit (and its DAY, MONTH, ... constants) under its shortened name. */
typealias DateTimeUnits = DateTimeUnit

/** kotlinx-datetime's TimeZone under its shortened name. */
typealias Zone = TimeZone
