/*
 * The real builder offers targeting options; this one only builds an empty request.
 */
package com.google.android.gms.ads;

/** Stand-in for the ad service's request; it carries nothing. */
public class AdRequest {
    /** Its builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
