/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading it each
 * time it is invoked.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
