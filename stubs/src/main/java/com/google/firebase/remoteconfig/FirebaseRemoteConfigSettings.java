// Part of the Firebase Remote Config stand-in (not served): the fetch settings (kept, unused: every fetch
// brings the published values).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {}

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200;

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            // The built settings drop the interval, unlike the library's.
            return new FirebaseRemoteConfigSettings();
        }
    }
}
