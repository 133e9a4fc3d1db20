package com.calvomex.blinq.utilities

import com.google.gson.Gson

import java.util.HashMap

class ClassDecoder<T>(private val classType: Class<T>) {
    /**
     * This utility is used to decode JSON into a class
     *
     * MARK:- Properties
     *
     * @property classType the class type to decode the data into
     *
     * MARK:- methods
     *
     * @method decodeData<T> decodes the provided data
     * @param data the data to decode
     * @return object if successfully decoded, nill if not
     */
    fun decodeData(data: HashMap<*, *>): T? {
        // Stays null when Gson throws, so a malformed map yields null rather than an exception.
        var object_ : T? = null
        try {
            val gson = Gson()
            // Round-trips the map through a JSON string so Gson can bind it to classType by field
            // name.
            object_ = gson.fromJson(gson.toJson(data), classType)
        } catch (e: Exception) {
            // Decoding failures fall through and return null
        }
        return object_
    }
}
