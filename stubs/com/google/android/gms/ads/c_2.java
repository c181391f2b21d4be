package com.google.android.gms.ads;

/** Stand-in for the ad service's request; it carries nothing. */
public class c_2 {
    /** Its builder. */
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
