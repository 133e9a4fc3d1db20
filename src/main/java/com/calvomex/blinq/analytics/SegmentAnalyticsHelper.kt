package com.calvomex.blinq.analytics

import com.apollographql.apollo3.api.Optional
import kotlin.reflect.full.memberProperties

class SegmentAnalyticsHelper {
    /**
     * This function returns a map based on the provided data class object. This is useful for converting a data object into a map format where all values are non-null and represented as strings.
     * Example usage:
     * val analyticsData = Link(userId = "12345", cardId = "67890", userType = "admin")
     * val map = convertDataClassToMap(analyticsData)
     * The resulting map would be: {"userId" to "12345", "cardId" to "67890", "userType" to "admin"}
     *
     * @param data The data class object to be transformed into a map.
     * @return A map representing the data class's properties and values, with non-null values converted to strings.
     */
    fun <T : Any> convertDataClassToMap(data: T?): Map<String, String> {
        // A null object gives an empty map rather than an error.
        if (data == null) return mutableMapOf()

        val kClass = data::class
        val map = mutableMapOf<String, String>()

        kClass.memberProperties.forEach { property ->
            val clazz = kClass.java
            // getDeclaredField looks only at fields declared on this class, so a property without
            // a backing field there, or one inherited, throws NoSuchFieldException.
            val field = clazz.getDeclaredField(property.name)
            field.isAccessible = true
            // Optional wrappers are unwrapped so an absent value is dropped like null and a
            // present one is stored as its inner value's text.
            val value = field.get(data).let {
                if (it is Optional<*>) {
                    it.getOrNull()
                } else {
                    it
                }
            }
            // Null values are left out, so the map holds only keys with values.
            if (value != null) {
                map[property.name] = value.toString()
            }
        }
        return map
    }
}
