/*
 * Wraps a fragment so it can be passed where a producer function is expected.
 */
package com.calvomex.blinq.screen.sharecard

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
