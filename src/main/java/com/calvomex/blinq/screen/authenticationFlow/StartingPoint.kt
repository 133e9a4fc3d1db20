package com.calvomex.blinq.screen.authenticationFlow

/**
 * Where the auth flow was entered from; passed as the "startingPoint" extra.
 */
enum class StartingPoint {
    /**
     * Renaming a constant changes the string its name() and valueOf() use.
     */
    SignIn, CreateMyCard, ClaimCard
}
