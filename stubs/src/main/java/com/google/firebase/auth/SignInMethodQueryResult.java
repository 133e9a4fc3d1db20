// Part of the Firebase Authentication stand-in (not served): the sign-in methods an email has.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
