package com.calvomex.blinq.models

/**
 * Keeps the current and maximum stage of the activation progress bar
 */
class ProgressBar {

    /**
     * Default companion object
     */
    companion object {
        /**
         * Shared progress state across the activation screens.
         */
        val acto = ProgressBar()
    }

    /**
     * Zero max stage for login means the bar has no length there.
     */
    private var loginPassword = 0
    private val signUpPasswordActivation = 130
    private val signUpLinkActivation = 140
    private val b4bActivationStage = 60
    private val welcomeB4bStage = 40
    var activationProgress = 0
    /**
     * Starts at the sign-up password maximum of 130 until a screen sets another stage.
     */
    var maxActivationStage = signUpPasswordActivation

    /**
     * Sets the progressBar to when the user is on the sign up password screen
     */
    fun setSignupActoStage() {
        // Sign-up stages keep the current progress and only change the maximum, 130 here and 140
        // for the link screen.
        maxActivationStage = signUpPasswordActivation
    }

    /**
     * Sets the progressBar to when the user is on the sign up link screen
     */
    fun setSignupLinkActoStage() {
        maxActivationStage = signUpLinkActivation
    }

    /**
     * Sets the progressBar to when the user is on the B4b screen
     */
    fun setB4bSignUpActo() {
        // Progress resets to 0 so it never exceeds the smaller maximum of 60.
        activationProgress = 0
        maxActivationStage = b4bActivationStage
    }

    /**
     * Sets the progressBar to when the user is on the B4b Welcome screen
     */
    fun setWelcomeB4bSignUpActo() {
        activationProgress = 0
        maxActivationStage = welcomeB4bStage
    }

    /**
     * Sets the progressBar to when the user is on the login password screen
     */
    fun setLoginActoStage() {
        // Both values become 0 here, so any later progress is above the maximum.
        activationProgress = 0
        maxActivationStage = loginPassword
    }

    fun setActivationProgressBar(intProg: Int) {
        // Not clamped to maxActivationStage; callers keep it within range.
        activationProgress = intProg
    }

    fun getMaxActivation(): Int {
        return maxActivationStage
    }

    fun getCurrentActivationProgress(): Int {
        return activationProgress
    }
}
