package android.support.v4.b;

import android.content.Context;

/** Stand-in for the support library's context helper under its shrunk names. */
public class b {
    /** The colour of a colour resource. */
    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
