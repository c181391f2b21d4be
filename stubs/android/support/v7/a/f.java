package android.support.v7.a;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base under the shrunk name ShowVideo extends: a
 * plain framework Activity.
 */
public class f extends Activity {
    /** The screen's action bar. */
    public a h() {
        return new a(getActionBar());
    }
}
