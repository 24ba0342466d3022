package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK (not the real one): a request carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
