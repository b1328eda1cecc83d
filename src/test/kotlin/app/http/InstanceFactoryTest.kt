/*
 * Round-trips kotlinx.datetime units through the serializers that two InstanceFactory descriptors
 * produce, encoding and decoding with the default Json.
 */
package app.http

import app.http.client.InstanceFactory
import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class InstanceFactoryTest {

    /**
     * invoke() returns an untyped value; the unchecked cast fails only when the serializer is
     * first used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serializerOf(factory: InstanceFactory) = factory.invoke() as KSerializer<DateTimeUnit>

    @Test
    fun unitSerializersRoundTripTheRealDateTimeUnits() {
        // This serializer covers all units; HOUR must decode back to the same value.
        val all = serializerOf(InstanceFactory.dateTimeUnitDescriptor)
        val json = Json.encodeToString(all, DateTimeUnit.HOUR)
        assertEquals(DateTimeUnit.HOUR, Json.decodeFromString(all, json))

        // This serializer is for date-based units only, and WEEK is one of them.
        val dateBased = serializerOf(InstanceFactory.dateBasedDescriptor)
        val week = Json.encodeToString(dateBased, DateTimeUnit.WEEK)
        assertEquals(DateTimeUnit.WEEK, Json.decodeFromString(dateBased, week))
        // The serial name must match kotlinx.datetime's own class name.
        assertEquals("kotlinx.datetime.DateTimeUnit.DateBased", dateBased.descriptor.serialName)
    }
}
