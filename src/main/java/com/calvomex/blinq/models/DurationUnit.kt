/*
 * Lists four units of time: year, month, week and days.
 */
package com.calvomex.blinq.models

enum class DurationUnit { Year, Month, Week, Days }
