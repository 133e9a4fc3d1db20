/*
 * Kinds of haptic feedback: a neutral default, success and failure.
 */
package com.calvomex.blinq.utilities

enum class HapticFeedbackType {
    Default, Success, Failure
}
