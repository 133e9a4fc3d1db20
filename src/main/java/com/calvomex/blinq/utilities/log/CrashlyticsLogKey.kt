/*
 * Names of Crashlytics custom keys; CrashlyticsTree uses Priority's name as one.
 */
package com.calvomex.blinq.utilities.log

enum class CrashlyticsLogKey {
    NetworkReachability,
    CardId,
    UserId,
    Priority,
    IsAnonymous,
    SignInMethod,
    DeepLink,
    AppLink,
    IntroNavigation,
    AppReview,
    Paywall
}
