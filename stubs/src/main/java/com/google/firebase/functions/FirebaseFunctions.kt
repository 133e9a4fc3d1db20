// Stand-in for Firebase Cloud Functions (not served), the app's backend: each callable the app names is computed in
// this process over the Firestore stand-in and the signed-in account of the Auth stand-in (see Callables.kt). Data
// goes in and comes out through JSON, as over the wire.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.Timestamp
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFunctions private constructor() {
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val default by lazy { FirebaseFunctions() }

        @JvmStatic
        fun getInstance(): FirebaseFunctions = default
    }
}

class HttpsCallableReference internal constructor(private val name: String) {
    /**
     * Runs the callable at once; the library's task completes only after the network call.
     */
    fun call(data: Any?): Task<HttpsCallableResult> = try {
        Tasks.forResult(HttpsCallableResult(overTheWire(Callables.call(name, overTheWire(data)))))
    } catch (e: FirebaseFunctionsException) {
        Tasks.forException(e)
    } catch (e: RuntimeException) {
        Tasks.forException(FirebaseFunctionsException("INTERNAL", FirebaseFunctionsException.Code.INTERNAL, null))
    }
}

class HttpsCallableResult internal constructor(val data: Any?)

class FirebaseFunctionsException internal constructor(message: String, val code: Code, val details: Any?) :
    FirebaseException(message) {
    /**
     * The library's enum has more codes, such as OK, UNKNOWN and UNAVAILABLE.
     */
    enum class Code { INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED, FAILED_PRECONDITION, INTERNAL, UNAUTHENTICATED }
}

/** Through JSON and back: maps become HashMaps, lists ArrayLists, numbers Integer, Long or Double. */
private fun overTheWire(value: Any?): Any? = fromJson(JSONArray(JSONArray().put(toJson(value)).toString()).opt(0))

private fun toJson(value: Any?): Any = when (value) {
    null -> JSONObject.NULL
    is JSONObject, is JSONArray, is Number, is Boolean, is String -> value
    is Map<*, *> -> JSONObject().apply { value.forEach { (k, v) -> put(k.toString(), toJson(v)) } }
    is Collection<*> -> JSONArray().apply { value.forEach { put(toJson(it)) } }
    is Array<*> -> JSONArray().apply { value.forEach { put(toJson(it)) } }
    is Timestamp -> JSONObject().put("_seconds", value.seconds).put("_nanoseconds", value.nanoseconds)
    else -> value.toString()
}

private fun fromJson(value: Any?): Any? = when (value) {
    JSONObject.NULL -> null
    is JSONObject -> HashMap<String, Any?>().apply { value.keys().forEach { put(it, fromJson(value.opt(it))) } }
    is JSONArray -> ArrayList<Any?>().apply { for (i in 0 until value.length()) add(fromJson(value.opt(i))) }
    else -> value
}
