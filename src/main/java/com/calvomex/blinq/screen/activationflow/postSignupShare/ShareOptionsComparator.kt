/*
 * Sorts apps by the position of their package name in the list; an unlisted name gets index -1 and
 * so sorts before every listed one.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

import com.calvomex.blinq.data.models.UserShareableApp2

class ShareOptionsComparator(private val options: List<String?>) : Comparator<UserShareableApp2> {
    override fun compare(o1: UserShareableApp2, o2: UserShareableApp2): Int {
        val index1 = options.indexOf(o1.type.packageName)
        val index2 = options.indexOf(o2.type.packageName)
        return compareValues(index1, index2)
    }
}
