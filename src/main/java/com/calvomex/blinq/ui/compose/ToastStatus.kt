/*
 * Three states that decide which icon StatusIcon draws in a toast.
 */
package com.calvomex.blinq.ui.compose

enum class ToastStatus {
    LOADING,
    SUCCESS,
    ERROR,
}
