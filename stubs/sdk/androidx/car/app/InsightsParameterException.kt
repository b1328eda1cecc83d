/* Stand-in for the content insights SDK (not served by any registry), under the name its callers use: thrown for a missing or invalid parameter. */
package androidx.car.app

class InsightsParameterException(message: String) : IllegalArgumentException(message)
