/*
 * Runs the authentication screens. It holds the entered email, the chosen login provider, the
 * loading-button state, pending alerts and the next page, and exposes them as LiveData or
 * StateFlow for the UI to observe. The usual path is onCreate, then onEmailChange, then
 * didTapContinue. That looks up the sign-in methods for the email, and doForProviders picks the
 * next page from them. Password and SSO sign-ups link the new credential onto the current Firebase
 * user, which Restart leaves anonymous; if the credential already belongs to an account, they sign
 * in with that credential instead. Pages and alerts are one-shot values that the UI clears through
 * didNavigate and didDisplayAlert, and most steps also record login bookkeeping in prefs.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWebException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.App
import com.calvomex.blinq.GetLoginProviderQuery
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.SignInLinkUrlState
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.handleSignInError
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.sendSignInLinkToEmail
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.ReauthenticationUseCase
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.ErrorMessageTitleAndMessage
import com.calvomex.blinq.utilities.HapticFeedbackType
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.isValidEmail
import com.calvomex.blinq.utilities.signOutFromGoogleSignIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The injected Application must be an App, because the Restart branch of setAuthState casts it and
 * calls signOutUser on it.
 */
class LoginOptionViewModel @Inject constructor(
    private val application: Application,
    private val reauthenticator: ReauthenticationUseCase,
    private val apolloClient: ApolloClient,
) : ViewModel() {

    /**
     * onCreate replaces this with a new MutableLiveData instead of setting a value, so an observer
     * attached before onCreate keeps watching the old instance.
     */
    var startingPoint: LiveData<StartingPoint> = MutableLiveData(StartingPoint.SignIn)

    private val _currentPage = MutableLiveData<AuthPage>()
    val currentPage: LiveData<AuthPage>
        get() = _currentPage

    private val _loginProvider = MutableLiveData<LoginProvider>()
    val loginProvider: LiveData<LoginProvider> get() = _loginProvider

    /**
     * onCreate also swaps this instance, and email reads the field each time, so only observers
     * attached after onCreate see the new value.
     */
    private var _email = MutableLiveData<String>()
    val email: LiveData<String> get() = _email

    /**
     * Public and mutable. onEmailChange sets it from email validity, and every error path sets it
     * back to true so the user can retry.
     */
    val enableContinueButton = MutableLiveData<Boolean>()

    private val _displayAlert = MutableLiveData<ErrorMessageTitleAndMessage>()
    val displayAlert: LiveData<ErrorMessageTitleAndMessage> get() = _displayAlert

    /**
     * Tracks whether a spinner shows and on which provider's button. A default LoadingButton()
     * means idle, and every completion and error path resets to it.
     */
    private val _loadingButton = MutableStateFlow(LoadingButton())
    val loadingButton: StateFlow<LoadingButton> get() = _loadingButton

    data class LoadingButton(
        val isLoading: Boolean = false,
        val loginProvider: LoginProvider? = null
    )

    /**
     * Call this before anything else. startingPoint decides the pages chosen after the email step
     * and after SSO. A null defaultEmail leaves email empty, so didTapContinue does nothing until
     * onEmailChange runs.
     */
    fun onCreate(
        defaultEmail: String? = null,
        startFrom: StartingPoint = StartingPoint.SignIn
    ) {
        startingPoint = MutableLiveData(startFrom)
        _currentPage.value = AuthPage.LoginOptions
        _email = MutableLiveData(defaultEmail)
    }

    /**
     * Clearing the page after the UI navigates keeps it from being handled twice. It also lets
     * navigateWithSucceedState emit the same page again, because that method only writes when the
     * page differs.
     */
    fun didNavigate() {
        _currentPage.value = null
    }

    fun didDisplayAlert() {
        _displayAlert.value = null

    }

    /**
     * doForProviders and checkForExistingUser set this flag. It decides between CreatePassword and
     * EnterPassword, and between AccountNotFound and Successful.
     */
    private var _isNewUser = false

    val isNewUser: Boolean
        get() = this._isNewUser

    /**
     * Only Restart, SignInNewAccount, the three cancel states and the two link requests are
     * handled here. Any other state, such as Completed or the password states, reaches the else
     * branch and throws NotImplementedError; those states go only to navigateWithSucceedState.
     */
    fun setAuthState(state: AuthState) {
        when (state) {
            AuthState.Restart -> {
                val user = authUser.currentUser
                // An anonymous user who is already signed in is kept. A missing user or a real
                // account is signed out and replaced with an anonymous session before the form
                // state is wiped.
                if (user == null || user.isAnonymous == false) {
                    (application as App).signOutUser()
                    authUser.signInUserAnonymously {}
                }
                _email.value = null
                _isNewUser = false
                _loginProvider.value = null
                navigateWithSucceedState(state)
            }
            AuthState.SignInNewAccount, AuthState.CanceledSigningLink, AuthState.Canceled -> navigateWithSucceedState(
                state
            )
            // With no email stored, neither link request sends anything or changes the page.
            AuthState.RequestedSignInLink -> {
                val email = this.email.value
                if (email != null) {
                    sendSignInEmailLink(email, SignInLinkUrlState.LoginIndividual)
                }
            }
            AuthState.RequestedSignUpLink -> {
                val email = this.email.value
                if (email != null) {
                    sendSignInEmailLink(email, SignInLinkUrlState.SignUp)
                }
            }
            else -> throw NotImplementedError("AuthState $state not implemented")
        }
    }

    /**
     * Maps each AuthState to a page. The when is exhaustive, so a new AuthState has to be added
     * here. For example, SignInNewAccount goes to CreatePassword only while the provider is
     * Password, and to Successful otherwise.
     */
    private fun navigateWithSucceedState(state: AuthState) {
        val page: AuthPage = when (state) {
            AuthState.Completed -> AuthPage.Successful
            AuthState.Restart -> AuthPage.LoginOptions
            AuthState.SignInNewAccount -> {
                if (_loginProvider.value == LoginProvider.Password) AuthPage.CreatePassword
                else AuthPage.Successful
            }
            AuthState.RequestedSignInLink, AuthState.RequestedSignUpLink -> AuthPage.SignInWithLink
            AuthState.CanceledSigningLink -> {
                if (_isNewUser) AuthPage.CreatePassword else AuthPage.EnterPassword
            }
            AuthState.SignedUpWithPassword, AuthState.SignedInWithPassword -> {
                AuthPage.Successful
            }
            AuthState.Canceled -> AuthPage.Canceled
        }

        // Writing only on a change keeps observers from getting a duplicate emission of the page
        // they are already on.
        if (_currentPage.value != page)
            _currentPage.value = page
    }


    /**
     * Does nothing while no email is stored, and saves the email to prefs before checking it. A
     * valid email marks Password as the provider and starts its spinner, then looks up providers;
     * an invalid one ends with the InvalidEmail alert.
     */
    fun didTapContinue() {
        _email.value?.let { validEmail ->
            prefs.setLoginEmail(validEmail)
            if (validEmail.isValidEmail()) {
                _loginProvider.value = LoginProvider.Password
                _loadingButton.value = LoadingButton(
                    isLoading = true,
                    loginProvider = LoginProvider.Password
                )
                getHapticFeedback(HapticFeedbackType.Default)
                // With the flag on, the GraphQL query gives at most one provider id. With it off,
                // Firebase returns the full list of sign-in methods. Both lists end up in
                // doForProviders.
                withFeatureFlag(
                    FeatureFlag.android_enterprise_sso,
                    enabled = { getProviderGraphql(validEmail) },
                    disabled = { getProviders(validEmail) }
                )
            } else {
                getHapticFeedback(HapticFeedbackType.Failure)
                _loadingButton.value = LoadingButton()
                displayErrorMessage(Errors.InvalidEmail)
            }
        }
    }

    /**
     * Runs in viewModelScope because reauthentication suspends, so the work is cancelled when the
     * ViewModel is cleared.
     */
    fun didLoginWithGoogle(account: GoogleSignInAccount) {
        viewModelScope.launch {
            getAccAndLoginWithGoogle(account)
        }
    }

    /**
     * A result without a user ends in a generic error. Otherwise the email is saved and the
     * Firestore check for an existing user starts. The SSO sign-in method is recorded only when
     * the result carries a credential; the early return does not stop the check already started.
     */
    fun didUserLoginFromSSO(authResult: AuthResult, loginProvider: LoginProvider) {
        val user = authResult.user
        if (user == null) {
            Timber.d(Exception("AuthUser Exception"), "User is null")
            displayErrorMessage(Errors.UnknownError)

        } else {
            val uid = user.uid
            val email = user.email
            prefs.setLoginEmail(email)
            checkForExistingUser(uid, loginProvider)

            val credential = authResult.credential ?: return
            prefs.setSSOProvider(credential.signInMethod)
        }
    }

    /**
     * Resets the spinner, then clears the provider only if it is the one that failed, so a
     * provider chosen since then keeps its selection. The Job is returned so callers can wait for
     * the handling to finish.
     */
    fun onFailure(e: Exception, loginProvider: LoginProvider): Job {
        return viewModelScope.launch {
            _loadingButton.emit(LoadingButton())
            if (loginProvider == _loginProvider.value) {
                _loginProvider.value = null
            }

            // A cancelled web sign-in ends silently, with no alert.
            if ((e as? FirebaseAuthWebException)?.errorCode == "ERROR_WEB_CONTEXT_CANCELED")
                return@launch

            // On an email or credential collision, it retries by signing in with the updated
            // credential from the exception; without one it shows a generic error. Only other
            // errors reach handleSignInError and the log below.
            val c = (e as? FirebaseAuthUserCollisionException)?.updatedCredential
            val errorCode = (e as? FirebaseAuthUserCollisionException)?.errorCode
            if (errorCode == "ERROR_EMAIL_ALREADY_IN_USE" || errorCode == "ERROR_CREDENTIAL_ALREADY_IN_USE") {
                if (c != null) signInUserWithCredential(c, loginProvider)
                else displayErrorMessage(Errors.UnknownError)
                return@launch
            } else {
                _displayAlert.value = handleSignInError(e)
            }
            Timber.d(e, "Error signing in with provider $loginProvider")
        }
    }

    /**
     * Reauthentication comes first, and any failure aborts with a generic error. The Google
     * credential is built from the account's idToken alone and linked to the current user, so that
     * session becomes the Google account.
     */
    private suspend fun getAccAndLoginWithGoogle(account: GoogleSignInAccount) {
        try {
            reauthenticator.reauthenticate()
        } catch (ex: Exception) {
            Timber.d("Failed to reauthenticate")
            displayErrorMessage(Errors.UnknownError)
            return
        }
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        val user = authUser.currentUser
        if (user == null) {
            Timber.d(
                Exception("AuthUser Exception"),
                "User is null"
            )
            displayErrorMessage(Errors.UnknownError)
            return
        }

        // On success, the spinner is reset after didUserLoginFromSSO has started the Firestore
        // lookup.
        user.linkWithCredential(credential)
            .addOnSuccessListener { authResult ->
                didUserLoginFromSSO(authResult, LoginProvider.Google)
                _loadingButton.value = LoadingButton()
            }
            .addOnFailureListener { e ->
                val errorCode = (e as? FirebaseAuthException)?.errorCode
                // A collision means the Google account already belongs to a Firebase user, so it
                // signs in as that user instead. Any other failure signs out of Google Sign-In
                // before showing the error.
                if (errorCode == "ERROR_EMAIL_ALREADY_IN_USE" || errorCode == "ERROR_CREDENTIAL_ALREADY_IN_USE") {
                    signInUserWithCredential(credential, LoginProvider.Google)
                } else {
                    application.applicationContext.signOutFromGoogleSignIn()
                    displayErrorMessage(Errors.UnknownError)
                }
            }
    }

    private fun sendSignInEmailLink(email: String, state: SignInLinkUrlState) {
        if (!email.isValidEmail()) {
            displayErrorMessage(Errors.InvalidEmail)
        }
        // The callback always stops the spinner. On success it records the email and which link
        // flow was used, "loginLink" or "signupLink". Both link states map to the SignInWithLink
        // page.
        sendSignInLinkToEmail(email, state) { isSuccess ->
            _loadingButton.value = LoadingButton()
            if (isSuccess) {
                prefs.setLoginEmail(email)
                if (state == SignInLinkUrlState.LoginIndividual)
                    prefs.setSigningInPage("loginLink")
                else
                    prefs.setSigningInPage("signupLink")

                navigateWithSucceedState(AuthState.RequestedSignInLink)
            } else {
                displayErrorMessage(Errors.UnknownError)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO in GlobalScope, so the query outlives the ViewModel. Results go back
     * to Dispatchers.Main because LiveData.setValue must be called on the main thread.
     */
    private fun getProviderGraphql(email: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = apolloClient.query(GetLoginProviderQuery(email)).execute()
                // listOfNotNull turns a missing provider_id into an empty list, which
                // doForProviders treats as a new user.
                val provider = listOfNotNull(response.data?.loginProvider?.provider_id)
                GlobalScope.launch(Dispatchers.Main) {
                    doForProviders(provider)
                }
            } catch (e: Exception) {
                Timber.e(e, "Login provider exception")
                // Fall back to the Firebase sign-in methods lookup
                GlobalScope.launch(Dispatchers.Main) {
                    _loadingButton.value = LoadingButton()
                    getProviders(email)
                }
            }
        }
    }

    /**
     * Uses Firebase's sign-in methods lookup for the email. Success saves the email and passes the
     * list on, even if it is null or empty. Failure stops the spinner and shows a generic error.
     */
    internal fun getProviders(email: String) {
        val auth = FirebaseAuth.getInstance()
        auth.fetchSignInMethodsForEmail(email)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    prefs.setLoginEmail(email)
                    val providers = task.result?.signInMethods
                    doForProviders(providers)
                } else {
                    _loadingButton.value = LoadingButton()
                    displayErrorMessage(Errors.UnknownError)
                    return@addOnCompleteListener
                }
            }
    }

    /**
     * Checks providers in a fixed order: Password, Link, Google, Microsoft, Apple, SAML. A list
     * holding both the Password and Google strings picks Password and goes to EnterPassword. For
     * Google, Microsoft, Apple and SAML only loginProvider changes; no page is set here. An
     * unknown list sets the provider to null.
     */
    internal fun doForProviders(providers: List<String>?) {
        val data = _loginProvider

        // The navigation and link-sending calls run inside the branches, before the assignment
        // finishes. Observers therefore see the new page, or the link request, before
        // loginProvider updates.
        data.value = if (providers.isNullOrEmpty()) {
            _isNewUser = true
            navigateAfterEnteringEmail()
            LoginProvider.Password
        } else {
            if (providers.contains(LoginProvider.Password.providerString)) {
                _isNewUser = false
                navigateAfterEnteringEmail()
                LoginProvider.Password
            } else if (providers.contains(LoginProvider.Link.providerString)) {
                _isNewUser = false
                _loadingButton.value = LoadingButton()
                setAuthState(AuthState.RequestedSignInLink)
                LoginProvider.Link
            } else if (providers.contains(LoginProvider.Google.providerString)) {
                LoginProvider.Google
            } else if (providers.contains(LoginProvider.Microsoft.providerString)) {
                LoginProvider.Microsoft
            } else if (providers.contains(LoginProvider.Apple.providerString)) {
                LoginProvider.Apple
            } else if (providers.contains(LoginProvider.SAML.providerString)) {
                LoginProvider.SAML
            } else {
                null
            }
        }
    }

    /**
     * The shared error ending: show the alert, return the button to idle and re-enable Continue.
     */
    private fun displayErrorMessage(error: Errors) {
        _displayAlert.value = error.getMessage()
        _loadingButton.value = LoadingButton()
        enableContinueButton.value = true
    }

    /**
     * Stops the spinner but keeps the provider shown on the button. A new user goes to
     * CreatePassword from ClaimCard or CreateMyCard and to AccountNotFound from SignIn. A null
     * starting point still writes prefs but sets no page.
     */
    private fun navigateAfterEnteringEmail() {
        _loadingButton.value = _loadingButton.value.copy(isLoading = false)
        if (_isNewUser) {
            prefs.setSigningInPage("signuppassword")
            prefs.setInActivationFlow(true)
            when (startingPoint.value) {
                StartingPoint.ClaimCard -> {
                    _currentPage.value = AuthPage.CreatePassword
                }
                StartingPoint.CreateMyCard -> {
                    _currentPage.value = AuthPage.CreatePassword
                }
                StartingPoint.SignIn -> {
                    _currentPage.value = AuthPage.AccountNotFound
                }
                else -> {}
            }
        } else {

            when (startingPoint.value) {
                StartingPoint.ClaimCard -> {
                    prefs.setSigningInPage("signUpExistingUser")
                }
                StartingPoint.CreateMyCard -> {
                    prefs.setSigningInPage("signUpExistingUser")
                }

                StartingPoint.SignIn -> {
                    prefs.setSigningInPage("loginpassword")
                }

                null -> {}
            }
            prefs.setInActivationFlow(false)
            _currentPage.value = AuthPage.EnterPassword
        }
    }

    private fun getHapticFeedback(hapticFeedBackType: HapticFeedbackType) {
        when (hapticFeedBackType) {
            HapticFeedbackType.Default -> hapticFeedbackDefault(application)
            HapticFeedbackType.Success -> hapticFeedbackSuccess(application)
            HapticFeedbackType.Failure -> hapticFeedbackFailure(application)
        }
    }

    /**
     * Starts no sign-in itself. It only sets the selection and the spinner, which
     * didUserLoginFromSSO and onFailure later reset.
     */
    fun didTapSSOButton(provider: LoginProvider) {
        getHapticFeedback(HapticFeedbackType.Default)
        _loginProvider.value = provider
        _loadingButton.value = LoadingButton(
            isLoading = true,
            loginProvider = _loginProvider.value
        )
    }


    /**
     * Keeps the current provider on the button while the spinner shows. A null email gives the
     * InvalidEmail alert and an empty one gives a generic error; neither creates an account.
     */
    suspend fun didEnterNewPassword(password: String) {
        _loadingButton.emit(loadingButton.value.copy(isLoading = true))
        val email = this._email.value
        if (email == null) {
            displayErrorMessage(Errors.InvalidEmail)
        } else if (email.isEmpty()) {
            Timber.d("Email is empty, when trying to create new user")
            displayErrorMessage(Errors.UnknownError)

        } else {
            signUpWithEmail(email, password)
        }
    }

    /**
     * Signs in directly rather than linking. The completion always clears the stored sign-in link
     * and stops the spinner. Success saves the time, email and password and goes to Successful.
     */
    suspend fun didEnterPassword(password: String) {
        _loadingButton.emit(loadingButton.value.copy(isLoading = true))
        val email = _email.value
        if (email == null) {
            displayErrorMessage(Errors.InvalidEmail)
        } else {
            val auth = FirebaseAuth.getInstance()
            auth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener { task ->
                    prefs.setUserSignInLink(null)
                    _loadingButton.value = LoadingButton()
                    if (task.isSuccessful) {
                        prefs.setTimeUserSignInWithPassword()
                        prefs.setLoginEmail(email)
                        prefs.setUserPassword(password)
                        navigateWithSucceedState(AuthState.SignedInWithPassword)
                    } else {
                        val errorMessage = handleSignInError(task.exception)
                        _displayAlert.value = errorMessage
                    }
                }
        }
    }

    /**
     * The Continue button is enabled only for a non-empty email that is valid after trimming. The
     * trimmed form is what gets stored.
     */
    fun onEmailChange(email: String) {
        enableContinueButton.value = email.count() > 0 && email.trim().isValidEmail()
        _email.value = email.trim()
    }

    /**
     * Used after a link collision. It signs in as the account that owns the credential, replacing
     * the current user, then continues through didUserLoginFromSSO like any SSO login.
     */
    private fun signInUserWithCredential(c: AuthCredential, loginProvider: LoginProvider) {
        val auth = FirebaseAuth.getInstance()
        auth.signInWithCredential(c)
            .addOnSuccessListener { authResult ->
                didUserLoginFromSSO(authResult, loginProvider)
            }
            .addOnFailureListener { e ->
                Timber.d(e, "Error signing in with $loginProvider with credential")
                val errorMessage =
                    handleSignInError(e)
                _displayAlert.value = errorMessage
                _loadingButton.value = LoadingButton()
                enableContinueButton.value = true
            }
    }

    /**
     * New versus existing is decided by whether users/<uid> exists in Firestore, not by Firebase
     * Auth. A failed read shows a generic error and does not navigate.
     */
    private fun checkForExistingUser(s: String, loginProvider: LoginProvider) {

        val firestoreDB = Firebase.firestore
        val ref = firestoreDB.collection("users").document(s)

        ref.get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val data = task.result
                    if (data.exists()) {
                        _isNewUser = false
                        didSignInWithSSO()
                    } else {
                        _isNewUser = true
                        didSignInWithSSO()
                    }
                } else {
                    Timber.d("Error getting User documents: " + task.exception)
                    displayErrorMessage(Errors.UnknownError)
                }
            }
    }

    /**
     * From ClaimCard or CreateMyCard, both user kinds go to Successful with the "signUpSSO" label,
     * and the activation flow is on only for new users. From SignIn, a new user goes to
     * AccountNotFound without touching the activation flag. A null starting point only resets the
     * spinner.
     */
    private fun didSignInWithSSO() {
        _loadingButton.value = LoadingButton()
        when (startingPoint.value) {
            StartingPoint.ClaimCard, StartingPoint.CreateMyCard -> {
                if (_isNewUser) {
                    prefs.setSigningInPage("signUpSSO")
                    prefs.setInActivationFlow(true)
                } else {
                    prefs.setInActivationFlow(false)
                    prefs.setSigningInPage("signUpSSO")
                }
                _currentPage.value = AuthPage.Successful
            }
            StartingPoint.SignIn -> {
                if (_isNewUser) {
                    prefs.setSigningInPage("signUpSSO")
                    _currentPage.value = AuthPage.AccountNotFound
                } else {
                    prefs.setSigningInPage("loginSSO")
                    prefs.setInActivationFlow(false)
                    _currentPage.value = AuthPage.Successful
                }
            }
            null -> {}
        }
    }

    /**
     * Reauthenticates first, then links the email credential to the current user. This turns that
     * user into an email and password account instead of creating a separate one.
     */
    private suspend fun signUpWithEmail(email: String, password: String) {
        try {
            reauthenticator.reauthenticate()
        } catch (ex: Exception) {
            Timber.d("Failed to reauthenticate")
            displayErrorMessage(Errors.UnknownError)
            return
        }

        val c = EmailAuthProvider.getCredential(email, password)
        val user = authUser.currentUser
        if (user == null) {
            Timber.d("Current user is null, when trying to create new user")
            displayErrorMessage(Errors.UnknownError)
            return
        }

        user.linkWithCredential(c)
            .addOnCompleteListener { task ->
                prefs.setUserSignInLink(null)
                _loadingButton.value = LoadingButton()
                if (task.isSuccessful) {

                    prefs.setUserPassword(password)
                    prefs.setTimeUserSignInWithPassword()
                    prefs.setSigningInPage("signuppassword")
                    // After a successful link it still requires a signed-in Firebase user before
                    // going to Successful; without one it shows a generic error.
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    if (currentUser == null) {
                        displayErrorMessage(Errors.UnknownError)
                        return@addOnCompleteListener
                    } else {
                        navigateWithSucceedState(AuthState.SignedUpWithPassword)
                    }
                } else {
                    val errorMsg = handleSignInError(task.exception)
                    _displayAlert.value = errorMsg
                    Timber.d("Failed to link email and password", task.exception)
                }
            }
    }

    /**
     * Always returns true.
     */
    fun willDisplayToolbar(): Boolean {
        return true
    }
}
