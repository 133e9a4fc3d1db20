package com.calvomex.blinq

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/**
 * A password account made as the app makes one: an anonymous sign-in, then the email and password linked to that
 * account. It is signed in after.
 */
fun signUp(email: String, password: String): FirebaseUser =
    FirebaseAuth.getInstance().signInAnonymously().result.user!!
        .linkWithCredential(EmailAuthProvider.getCredential(email, password)).result.user!!
