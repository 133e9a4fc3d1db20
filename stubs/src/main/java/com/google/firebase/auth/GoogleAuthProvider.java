// Part of the Firebase Authentication stand-in (not served): a Google credential from a Google id token (a JWT whose
// "sub" names the Google account and "email" its address).
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONObject;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        String subject = idToken;
        String email = null;
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8));
            subject = claims.optString("sub", idToken);
            email = claims.optString("email", null);
        } catch (Exception ignored) {
        }
        return new AuthCredential("google.com", "google.com", email, null, subject);
    }
}
