// Part of the Firebase Authentication stand-in (not served): an account held in the process.
package com.google.firebase.auth;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps an account in memory: unlike Firebase Authentication, nothing here reaches a server, so
 * the calls finish in the process and return tasks that are already complete.
 */
public class FirebaseUser {
    final String uid;
    String email;
    String password;
    boolean anonymous;
    final List<String> methods = new ArrayList<>();
    /** provider id -> the account's id at that provider */
    final Map<String, String> providers = new HashMap<>();

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /** An unsigned JWT (alg "none") whose payload carries user_id, sub, email and the sign-in provider. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // The forceRefresh flag is ignored; unlike Firebase, whose id tokens are RS256-signed,
        // this token has an empty signature part.
        long now = System.currentTimeMillis() / 1000;
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject payload = new JSONObject().put("iss", "firebase-auth-stand-in").put("sub", uid).put("user_id", uid)
                    .put("iat", now).put("exp", now + 3600)
                    .put("firebase", new JSONObject().put("sign_in_provider", anonymous ? "anonymous" : methods.isEmpty() ? "custom" : methods.get(0)));
            if (email != null) payload.put("email", email);
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            String token = b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
            return Tasks.forResult(new GetTokenResult(token));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> delete() {
        // Always succeeds here, while Firebase can refuse a delete with a requires-recent-login
        // error.
        FirebaseAuth.getInstance().removed(this);
        return Tasks.forResult(null);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        synchronized (auth) {
            try {
                if (credential.password != null) {
                    FirebaseAuth.checkEmail(credential.email);
                    FirebaseAuth.checkPassword(credential.password);
                    FirebaseUser other = auth.findByEmail(credential.email);
                    if (other != null && other != this) throw FirebaseAuth.emailInUse(null);
                    if (password != null) throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "This account already has a password.");
                    email = credential.email;
                    password = credential.password;
                } else {
                    FirebaseUser other = auth.findByProvider(credential);
                    if (other != null && other != this) {
                        throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                                "This credential is already associated with a different account.", credential);
                    }
                    other = credential.email == null ? null : auth.findByEmail(credential.email);
                    if (other != null && other != this) throw FirebaseAuth.emailInUse(credential);
                }
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
            link(credential);
            return auth.signedIn(this, credential);
        }
    }

    void link(AuthCredential credential) {
        anonymous = false;
        if (email == null) email = credential.email;
        if (credential.subject != null) providers.put(credential.provider, credential.subject);
        if (!methods.contains(credential.signInMethod)) methods.add(credential.signInMethod);
    }

    public Task<Void> updateEmail(String email) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        synchronized (auth) {
            try {
                FirebaseAuth.checkEmail(email);
                FirebaseUser other = auth.findByEmail(email);
                if (other != null && other != this) throw FirebaseAuth.emailInUse(null);
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
            this.email = email;
            return Tasks.forResult(null);
        }
    }

    public Task<Void> sendEmailVerification() {
        // Only logs here; unlike Firebase, no verification email is sent.
        Log.i("FirebaseAuth", "Verification requested for " + email);
        return Tasks.forResult(null);
    }

    /**
     * No provider page can open here: the provider account is taken to be the one named by the "login_hint"
     * parameter (or this account when there is none), and it is linked as a credential of that provider.
     */
    public Task<AuthResult> startActivityForLinkWithProvider(Activity activity, OAuthProvider federatedAuthProvider) {
        String hint = federatedAuthProvider.parameters.get("login_hint");
        String subject = hint != null ? hint.toLowerCase() : uid;
        return linkWithCredential(new AuthCredential(federatedAuthProvider.providerId, federatedAuthProvider.providerId, hint, null, subject));
    }
}
