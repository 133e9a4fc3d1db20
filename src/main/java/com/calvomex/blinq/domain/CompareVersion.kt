/*
 * Holds a deserialised rule such as ">=2.5" and checks the running app version against it; both
 * getters rerun the regex on the raw string, and compareWithAppVersion ranks versions through
 * compareVersions.
 */
package com.calvomex.blinq.domain

import com.google.gson.annotations.SerializedName
import com.calvomex.blinq.utilities.BlinqBuildConfig

data class CompareVersion(
    @SerializedName("version")
    val compareVersion: String
) {

    val version: String
        get() = REGEX.find(compareVersion)?.groups?.get(2)?.value ?: ""

    val operator: String
        get() = REGEX.find(compareVersion)?.groups?.get(1)?.value ?: ""

    fun compareWithAppVersion(): Boolean {
        val appVersion = BlinqBuildConfig.versionName
        val version = this.version
        val operator = this.operator
        // Ordering compares the dot-separated parts as numbers, so "10.0" sorts above "9.0". An
        // unrecognised or missing operator always gives false.
        return when (operator) {
            "=" -> appVersion == version
            ">=" -> compareVersions(appVersion, version) >= 0
            "<=" -> compareVersions(appVersion, version) <= 0
            ">" -> compareVersions(appVersion, version) > 0
            "<" -> compareVersions(appVersion, version) < 0
            else -> false
        }
    }

    /**
     * Missing or non-numeric parts count as 0 and any -suffix is dropped, so "2.10.1" beats "2.5"
     * at the second part; only on a numeric tie do the full strings decide, putting "2.5" below
     * "2.5.0".
     */
    private fun compareVersions(a: String, b: String): Int {
        val pa = a.substringBefore('-').split('.')
        val pb = b.substringBefore('-').split('.')
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val diff = (pa.getOrNull(i)?.toIntOrNull() ?: 0).compareTo(pb.getOrNull(i)?.toIntOrNull() ?: 0)
            if (diff != 0) return diff
        }
        return a.compareTo(b)
    }

    companion object {
        /**
         * Group 1 is the operator (<, >, <=, >= or =), group 2 a dotted number with an optional
         * -word suffix; find takes the first match anywhere, and no match leaves both getters
         * empty.
         */
        val REGEX = """([<>]=?|=)\s*(\d+(?:\.\d+)*(?:-\w+)?)""".toRegex()
    }
}
