// Stand-in for Firebase Authentication (not served), a sign-in service: accounts are held in this process.
// Email and password, email link, custom token, provider credential and anonymous sign-in; the errors the code checks
// are raised where the service would raise them. Mail is not sent: links are written to the log (tag FirebaseAuth).
package com.google.firebase.auth;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern OOB_CODE = Pattern.compile("[?&]oobCode=([^&#]+)");

    final List<FirebaseUser> accounts = new ArrayList<>();
    private final Map<String, String> linkCodes = new HashMap<>();
    private FirebaseUser currentUser;

    /**
     * This stub needs no FirebaseApp, unlike Firebase, whose getInstance throws
     * IllegalStateException when the default app has not been initialized.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.uid;
    }

    /**
     * Each task this stub returns is already complete, while Firebase's sign-in tasks complete
     * later, once the service answers.
     */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        try {
            checkEmail(email);
            FirebaseUser user = findByEmail(email);
            if (user == null) throw noUser();
            if (user.password == null || !user.password.equals(password)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is wrong, or this account has no password.");
            }
            return signedIn(user, EmailAuthProvider.getCredential(email, password));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /** The link is the continue URL with mode=signIn and a one-time oobCode; it is logged instead of mailed. */
    public synchronized Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings actionCodeSettings) {
        try {
            checkEmail(email);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        linkCodes.put(code, email.toLowerCase());
        String url = actionCodeSettings.url;
        String link = url + (url.contains("?") ? "&" : "?") + "mode=signIn&oobCode=" + code;
        Log.i("FirebaseAuth", "Sign-in link for " + email + ": " + link);
        return Tasks.forResult(null);
    }

    public boolean isSignInWithEmailLink(String link) {
        return link != null && link.matches(".*[?&]mode=signIn(&.*|#.*|$)") && OOB_CODE.matcher(link).find();
    }

    public synchronized Task<AuthResult> signInWithEmailLink(String email, String emailLink) {
        Matcher m = OOB_CODE.matcher(emailLink == null ? "" : emailLink);
        String code = m.find() ? m.group(1) : null;
        if (email == null || code == null || !email.toLowerCase().equals(linkCodes.get(code))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_ACTION_CODE",
                    "The sign-in link is invalid, has expired or has already been used."));
        }
        linkCodes.remove(code);
        FirebaseUser user = findByEmail(email);
        if (user == null) user = newAccount(email);
        if (!user.methods.contains("emailLink")) user.methods.add("emailLink");
        return signedIn(user, new AuthCredential(EmailAuthProvider.PROVIDER_ID, "emailLink", email, null, null));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        try {
            checkEmail(email);
            if (findByEmail(email) == null) throw noUser();
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        Log.i("FirebaseAuth", "Password reset requested for " + email);
        return Tasks.forResult(null);
    }

    public synchronized Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        try {
            checkEmail(email);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        FirebaseUser user = findByEmail(email);
        List<String> methods = user == null ? new ArrayList<>() : new ArrayList<>(user.methods);
        return Tasks.forResult(() -> methods);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.password != null) return signInWithEmailAndPassword(credential.email, credential.password);
        FirebaseUser user = findByProvider(credential);
        if (user == null && credential.email != null) user = findByEmail(credential.email);
        if (user == null) user = newAccount(credential.email);
        user.link(credential);
        return signedIn(user, credential);
    }

    /** A custom token is a JWT whose payload names the account in "uid"; an unknown uid gets a new account. */
    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        String uid = null;
        try {
            // This stub never checks the token's signature, unlike Firebase, which refuses a
            // custom token not signed with a service account key.
            String[] parts = token.split("\\.");
            uid = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).optString("uid", null);
        } catch (Exception ignored) {
        }
        if (uid == null || uid.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN",
                    "The custom token format is incorrect."));
        }
        FirebaseUser user = null;
        for (FirebaseUser u : accounts) if (u.uid.equals(uid)) user = u;
        if (user == null) {
            user = new FirebaseUser(uid, null);
            accounts.add(user);
        }
        return signedIn(user, null);
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser != null && currentUser.anonymous) return signedIn(currentUser, null);
        FirebaseUser user = newAccount(null);
        user.anonymous = true;
        return signedIn(user, null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** No web sign-in runs in this stand-in, so none is ever pending. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    // ---- accounts ----

    synchronized Task<AuthResult> signedIn(FirebaseUser user, AuthCredential credential) {
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AuthCredential getCredential() {
                return credential;
            }
        });
    }

    synchronized void removed(FirebaseUser user) {
        accounts.remove(user);
        if (currentUser == user) currentUser = null;
    }

    private FirebaseUser newAccount(String email) {
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), email);
        accounts.add(user);
        return user;
    }

    synchronized FirebaseUser findByEmail(String email) {
        for (FirebaseUser u : accounts) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    synchronized FirebaseUser findByProvider(AuthCredential credential) {
        for (FirebaseUser u : accounts) if (credential.subject.equals(u.providers.get(credential.provider))) return u;
        return null;
    }

    static void checkEmail(String email) throws FirebaseAuthException {
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    static void checkPassword(String password) throws FirebaseAuthException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.");
        }
    }

    static FirebaseAuthUserCollisionException emailInUse(AuthCredential credential) {
        return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.", credential);
    }

    private static FirebaseAuthInvalidUserException noUser() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no account with this email address. It may have been deleted.");
    }
}
