/*
 * Adapts Google Sign-In to the Activity Result API. createIntent builds a sign-in intent that asks
 * for an id token for the app's web client id and for the e-mail. parseResult reads the signed-in
 * account back from the returned intent.
 */
package com.calvomex.blinq.ui.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.calvomex.blinq.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Google sign-in for an id token and e-mail; the result is the account, or null on failure or cancel.
 */
class GoogleSsoLauncherContract : ActivityResultContract<Unit, GoogleSignInAccount?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(context, options).signInIntent
    }

    /**
     * resultCode is ignored and the sign-in task read from the intent decides; any unsuccessful
     * task gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): GoogleSignInAccount? =
        GoogleSignIn.getSignedInAccountFromIntent(intent).let { if (it.isSuccessful) it.result else null }
}
