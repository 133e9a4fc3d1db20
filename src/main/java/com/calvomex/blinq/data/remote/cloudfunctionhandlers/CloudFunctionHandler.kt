/*
 * Runs a named Firebase callable function with a JSON payload and decodes its answer with
 * ClassDecoder into types the caller supplies: E for failure details and R for a success payload.
 * runCloudFunction reduces the call to its data field. callCloudFunction then checks the finished
 * task and invokes the completion once, with exactly one of a decoded error, a decoded result or
 * an exception, or with all three null when no result class was given.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.google.android.gms.tasks.Task
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import org.json.JSONObject

class CloudFunctionHandler<E, R> (val ErrorDetailsClass: Class<E>,private val SuccessResultClass: Class<R>? = null){

    /**
     * A failed call makes task.result throw inside continueWith, so the returned task fails as
     * well.
     */
    private fun runCloudFunction(cloudFunction: String, jsonObject: JSONObject): Task<Any> {

        return FirebaseFunctions.getInstance()
            .getHttpsCallable(cloudFunction)
            .call(jsonObject)
            .continueWith { task ->
                val result = task.result
                result?.data
            }

    }


    fun callCloudFunction(
        functionName: String,
        data: JSONObject,
        completion: (E?, R?, Exception?) -> Unit
    ) {
        runCloudFunction(functionName, data).addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                val exception = task.exception

                // A non-Firebase exception, or details that are not a map, becomes a map with
                // status UnknownError, so the failure still decodes into E.
                val details = (exception as? FirebaseFunctionsException)?.details as? HashMap<*, *>
                    ?: hashMapOf("status" to "UnknownError")

                val classDecoder = ClassDecoder(ErrorDetailsClass)
                val decodedClass = classDecoder.decodeData(details)

                if (decodedClass != null) {
                    completion(decodedClass, null, null)
                } else {
                    completion(null, null, Exception("UnknownError"))
                }
            } else {
                if (SuccessResultClass != null) {
                    // Only a map payload can be decoded, and any other data type is reported as an
                    // UnknownError exception.
                    val successJsonData = task.result as? HashMap<*, *>

                    if (successJsonData != null) {


                        val classDecoder = ClassDecoder(SuccessResultClass)
                        val decodedClass =  classDecoder.decodeData(successJsonData)


                        if (decodedClass != null) {
                            completion(null, decodedClass, null)
                        } else {
                            completion(null, null, Exception("UnknownError"))
                        }
                    } else {
                        completion(null, null, Exception("UnknownError"))
                    }
                } else  completion(null, null, null)
            }
        }
    }

}
