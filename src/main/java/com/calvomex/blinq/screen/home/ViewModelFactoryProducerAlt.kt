/*
 * Works the same as the non-Alt producer: each call returns the activity's default view model
 * provider factory.
 */
package com.calvomex.blinq.screen.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducerAlt(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
