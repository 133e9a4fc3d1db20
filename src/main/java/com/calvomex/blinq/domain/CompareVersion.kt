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
        // Comparison is plain string order, not numeric, so "10.0" sorts below "9.0". An
        // unrecognised or missing operator always gives false.
        return when (operator) {
            "=" -> appVersion == version
            ">=" -> appVersion >= version
            "<=" -> appVersion <= version
            ">" -> appVersion > version
            "<" -> appVersion < version
            else -> false
        }
    }

    companion object {
        /**
         * Group 1 is the operator, group 2 the version, e.g. ">= 2.5.1" gives ">=" and "2.5.1".
         */
        val REGEX = """([<>]=?|=)\s*(\d+(?:\.\d+)*(?:-\w+)?)""".toRegex()
    }
}
