/*
 * Stand-in for AdMob's AdRequest (the served play-services-ads does not match the app's calls):
 * a request that carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
