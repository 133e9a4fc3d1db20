package com.calvomex.blinq.utilities

import com.google.android.gms.tasks.Task
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException

import java.util.HashMap

import org.json.JSONObject

// Create an class that runs Firebase functions
//
// This class makes it easier to create a completion for the
// function since there will be different Firebase functions
// that will have different return values(ie. Sometimes you'll
// have a success or error, other times you will have an array of strings)
// making it so that you can provide the function a custom struct
// and thus makes it so that you can use more custom types for your
// firebase functions.
//
// If the function returned doesn't match it will just return the error... unknown
//
// ie for firebase functions as of now we may be returning
// something like a ErrorDetails as a solution we can pass
// ErrorDetails\<T> as the struct type
class CloudFunctionHandler<E, R>(val errorDetailsClass: Class<E>, private val successResultClass: Class<R>? = null) {

    /**
     * Unwraps the callable result to its raw data, typically a map, list or primitive.
     */
    private fun runCloudFunction(cloudFunction: String, jsonObject: JSONObject): Task<Any?> {
        return FirebaseFunctions.getInstance().getHttpsCallable(cloudFunction).call(jsonObject).continueWith { task ->
            task.result?.data
        }
    }

    /**
     * Calls the provided cloud function with a custom JSONObject
     *
     * @param cloudFunction function name to call
     * @param jsonObject data to pass as an argument
     * @param completion result from running the function
     *
     * this can be empty if the return is success/failure only the result success and error will be null
     * this can be filled if the function returns data the error will be null
     * this can have an error if function fails
     */
    fun callCloudFunction(cloudFunction: String, jsonObject: JSONObject, completion: (E?, R?, Exception?) -> Unit) {
        runCloudFunction(cloudFunction, jsonObject).addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                val e = task.exception
                // Fallback details used when the exception is not a FirebaseFunctionsException or
                // its details are not a string map.
                var details = HashMap<String, String>(mutableMapOf(Pair("status", "UnknownError")))
                if (e is FirebaseFunctionsException) {
                    // Server details that fail the cast keep the fallback rather than being
                    // dropped to null.
                    details = e.details as? HashMap<String, String> ?: details
                }
                val errorData = ClassDecoder(errorDetailsClass).decodeData(details)
                if (errorData != null) {
                    completion(errorData, null, null)
                } else {
                    // Reached only when the details could not be decoded; errorData is null here.
                    completion(errorData, null, Exception("UnknownError"))
                }
                return@addOnCompleteListener
            }
            // Without a success class the call is success-or-failure only and every argument to
            // completion is null.
            if (successResultClass != null) {
                val result = (task.result as? HashMap<*, *>)
                if (result != null) {
                    val resultData = ClassDecoder(successResultClass).decodeData(result)
                    if (resultData != null) {
                        completion(null, resultData, null)
                        return@addOnCompleteListener
                    }
                }
                // A non-map result or a failed decode is reported as an unknown error even though
                // the call itself succeeded.
                completion(null, null, Exception("UnknownError"))
                return@addOnCompleteListener
            }
            completion(null, null, null)
        }
    }
}
