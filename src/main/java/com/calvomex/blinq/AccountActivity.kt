/*
 * Account screen that shows the signed-in user's login email and offers sign-out behind a
 * confirmation dialog. Going back, with either the header button or the system key, just finishes
 * the activity.
 */
package com.calvomex.blinq

import android.os.Bundle
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.utilities.signOutUser

class AccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)

        setLoginEmailText()

        findViewById<RelativeLayout>(R.id.signOutOption).setOnClickListener {
            handleSignOut()
        }

        findViewById<ImageButton>(R.id.backButtonAccount).setOnClickListener {
            finish()
        }

    }

    override fun onBackPressed() {
        finish()
    }

    private fun setLoginEmailText() {

        val loginEmail = authUser.email

        // This text stays when authUser has no email; any non-null email replaces it.
        var loginEmailText = "Looks like you don't have a login email set up!"

        if (loginEmail != null) {
            loginEmailText = "Login email: $loginEmail"
        }

        findViewById<TextView>(R.id.loginEmailView).text = loginEmailText
    }

    private fun handleSignOut() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to sign out?")
        // Because the dialog is cancelable, tapping outside it or pressing back dismisses it
        // without signing out.
        builder.setCancelable(true)
        builder.setPositiveButton("Yes") { dialog, _ ->
            dialog.cancel()
            // The dialog is dismissed first, then signOutUser gets this activity as its context;
            // only the Yes button reaches this call.
            signOutUser(this)
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.cancel()
        }

        val signOutAlert = builder.create()
        signOutAlert.show()
    }

}
