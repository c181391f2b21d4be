package android.support.v7.a;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the support library's action bar under its shrunk names: each call hands on to
 * the framework's ActionBar.
 */
public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public int a() {
        return bar.getDisplayOptions();
    }

    public void a(int options) {
        bar.setDisplayOptions(options);
    }

    public Context c() {
        return bar.getThemedContext();
    }

    public void a(View view) {
        bar.setCustomView(view);
    }

    public void a(float elevation) {
        bar.setElevation(elevation);
    }

    public void a(Drawable background) {
        bar.setBackgroundDrawable(background);
    }

    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void b(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void b(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    /** The custom view's layout parameters. */
    public static class a_2 extends ActionBar.LayoutParams {
        public a_2(int width, int height, int gravity) {
            super(width, height, gravity);
        }
    }
}
