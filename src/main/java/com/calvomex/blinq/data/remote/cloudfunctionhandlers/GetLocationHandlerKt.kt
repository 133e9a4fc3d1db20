/*
 * Holds the where-we-met location text in memory, shared process-wide; null until set.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

private var whereWeMetString: String? = null

fun getWhereWeMetString(): String? {
    return whereWeMetString
}

fun setWhereWeMetString(location: String?) {
    whereWeMetString = location
}
