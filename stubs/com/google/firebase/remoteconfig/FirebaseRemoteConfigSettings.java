/*
 * Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config, not served).
 * The fetch interval has no effect: the stand-in never fetches.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
