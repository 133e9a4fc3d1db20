/*
 * Places the native contacts screen can be opened from, Onboarding being the only one.
 */
package com.calvomex.blinq.screen.nativeContacts

enum class NativeContactsOpenSource {
    Onboarding
}
