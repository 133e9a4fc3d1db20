package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.google.gson.Gson

class ClassDecoder<T> (private val classType: Class<T>) {

    /**
     * Returns null instead of throwing when the map cannot be mapped onto classType.
     */
    fun decodeData(data: HashMap<*, *>): T? {
        return try {

            val gson = Gson()
            //convert json encoded data to json string and then to target class instance
            val result = gson.fromJson(gson.toJson(data), classType)

            result
        } catch (e: Exception) {
            null
        }
    }

}
