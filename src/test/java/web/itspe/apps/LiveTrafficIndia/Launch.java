/*
 * Follows the launch path a user would take: resolve the launcher activity, open it, wait for the
 * splash thread, then open the one activity the splash started. open runs each activity through
 * its full start-up lifecycle, and print walks the window's view tree to show each visible text.
 */
package web.itspe.apps.LiveTrafficIndia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does, from the manifest's launcher entry, under Robolectric, and
 * prints each screen it reaches with the texts it shows. Run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // setPackage limits resolution to this app's own manifest, so a launcher activity from
        // another package is never picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        Splashscreen splash = (Splashscreen) open(launcher.activityInfo.name, main);
        // Without this join the splash thread may not have started anything yet, and
        // getNextStartedActivity would return null.
        splash.splashThread.join();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Only the first activity started by the splash is opened; screens reached from that one
        // are not followed.
        open(next.getComponent().getClassName(), next);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(String name, Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume. The cast is unchecked
        // because Class.forName yields Class<?>.
        Activity activity = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(name), intent).setup().get();
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // Buttons are TextViews, so their labels print as well. Hidden views are skipped, and
        // anything that is neither a TextView nor a ViewGroup prints nothing.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
