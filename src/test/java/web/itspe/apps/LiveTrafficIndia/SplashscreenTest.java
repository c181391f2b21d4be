/*
 * Checks Splashscreen in two cases. Left alone, it shows its title typeface and two animations,
 * and once its thread ends it starts MapsActivity with no transition and finishes. Left early, it
 * finishes without opening MapsActivity.
 */
package web.itspe.apps.LiveTrafficIndia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {
    @Test
    public void animatesThenOpensMapsAndFinishes() throws Exception {
        // Only create() runs, so the typeface and both animations must already be in place after
        // onCreate.
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).create().get();
        TextView title = splash.findViewById(R.id.textView);
        assertEquals("Butler_ExtraBold.otf",
                shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        assertTrue(splash.findViewById(R.id.lin_lay).getAnimation() instanceof AlphaAnimation);
        assertTrue(splash.findViewById(R.id.splash).getAnimation() instanceof TranslateAnimation);

        // join blocks until the splash thread exits, so any start it makes has been recorded by
        // the next line.
        splash.splashThread.join();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        // Comparing getFlags with assertEquals requires exactly this flag, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingDuringSplashFinishesWithoutOpeningMaps() throws Exception {
        ActivityController<Splashscreen> controller =
                Robolectric.buildActivity(Splashscreen.class).setup();
        Splashscreen splash = controller.get();
        // Back is pressed and the activity is destroyed before the thread is joined. The null
        // check then shows that the thread does not start MapsActivity once the screen has been
        // left.
        splash.onBackPressed();
        controller.pause().stop().destroy();
        splash.splashThread.join();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
