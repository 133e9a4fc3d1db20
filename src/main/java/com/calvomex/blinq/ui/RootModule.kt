/*
 * Acts as the @ShowkaseRoot entry point from which Showkase builds its component browser.
 */
package com.calvomex.blinq.ui

import com.airbnb.android.showkase.annotation.ShowkaseRoot
import com.airbnb.android.showkase.annotation.ShowkaseRootModule

@ShowkaseRoot
public class RootModule : ShowkaseRootModule
