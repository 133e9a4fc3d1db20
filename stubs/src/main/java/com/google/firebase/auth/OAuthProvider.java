// Part of the Firebase Authentication stand-in (not served): an OAuth provider (Microsoft, Apple, SSO) and its parameters.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a provider id and its custom parameters; build copies the map, so later builder calls
 * leave earlier providers unchanged.
 */
public class OAuthProvider {
    final String providerId;
    final Map<String, String> parameters;

    private OAuthProvider(String providerId, Map<String, String> parameters) {
        this.providerId = providerId;
        this.parameters = parameters;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;
        private final Map<String, String> parameters = new HashMap<>();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder addCustomParameter(String paramKey, String paramValue) {
            parameters.put(paramKey, paramValue);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, new HashMap<>(parameters));
        }
    }
}
